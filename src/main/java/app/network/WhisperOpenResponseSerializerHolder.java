package app.network;

import mi.KSerializer;

public final class WhisperOpenResponseSerializerHolder {
    public final KSerializer serializer() {
        // Returns a shared singleton; no serializer is built per call.
        return WhisperOpenResponseSerializer.INSTANCE;
    }
}
