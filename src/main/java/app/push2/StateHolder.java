package app.push2;

import fi.g1_2;
import fi.r0_2;

public final class StateHolder {
    public final g1_2 scope = fi.n_2.c(null);
    /**
     * The flow is built on the scope initialized just above, so field order matters.
     */
    public final r0_2 flow = new r0_2(scope);
}
