package app.network;

import kotlinx.serialization.KSerializer;

public final class AckResponseSerializerProvider {
    /**
     * Returns the shared PasswordChangeSerializer instance; no serializer is built per call.
     */
    public final KSerializer serializer() {
        return PasswordChangeSerializer.INSTANCE;
    }
}
