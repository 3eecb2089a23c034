package app.network;

public final class ReplySerializerAccessor {
    public final mi.a_2 serializer() {
        // Returns the shared instance; no serializer is built per call.
        return FeedbackRequestSerializer.INSTANCE;
    }
}
