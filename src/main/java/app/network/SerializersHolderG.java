/*
 * Hands out the shared SentMessageDtoSerializer.INSTANCE as its serializer.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class SerializersHolderG {
    public final KSerializer serializer() {
        return SentMessageDtoSerializer.INSTANCE;
    }
}
