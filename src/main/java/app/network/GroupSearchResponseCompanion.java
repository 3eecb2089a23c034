package app.network;

public final class GroupSearchResponseCompanion {
    /**
     * Returns the shared GroupSearchResponseSerializer instance; no serializer is created per
     * call.
     */
    public final mi.KSerializer serializer() {
        return GroupSearchResponseSerializer.INSTANCE;
    }
}
