package app.call2;

public final class CallLogPeerDtoCompanion {
    /**
     * Always returns the one shared serializer instance; none is made per call.
     */
    public final mi.a_2 serializer() {
        return CallLogPeerDtoSerializer.INSTANCE;
    }
}
