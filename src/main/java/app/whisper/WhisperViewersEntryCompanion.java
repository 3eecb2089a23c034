/*
 * Returns the one shared WhisperViewersEntrySerializer instance on every call.
 */
package app.whisper;

import kotlinx.serialization.KSerializer;

public final class WhisperViewersEntryCompanion {

    public final KSerializer serializer() {
        return WhisperViewersEntrySerializer.INSTANCE;
    }
}
