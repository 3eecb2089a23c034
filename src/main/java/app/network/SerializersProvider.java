/*
 * Hands out the shared AndroidConfigDtoSerializer instance as its serializer.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class SerializersProvider {
    public final KSerializer serializer() {
        return AndroidConfigDtoSerializer.INSTANCE;
    }
}
