package app.network;

public final class RequestSerializerAccessor {
    /**
     * Returns the shared WhisperSeenRequestSerializer.INSTANCE; no new object per call.
     */
    public final mi.a_2 serializer() {
        return WhisperSeenRequestSerializer.INSTANCE;
    }
}
