package app.dialog;

import app.ui5.t1_2;
import kotlin.jvm.internal.Intrinsics;
import app.media5.j1_2;

/**
 * The scope must be non-null. The job field is mutable and starts null, and current starts out
 * holding null.
 */
public final class ScopeHolder {
    public t1_2 job;
    public final ci.z_2 scope;
    public final y2.n_2 state;
    public final j1_2 current;

    public ScopeHolder(ci.z_2 coroutineScope) {
        Intrinsics.checkNotNullParameter(coroutineScope, "scope");
        this.scope = coroutineScope;
        this.state = new y2.n_2();
        this.current = o2.b_2.w(null);
    }
}
