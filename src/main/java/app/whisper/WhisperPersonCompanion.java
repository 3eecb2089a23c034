/*
 * Gives callers the shared WhisperPersonSerializer instance for WhisperPerson.
 */
package app.whisper;

import kotlinx.serialization.KSerializer;

public final class WhisperPersonCompanion {
    public final KSerializer<WhisperPerson> serializer() {
        return WhisperPersonSerializer.INSTANCE;
    }
}
