package app.network;

public final class PrivacyStateDtoSerializerProvider {

    /**
     * Returns the shared INSTANCE, so every call yields the same object.
     */
    public final mi.a_2 serializer() {
        return RegisterDeviceRequestSerializer.INSTANCE;
    }
}
