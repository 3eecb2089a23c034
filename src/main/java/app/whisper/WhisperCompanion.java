/*
 * Exposes WhisperSerializer.INSTANCE as the serializer for Whisper.
 */
package app.whisper;

import kotlinx.serialization.KSerializer;

public final class WhisperCompanion {
    public final KSerializer serializer() {
        return WhisperSerializer.INSTANCE;
    }
}
