package app.network;

import kotlinx.serialization.KSerializer;

public final class LinkedDevicesDtoCompanion {
    /**
     * Returns the shared LinkedDevicesDtoSerializer instance; no serializer is built per call.
     */
    public final KSerializer serializer() {
        return LinkedDevicesDtoSerializer.INSTANCE;
    }
}
