package app.model;

import fi.g1_2;
import fi.r0_2;

/**
 * state is a read-only view of mutable, which starts as null. count is a read-only view of
 * countMutable, which starts at 0.
 */
public final class SessionFlows {
    public final g1_2 mutable = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
    public final r0_2 state = new r0_2(mutable);
    public final g1_2 countMutable = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(0);
    public final r0_2 count = new r0_2(countMutable);
}
