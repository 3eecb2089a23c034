/*
 * Returns the shared StickersResponseSerializer singleton through an instance method.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessTwo {
    public final KSerializer serializer() {
        return StickersResponseSerializer.INSTANCE;
    }
}
