package app.network;

public final class SerializersHolderA {
    /**
     * Returns the shared AckResponseSerializer singleton, the same object on every call.
     */
    public final mi.a_2 serializer() {
        return AckResponseSerializer.INSTANCE;
    }
}
