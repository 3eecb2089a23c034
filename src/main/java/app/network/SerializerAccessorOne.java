/*
 * Returns the shared SentMessageResponseSerializer instance through a single accessor.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessorOne {

    public final KSerializer serializer() {
        return SentMessageResponseSerializer.INSTANCE;
    }
}
