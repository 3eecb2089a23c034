/*
 * Returns the one shared WhisperViewersSnapSerializer instance on every call.
 */
package app.whisper;

import kotlinx.serialization.KSerializer;

public final class WhisperViewersSnapCompanion {

    public final KSerializer serializer() {
        return WhisperViewersSnapSerializer.INSTANCE;
    }
}
