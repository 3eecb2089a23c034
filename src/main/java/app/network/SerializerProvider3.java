/*
 * Returns the shared LoginRequestSerializer instance from every serializer() call.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider3 {
    public final KSerializer serializer() {
        return LoginRequestSerializer.INSTANCE;
    }
}
