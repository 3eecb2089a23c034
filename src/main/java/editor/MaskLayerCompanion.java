/*
 * Exposes the shared MaskLayerSerializer instance as MaskLayer's serializer.
 */
package editor;

import kotlinx.serialization.KSerializer;

public final class MaskLayerCompanion {
    public final KSerializer serializer() {
        return MaskLayerSerializer.INSTANCE;
    }
}
