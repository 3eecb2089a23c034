package app.call2;

public final class CallManagerContinuationB extends hh.c_2 {
    public boolean outgoing;
    public Object result;
    public CallSession session;
    public long timeoutMillis;
    public int label;
    public final CallManager owner;

    public CallManagerContinuationB(CallManager owner, hh.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    /**
     * Resumes through the static connectCall with a null session, false and 0L. session, outgoing
     * and timeoutMillis are kept as fields of this object.
     */
    @Override
    public final Object t(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return CallManager.connectCall(this.owner, null, false, 0L, this);
    }
}
