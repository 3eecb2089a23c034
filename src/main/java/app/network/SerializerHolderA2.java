/*
 * Returns the shared RequestActionSerializer instance through serializer(), giving callers one
 * place to obtain it.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class SerializerHolderA2 {

    public final KSerializer serializer() {
        return RequestActionSerializer.INSTANCE;
    }

}
