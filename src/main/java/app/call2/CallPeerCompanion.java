package app.call2;

public final class CallPeerCompanion {
    /**
     * Always returns the single shared serializer.
     */
    public final mi.a_2 serializer() {
        return CallPeerSerializer.INSTANCE;
    }
}
