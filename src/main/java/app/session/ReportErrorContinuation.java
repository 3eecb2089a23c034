package app.session;

import app.model.SessionStatus;

import hh.c_2;

public final class ReportErrorContinuation extends c_2 {
    public SessionStatus status;

    public Object result;

    public int label;

    public final SessionManager manager;

    public ReportErrorContinuation(SessionManager sessionManager, c_2 continuation) {
        super(continuation);
        this.manager = sessionManager;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Resumes signOut with a null first argument. The status field is the one saved value.
        return this.manager.signOut(null, this);
    }
}
