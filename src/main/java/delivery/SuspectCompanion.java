package delivery;

/**
 * Entry point for the shared SuspectSerializer singleton.
 */
public final class SuspectCompanion {
    /**
     * Always returns the same instance rather than a new serializer.
     */
    public final mi.a_2 serializer() {
        return SuspectSerializer.INSTANCE;
    }
}
