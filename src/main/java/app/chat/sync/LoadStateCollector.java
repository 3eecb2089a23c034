package app.chat.sync;

import java.util.List;

import androidx.compose.runtime.MutableState;

/**
 * Resets a flag to false once the observed list is empty.
 */
public final class LoadStateCollector extends hh.i implements qh.e_2 {
    public final int mode;
    public final MutableState stateA;
    public final MutableState stateB;

    public LoadStateCollector(MutableState stateA, MutableState stateB, fh.c_2 cont, int mode) {
        super(2, cont);
        this.mode = mode;
        this.stateA = stateA;
        this.stateB = stateB;
    }

    /**
     * Each call builds a fresh collector through q and runs it once with bh.c0_2.a.
     */
    @Override
    public final Object n(Object scope, Object cont) {
        switch (mode) {
            case 0:
                LoadStateCollector collector = (LoadStateCollector) q((fh.c_2) cont, (ci.z_2) scope);
                bh.c0_2 unit = bh.c0_2.a;
                collector.t(unit);
                return unit;
            default:
                LoadStateCollector loadStateCollector = (LoadStateCollector) q((fh.c_2) cont, (ci.z_2) scope);
                bh.c0_2 unitInstance = bh.c0_2.a;
                loadStateCollector.t(unitInstance);
                return unitInstance;
        }
    }

    @Override
    public final fh.c_2 q(fh.c_2 cont, Object obj) {

        // Mode 0 stays 0; every other mode becomes 1.
        switch (mode) {

            case 0:

                return new LoadStateCollector(stateA, stateB, cont, 0);

            default:

                return new LoadStateCollector(stateA, stateB, cont, 1);

        }

    }

    @Override
    public final Object t(Object result) {
        switch (mode) {
            case 0:
                gh.a_2 suspended = gh.a_2.COROUTINE_SUSPENDED;
                y.c_2.h0(result);
                // Mode 0 reads stateA as ConversationListUiState and clears the flag only when
                // requests is empty.
                if (((ConversationListUiState) this.stateA.getValue()).requests.isEmpty()) {
                    this.stateB.setValue(Boolean.FALSE);
                }
                break;
            default:
                suspended = gh.a_2.COROUTINE_SUSPENDED;
                y.c_2.h0(result);
                // In other modes stateA holds a list; a null list leaves the flag unchanged.
                List items = (List) this.stateA.getValue();
                if (items != null && items.isEmpty()) {
                    this.stateB.setValue(Boolean.FALSE);
                }
                break;
        }
        return bh.c0_2.a;
    }
}
