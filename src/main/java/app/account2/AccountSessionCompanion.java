package app.account2;

public final class AccountSessionCompanion {
    /**
     * Always returns the single shared AccountSessionSerializer instance.
     */
    public final mi.a_2 serializer() {
        return AccountSessionSerializer.INSTANCE;
    }
}
