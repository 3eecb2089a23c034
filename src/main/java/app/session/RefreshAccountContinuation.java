package app.session;

import hh.c_2;

public final class RefreshAccountContinuation extends c_2 {
    public int label;

    public Object result;

    public final SessionApi api;

    public RefreshAccountContinuation(SessionApi api, c_2 continuation) {
        super(continuation);
        this.api = api;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.api.refreshAccount(this);
    }
}
