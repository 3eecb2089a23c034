/*
 * Returns the shared HydrateItemDtoSerializer singleton for callers needing this serializer.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessD {
    public final KSerializer serializer() {
        return HydrateItemDtoSerializer.INSTANCE;
    }
}
