package app.session;

import app.model.LogoutOutcome;

import app.sync2.ValueSource;

import hh.c_2;

public final class CheckReasonContinuation extends c_2 {
    public LogoutOutcome outcome;

    public ValueSource source;

    public int index;

    public Object result;

    public int label;

    public final SessionManager manager;

    public CheckReasonContinuation(SessionManager sessionManager, c_2 continuation) {
        super(continuation);
        this.manager = sessionManager;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Resumes logOutLocal, which takes only this object. Its saved fields are outcome, source
        // and index.
        return this.manager.logOutLocal(this);
    }
}
