/*
 * Hands out the shared EmailStateDtoSerializer instance from its serializer method.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class ContactsResponseSerializerHolder {
    public final KSerializer serializer() {
        return EmailStateDtoSerializer.INSTANCE;
    }
}
