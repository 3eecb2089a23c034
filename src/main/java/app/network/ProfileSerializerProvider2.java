package app.network;

public final class ProfileSerializerProvider2 {
    public final mi.a_2 serializer() {
        // Returns the shared MutesResponseSerializer singleton; no new instance is made per call.
        return MutesResponseSerializer.INSTANCE;
    }
}
