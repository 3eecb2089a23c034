/*
 * Returns the one shared WhisperFeedSnapSerializer instance on every call.
 */
package app.whisper;

import kotlinx.serialization.KSerializer;

public final class WhisperFeedSnapCompanion {

    public final KSerializer serializer() {
        return WhisperFeedSnapSerializer.INSTANCE;
    }
}
