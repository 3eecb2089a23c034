/*
 * Stateless holder whose serializer() returns the single shared HydratePageResponseSerializer
 * instance to every caller.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider2 {

    public SerializerProvider2() {
    }

    public final KSerializer serializer() {
        return HydratePageResponseSerializer.INSTANCE;
    }
}
