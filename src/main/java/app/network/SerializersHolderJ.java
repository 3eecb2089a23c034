package app.network;

public final class SerializersHolderJ {
    /**
     * Returns the shared AttachDeviceRequestSerializer singleton, the same object on every call.
     */
    public final mi.a_2 serializer() {
        return AttachDeviceRequestSerializer.INSTANCE;
    }
}
