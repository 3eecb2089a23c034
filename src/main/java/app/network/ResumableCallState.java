/*
 * Holds the result and label of a suspended CookieStorage.loadCookies call, and re-enters
 * loadCookies with itself when resumed.
 */
package app.network;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation holding the state of a suspended call into CookieStorage.
public final class ResumableCallState extends ContinuationImpl {
    public Object result;
    public int label;
    public final CookieStorage owner;

    public ResumableCallState(CookieStorage cookieStorage, ContinuationImpl completion) {
        super(completion);
        this.owner = cookieStorage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits, so label 2 becomes Integer.MIN_VALUE | 2.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadCookies(this);
    }
}
