/*
 * Hands out the shared HydrateManifestItemDtoSerializer.INSTANCE as its serializer.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class SerializersHolderE {
    public final KSerializer serializer() {
        return HydrateManifestItemDtoSerializer.INSTANCE;
    }
}
