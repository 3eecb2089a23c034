package app.network;

public final class ChunkSerializerAccessor {
    public final mi.a_2 serializer() {
        // Returns the shared instance; no serializer is built per call.
        return VerificationDtoSerializer.INSTANCE;
    }
}
