package app.session;

import hh.c_2;

public final class SignOutContinuation extends c_2 {
    public int label;

    public Object result;

    public final SessionApi api;

    public SignOutContinuation(SessionApi api, c_2 continuation) {
        super(continuation);
        this.api = api;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters signOut with this object only after result and the sign bit of label are set.
        return this.api.signOut(this);
    }
}
