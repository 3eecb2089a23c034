/*
 * Hands out the shared FoundGroupDtoSerializer.INSTANCE as its serializer.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class SerializersHolderD {
    public final KSerializer serializer() {
        return FoundGroupDtoSerializer.INSTANCE;
    }
}
