package app.session;

import app.sync2.ValueSource;

import hh.c_2;

public final class ClearAccountContinuation extends c_2 {
    public LocalAccount account;

    public ValueSource source;

    public int index;

    public int count;

    public Object result;

    public int label;

    public final SessionManager manager;

    public ClearAccountContinuation(SessionManager sessionManager, c_2 continuation) {
        super(continuation);
        this.manager = sessionManager;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Resumes onSessionExpired. It can read back account, source, index and count from this
        // object.
        return this.manager.onSessionExpired(this);
    }
}
