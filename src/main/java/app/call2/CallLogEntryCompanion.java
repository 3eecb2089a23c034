package app.call2;

public final class CallLogEntryCompanion {
    /**
     * Always returns the single shared CallLogEntrySerializer instance.
     */
    public final mi.a_2 serializer() {
        return CallLogEntrySerializer.INSTANCE;
    }
}
