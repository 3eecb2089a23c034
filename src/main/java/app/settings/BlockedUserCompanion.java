package app.settings;

public final class BlockedUserCompanion {
    /**
     * Always returns the single shared serializer instance.
     */
    public final mi.a_2 serializer() {
        return BlockedUserSerializer.INSTANCE;
    }
}
