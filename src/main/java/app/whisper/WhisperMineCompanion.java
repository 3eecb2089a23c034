/*
 * Gives callers the shared WhisperMineSerializer instance for WhisperMine.
 */
package app.whisper;

import kotlinx.serialization.KSerializer;

public final class WhisperMineCompanion {
    public final KSerializer<WhisperMine> serializer() {
        return WhisperMineSerializer.INSTANCE;
    }
}
