package app.session;

import app.sync2.ValueSource;

import hh.c_2;

public final class SyncAccountsContinuation extends c_2 {
    public ValueSource source;

    public Object item;

    public ValueSource otherSource;

    public int index;

    public int count;

    public int attempt;

    public long longValue;

    public Object result;

    public int label;

    public final SessionManager manager;

    public SyncAccountsContinuation(SessionManager sessionManager, c_2 continuation) {
        super(continuation);
        this.manager = sessionManager;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Resumes verifyAndRefresh. It can read back longValue, both sources, item and the three
        // counters from this object.
        return this.manager.verifyAndRefresh(this);
    }
}
