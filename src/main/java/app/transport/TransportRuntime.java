/*
 * Process-wide runtime that holds two clocks, an event store and a work scheduler, and turns a
 * destination into a transport object. initialize must run before getInstance. It builds the
 * shared component at most once, using double-checked locking on the class. getInstance then reads
 * the runtime from that component and throws IllegalStateException if initialize has not run.
 * Constructing a runtime at once submits a task to the executor held by its last argument.
 */
package app.transport;

import android.content.Context;
import app.dispatch.ActionRunnable;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

public final class TransportRuntime {
    /**
     * Declared volatile so that the unlocked reads in initialize and getInstance see a fully built
     * component published by another thread.
     */
    public static volatile hb.j_2 instance;
    public final qb.a_2 uptimeClock;
    public final qb.a_2 wallClock;
    public final mb.c_2 eventStore;
    public final nb.g_2 workScheduler;

    public static TransportRuntime getInstance() {
        hb.j_2 component = instance;
        if (component == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return (TransportRuntime) component.Z.get();
    }

    public static void initialize(Context context) {
        if (instance == null) {
            synchronized (TransportRuntime.class) {
                if (instance == null) {
                    a6.o_2 clientBuilder = new a6.o_2();
                    // Throws NullPointerException for a null context before anything is stored.
                    context.getClass();
                    clientBuilder.U = context;
                    instance = clientBuilder.b();
                }
            }
        }
    }

    public hb.p_2 createTransport(hb.k_2 session) {
        // A non-null session takes its encoding set from fb.a_2.d, wrapped as an unmodifiable
        // view.
        Set encodings = session != null ? Collections.unmodifiableSet(fb.a_2.d) : Collections.singleton(new eb.c_2("proto"));
        ga.m_2 builder = hb.i.a();
        session.getClass();
        builder.V = "cct";
        // The session must be an fb.a_2, or this cast throws ClassCastException.
        fb.a_2 destination = (fb.a_2) session;
        String first = destination.a;
        String second = destination.b;
        // Both destination values go into the extras; none at all when both are missing
        builder.W = (second == null && first == null) ? null : ("1$" + first + "\\" + (second == null ? "" : second)).getBytes(Charset.forName("UTF-8"));
        hb.i transportContext = builder.e();
        return new hb.p_2(encodings, transportContext, this);
    }

    /**
     * The last argument is not stored; it is used only to submit an ActionRunnable with action 26
     * to the Executor in its U field.
     */
    public TransportRuntime(qb.a_2 clock, qb.a_2 clock2, mb.c_2 eventStore, nb.g_2 workScheduler, ga.i jobInfo) {
        this.uptimeClock = clock;
        this.wallClock = clock2;
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
        ((Executor) jobInfo.U).execute(new ActionRunnable(26, jobInfo));
    }
}
