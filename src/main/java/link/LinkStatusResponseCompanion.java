package link;

public final class LinkStatusResponseCompanion {

    public final mi.a_2 serializer() {
        // Returns the one shared LinkStatusResponseSerializer instance; no new serializer is
        // created per call.
        return LinkStatusResponseSerializer.INSTANCE;
    }
}
