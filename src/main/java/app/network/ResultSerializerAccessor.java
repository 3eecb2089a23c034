package app.network;

public final class ResultSerializerAccessor {
    /**
     * Returns the shared EditRequestSerializer.INSTANCE; no new object per call.
     */
    public final mi.a_2 serializer() {
        return EditRequestSerializer.INSTANCE;
    }
}
