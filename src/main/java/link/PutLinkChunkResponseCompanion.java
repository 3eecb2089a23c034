package link;

public final class PutLinkChunkResponseCompanion {

    public final mi.a_2 serializer() {
        // Returns the one shared PutLinkChunkResponseSerializer instance; no new serializer is
        // created per call.
        return PutLinkChunkResponseSerializer.INSTANCE;
    }
}
