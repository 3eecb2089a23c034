package app.network;

import mi.KSerializer;

public final class DeviceSerializerProvider {

    public DeviceSerializerProvider() {
        super();
    }

    /**
     * Always returns the shared DevicePayloadSerializer instance and holds no state.
     */
    public final KSerializer serializer() {
        return DevicePayloadSerializer.INSTANCE;
    }
}
