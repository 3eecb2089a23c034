package app.network;

import kotlinx.serialization.KSerializer;

public final class ErrorBodyCompanion {
    /**
     * Returns the shared ErrorBodySerializer instance; no serializer is built per call.
     */
    public final KSerializer serializer() {
        return ErrorBodySerializer.INSTANCE;
    }
}
