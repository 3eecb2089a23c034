/*
 * Returns the shared RelayFeaturesDtoSerializer singleton through an instance method.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessOne {
    public final KSerializer serializer() {
        return RelayFeaturesDtoSerializer.INSTANCE;
    }
}
