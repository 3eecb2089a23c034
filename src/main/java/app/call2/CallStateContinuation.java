package app.call2;

/**
 * Holds handleSignal's payload, timestamp and key across a suspension.
 */
public final class CallStateContinuation extends hh.c_2 {
    public ri.z_2 payload;
    public long timestamp;
    public String key;
    public final CallManager repository;
    public Object result;
    public int stateFlags;

    public CallStateContinuation(CallManager repository, hh.c_2 completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object t(Object value) {
        this.result = value;
        // The sign bit is set before re-entering handleSignal with null, null and 0L. The saved
        // fields carry the state.
        this.stateFlags |= Integer.MIN_VALUE;
        return repository.handleSignal(null, null, 0L, this);
    }
}
