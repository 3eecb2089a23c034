/*
 * serializer() returns the shared WhisperRailSnapSerializer instance as a KSerializer.
 */
package app.whisper;

import kotlinx.serialization.KSerializer;

public final class WhisperMineSerializer2 {
    public final KSerializer serializer() {
        return WhisperRailSnapSerializer.INSTANCE;
    }
}
