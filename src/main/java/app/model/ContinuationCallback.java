/*
 * Bridges task and call callbacks to a ci.l_2 continuation, resuming it either with a value or
 * with y.c_2.H(throwable) for a failure. The task callbacks c and i resume only when cont.y()
 * returns true: c resumes with null, and i resumes with the task's String result when task.j() is
 * true, otherwise with null. The call callbacks depend on mode. Mode 2 requires a non-null
 * successful body, mode 3 passes any successful body including null, and every other mode hands
 * over the raw response. A failed call resumes with y.c_2.H(throwable) in every mode.
 */
package app.model;

import java.lang.reflect.Method;

import mj.q0_2;
import kotlin.jvm.internal.Intrinsics;

public final class ContinuationCallback implements mc.d_2, mc.c_2, mj.g_2 {
    // selects which of the merged callbacks this instance acts as
    public final int mode;
    public final ci.l_2 continuation;
    
    public ContinuationCallback(ci.l_2 continuation, int mode) {
        this.mode = mode;
        this.continuation = continuation;
    }
    
    @Override
    public void c(Exception error) {
        ci.l_2 cont = continuation;
        if (cont.y()) {
            cont.e(null);
        }
    }
    
    @Override
    public void e(mj.d_2 call, Throwable throwable) {
        switch (mode) {
            case 2:
                continuation.e(y.c_2.H(throwable));
                return;
            case 3:
                continuation.e(y.c_2.H(throwable));
                return;
            default:
                continuation.e(y.c_2.H(throwable));
                return;
        }
    }
    
    @Override
    public void i(mc.n_2 task) {
        ci.l_2 cont = continuation;
        if (cont.y()) {
            cont.e(task.j() ? (String) task.h() : null);
        }
    }
    
    @Override
    public void j(mj.d_2 call, q0_2 response) {
        switch (mode) {
            case 2:
                {
                    // response.a.i0 decides success. An unsuccessful response becomes a bh.f_2
                    // failure that wraps it.
                    boolean successful = response.a.i0;
                    ci.l_2 cont = continuation;
                    if (successful) {
                        Object body = response.b;
                        if (body == null) {
                            // For a null body, the request's mj.t_2 tag supplies the service class
                            // and method named in the bh.g_2 error. checkNotNull throws if that
                            // tag is missing.
                            ui.y_2 request = call.j();
                            rh.e_2 invocationClass = rh.x_2.a(mj.t_2.class);
                            Object tag = ua.g_2.x(invocationClass).cast(request.e.get(invocationClass));
                            Intrinsics.checkNotNull(tag);
                            mj.t_2 invocation = (mj.t_2) tag;
                            Class service = invocation.a;
                            Method method = invocation.c;
                            cont.e(y.c_2.H(new bh.g_2("Response from " + service.getName() + "." + method.getName()
                                    + " was null but response body type was declared as non-null")));
                        } else {
                            cont.e(body);
                        }
                    } else {
                        cont.e(y.c_2.H(new bh.f_2(response)));
                    }
                    return;
                }
            case 3:
                {
                    boolean successful = response.a.i0;
                    ci.l_2 cont = continuation;
                    if (successful) {
                        cont.e(response.b);
                    } else {
                        cont.e(y.c_2.H(new bh.f_2(response)));
                    }
                    return;
                }
            default:
                // Other modes pass the whole response on, successful or not, without looking at
                // it.
                continuation.e(response);
                return;
        }
    }
}
