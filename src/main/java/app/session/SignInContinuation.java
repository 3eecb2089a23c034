package app.session;

import app.model.SessionUser;

import hh.c_2;

public final class SignInContinuation extends c_2 {
    public SessionUser user;

    public LocalAccount account;

    public int index;

    public Object result;

    public int label;

    public final SessionManager manager;

    public SignInContinuation(SessionManager sessionManager, c_2 continuation) {
        super(continuation);
        this.manager = sessionManager;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Passes null as the first argument, so what signIn needs on resume is held in the fields
        // above.
        return this.manager.signIn(null, this);
    }
}
