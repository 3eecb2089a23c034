package delivery;

/**
 * Entry point for the shared LedgerStateSerializer singleton.
 */
public final class LedgerStateCompanion {
    /**
     * Always returns the same instance rather than a new serializer.
     */
    public final mi.a_2 serializer() {
        return LedgerStateSerializer.INSTANCE;
    }
}
