package app.network;

import kotlinx.serialization.KSerializer;

public final class ContactDtoCompanion {
    /**
     * Returns the shared ContactDtoSerializer instance; no serializer is built per call.
     */
    public final KSerializer serializer() {
        return ContactDtoSerializer.INSTANCE;
    }
}
