/*
 * Exposes the shared DrawLayerSerializer instance as DrawLayer's serializer.
 */
package editor;

import kotlinx.serialization.KSerializer;

public final class DrawLayerCompanion {
    public final KSerializer serializer() {
        return DrawLayerSerializer.INSTANCE;
    }
}
