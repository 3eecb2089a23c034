/*
 * Returns the one shared WhisperViewerDtoSerializer instance when a serializer is requested.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class WhisperViewerCompanion {
    public final KSerializer serializer() {
        return WhisperViewerDtoSerializer.INSTANCE;
    }
}
