package app.network;

public final class SerializersHolderF {
    /**
     * Returns the shared PushUnregisterRequestSerializer singleton, the same object on every call.
     */
    public final mi.a_2 serializer() {
        return PushUnregisterRequestSerializer.INSTANCE;
    }
}
