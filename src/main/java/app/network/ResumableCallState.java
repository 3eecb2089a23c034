package app.network;

// Continuation holding the state of a suspended call into CookieStorage.
public final class ResumableCallState extends hh.c_2 {
    public Object result;
    public int label;
    public final CookieStorage owner;

    public ResumableCallState(CookieStorage cookieStorage, hh.c_2 completion) {
        super(completion);
        this.owner = cookieStorage;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        // Sets the sign bit on every resume, leaving the lower bits of label unchanged; result
        // keeps the value passed in.
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(this);
    }
}
