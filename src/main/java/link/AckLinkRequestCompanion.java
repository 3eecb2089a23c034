package link;

public final class AckLinkRequestCompanion {

    public final mi.a_2 serializer() {
        // Returns the one shared AckLinkRequestSerializer instance for AckLinkRequest.
        return AckLinkRequestSerializer.INSTANCE;
    }
}
