/*
 * Hands out the shared AckResponseSerializer.INSTANCE as its serializer.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class SerializersHolderA {
    public final KSerializer serializer() {
        return AckResponseSerializer.INSTANCE;
    }
}
