package delivery;

/**
 * Entry point for the shared WakeSerializer singleton.
 */
public final class WakeCompanion {
    /**
     * Always returns the same instance rather than a new serializer.
     */
    public final mi.a_2 serializer() {
        return WakeSerializer.INSTANCE;
    }
}
