/*
 * serializer() returns the shared ConversationDtoSerializer singleton and creates nothing new.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class EmptyBodySerializerProvider {
    public final KSerializer serializer() {
        return ConversationDtoSerializer.INSTANCE;
    }
}
