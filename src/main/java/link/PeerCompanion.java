package link;

public final class PeerCompanion {

    /**
     * Returns the one shared PeerSerializer instance; no new serializer is created per call.
     */
    public final mi.a_2 serializer() {
        return PeerSerializer.INSTANCE;
    }
}
