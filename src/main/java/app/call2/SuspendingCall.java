package app.call2;

public final class SuspendingCall extends hh.c_2 {
    public Object result;
    public int label;
    public final CallAudioManager owner;

    public SuspendingCall(CallAudioManager callAudioManager, hh.c_2 continuation) {
        super(continuation);
        this.owner = callAudioManager;
    }

    @Override
    public final Object t(Object result) {
        this.result = result;
        // Mark the state machine as resuming
        this.label |= Integer.MIN_VALUE;
        return this.owner.startCallService(false, this);
    }
}
