package app.network;

public final class HandleCheckDtoSerializerAccessor {
    /**
     * Returns the one shared serializer instance instead of creating a new one.
     */
    public final mi.a_2 serializer() {
        return InboxPullResponseSerializer.INSTANCE;
    }
}
