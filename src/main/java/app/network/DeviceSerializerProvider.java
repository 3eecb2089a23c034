package app.network;

import kotlinx.serialization.KSerializer;

public final class DeviceSerializerProvider {

    public DeviceSerializerProvider() {
        super();
    }

    /**
     * Always returns the shared CreateGroupResponseSerializer instance and holds no state.
     */
    public final KSerializer serializer() {
        return CreateGroupResponseSerializer.INSTANCE;
    }
}
