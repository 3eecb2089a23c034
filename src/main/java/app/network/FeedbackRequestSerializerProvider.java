package app.network;

public final class FeedbackRequestSerializerProvider {

    /**
     * Returns the shared INSTANCE, so every call yields the same object.
     */
    public final mi.a_2 serializer() {
        return GroupReplyDtoSerializer.INSTANCE;
    }
}
