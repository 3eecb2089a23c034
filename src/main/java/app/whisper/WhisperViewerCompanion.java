/*
 * Supplies the shared WhisperViewerSerializer instance for WhisperViewer values.
 */
package app.whisper;

import kotlinx.serialization.KSerializer;

public final class WhisperViewerCompanion {
    public final KSerializer serializer() {
        return WhisperViewerSerializer.INSTANCE;
    }
}
