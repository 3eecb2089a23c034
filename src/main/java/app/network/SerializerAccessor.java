/*
 * Returns the single EmptyBodySerializer instance from serializer().
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessor {
    public final KSerializer serializer() {
        return EmptyBodySerializer.INSTANCE;
    }

}
