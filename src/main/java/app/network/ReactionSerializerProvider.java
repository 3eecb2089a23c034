package app.network;

public final class ReactionSerializerProvider {
    public final mi.a_2 serializer() {
        // Returns the shared OutgoingEventSerializer singleton; no new instance is made per call.
        return OutgoingEventSerializer.INSTANCE;
    }
}
