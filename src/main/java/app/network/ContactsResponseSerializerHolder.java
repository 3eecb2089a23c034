package app.network;

import mi.KSerializer;

public final class ContactsResponseSerializerHolder {
    public final KSerializer serializer() {
        return EmailStateDtoSerializer.INSTANCE;
    }
}
