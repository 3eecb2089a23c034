package app.network;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider {
    /**
     * Returns the shared GroupDtoSerializer instance; no serializer is built per call.
     */
    public final KSerializer serializer() {
        return GroupDtoSerializer.INSTANCE;
    }
}
