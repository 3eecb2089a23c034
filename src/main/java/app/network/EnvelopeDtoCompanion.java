package app.network;

import kotlinx.serialization.KSerializer;

public final class EnvelopeDtoCompanion {
    /**
     * Returns the shared EnvelopeDtoSerializer instance; no serializer is built per call.
     */
    public final KSerializer serializer() {
        return EnvelopeDtoSerializer.INSTANCE;
    }
}
