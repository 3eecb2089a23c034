package app.network;

import kotlinx.serialization.KSerializer;

public final class KindSerializerProvider {

    public KindSerializerProvider() {
        super();
    }

    /**
     * Always returns the shared RelayConversationDtoSerializer instance and holds no state.
     */
    public final KSerializer serializer() {
        return RelayConversationDtoSerializer.INSTANCE;
    }
}
