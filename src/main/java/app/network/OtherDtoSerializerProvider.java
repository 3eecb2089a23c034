package app.network;

import kotlinx.serialization.KSerializer;

public final class OtherDtoSerializerProvider {
    /**
     * Always returns the single shared WhisperContactDtoSerializer instance.
     */
    public final KSerializer<?> serializer() {
        return WhisperContactDtoSerializer.INSTANCE;
    }
}
