package app.network;

import mi.KSerializer;

public final class ResponseSerializerProvider {

    public ResponseSerializerProvider() {
        super();
    }

    /**
     * Always returns the shared ResponsePayloadSerializer instance and holds no state.
     */
    public final KSerializer serializer() {
        return ResponsePayloadSerializer.INSTANCE;
    }
}
