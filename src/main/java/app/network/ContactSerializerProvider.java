package app.network;

public final class ContactSerializerProvider {
    public final mi.a_2 serializer() {
        // Returns the shared AppConfigResponseSerializer singleton; no new instance is made per
        // call.
        return AppConfigResponseSerializer.INSTANCE;
    }
}
