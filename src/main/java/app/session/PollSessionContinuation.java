package app.session;

import hh.c_2;

public final class PollSessionContinuation extends c_2 {

    public Object result;

    public int label;

    public final SessionManager manager;

    public PollSessionContinuation(SessionManager sessionManager, c_2 continuation) {
        super(continuation);
        this.manager = sessionManager;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Resumes start. No fields are saved besides result and label.
        return this.manager.start(this);
    }
}
