package app.network;

import kotlinx.serialization.KSerializer;

public final class ResponseSerializerProvider {

    public ResponseSerializerProvider() {
        super();
    }

    /**
     * Always returns the shared OpenRelayMediaRequestSerializer instance and holds no state.
     */
    public final KSerializer serializer() {
        return OpenRelayMediaRequestSerializer.INSTANCE;
    }
}
