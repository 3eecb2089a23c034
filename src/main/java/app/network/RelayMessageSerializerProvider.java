/*
 * Returns the single shared UserDtoSerializer instance on every serializer() call.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class RelayMessageSerializerProvider {
    public final KSerializer serializer() {
        return UserDtoSerializer.INSTANCE;
    }
}
