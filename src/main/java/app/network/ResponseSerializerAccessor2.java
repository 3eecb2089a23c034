package app.network;

public final class ResponseSerializerAccessor2 {
    /**
     * Returns the shared BlockRequestSerializer.INSTANCE; no new object per call.
     */
    public final mi.a_2 serializer() {
        return BlockRequestSerializer.INSTANCE;
    }
}
