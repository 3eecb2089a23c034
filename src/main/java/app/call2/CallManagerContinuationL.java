package app.call2;

public final class CallManagerContinuationL extends hh.c_2 {
    public int label;
    public Object result;
    public final CallManager owner;

    public CallManagerContinuationL(CallManager owner, hh.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    /**
     * Stores the resumed result, sets the sign bit of label, and re-enters hangUp with null as its
     * first argument.
     */
    @Override
    public final Object t(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.hangUp(null, this);
    }
}
