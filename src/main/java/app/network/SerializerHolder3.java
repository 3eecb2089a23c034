/*
 * Returns the shared MeResponseSerializer instance from every serializer() call.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder3 {
    public final KSerializer serializer() {
        return MeResponseSerializer.INSTANCE;
    }
}
