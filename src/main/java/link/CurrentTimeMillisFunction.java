package link;

public final class CurrentTimeMillisFunction extends rh.i implements qh.a_2 {
    /**
     * Shared reference to System.currentTimeMillis; each call returns the current wall-clock
     * milliseconds boxed as a Long.
     */
    public static final CurrentTimeMillisFunction INSTANCE = new CurrentTimeMillisFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object a() {
        return Long.valueOf(System.currentTimeMillis());
    }

    public CurrentTimeMillisFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
