/*
 * Returns the shared WhisperContactSerializer instance for WhisperContact values.
 */
package app.whisper;

import kotlinx.serialization.KSerializer;

public final class WhisperContactCompanion {
    public final KSerializer serializer() {
        return WhisperContactSerializer.INSTANCE;
    }
}
