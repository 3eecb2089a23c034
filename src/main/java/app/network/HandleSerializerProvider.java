package app.network;

public final class HandleSerializerProvider {
    public final mi.a_2 serializer() {
        // Returns the shared InboxResponseSerializer singleton; no new instance is made per call.
        return InboxResponseSerializer.INSTANCE;
    }
}
