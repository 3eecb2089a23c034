package app.session;

import app.ui5.r_2;

import hh.c_2;

public final class ReadAccountContinuation extends c_2 {

    public r_2 pending;

    public Object result;

    public int label;

    public final SessionManager manager;

    public ReadAccountContinuation(SessionManager sessionManager, c_2 continuation) {
        super(continuation);
        this.manager = sessionManager;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Resumes initializeOnce. Besides result and label, pending is the only saved field.
        return this.manager.initializeOnce(this);
    }
}
