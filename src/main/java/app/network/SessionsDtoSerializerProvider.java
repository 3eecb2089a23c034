package app.network;

import kotlinx.serialization.KSerializer;

public final class SessionsDtoSerializerProvider {
    public final KSerializer serializer() {
        return UploadChunkResponseSerializer.INSTANCE;
    }
}
