package app.network;

public final class SerializerProvider3 {
    /**
     * Returns the LoginRequestSerializer singleton, the same instance on every call.
     */
    public final mi.a_2 serializer() {
        return LoginRequestSerializer.INSTANCE;
    }
}
