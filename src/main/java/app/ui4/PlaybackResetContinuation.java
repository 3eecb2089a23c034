package app.ui4;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import app.media6.DownloadStatus;
import java.util.List;

/**
 * Both constructors take the same three values in a different order; label records which one was
 * used, and q rebuilds with the matching constructor so a copy keeps its behaviour.
 */
public final class PlaybackResetContinuation extends hh.i implements qh.e_2 {
    public final boolean shouldReset;
    public final MutableState pageState;
    public final MutableIntState pageCounter;
    public final int label;

    public PlaybackResetContinuation(boolean shouldReset, MutableState pageState, MutableIntState pageCounter, fh.c_2 completion) {
        super(2, completion);
        this.label = 0;
        this.shouldReset = shouldReset;
        this.pageState = pageState;
        this.pageCounter = pageCounter;
    }

    /**
     * This overload differs only by putting pageCounter before pageState; it selects label 1.
     */
    public PlaybackResetContinuation(boolean shouldReset, MutableIntState pageCounter, MutableState pageState, fh.c_2 completion) {
        super(2, completion);
        this.label = 1;
        this.shouldReset = shouldReset;
        this.pageCounter = pageCounter;
        this.pageState = pageState;
    }

    @Override
    public final Object n(Object scope, Object completion) {
        fh.c_2 completion2 = (fh.c_2) completion;
        switch (this.label) {
            case 0: {
                // Both branches do the same thing: copy this object through q with the new
                // completion, run t on the copy with the unit value, and return unit.
                PlaybackResetContinuation continuation = (PlaybackResetContinuation) q(completion2, (ci.z_2) scope);
                bh.c0_2 unit = bh.c0_2.a;
                continuation.t(unit);
                return unit;
            }
            default: {
                PlaybackResetContinuation continuation = (PlaybackResetContinuation) q(completion2, (ci.z_2) scope);
                bh.c0_2 unit = bh.c0_2.a;
                continuation.t(unit);
                return unit;
            }
        }
    }

    @Override
    public final fh.c_2 q(fh.c_2 completion, Object scope) {
        switch (this.label) {
            case 0:
                return new PlaybackResetContinuation(this.shouldReset, this.pageState, this.pageCounter, completion);
            default:
                return new PlaybackResetContinuation(this.shouldReset, this.pageCounter, this.pageState, completion);
        }
    }

    @Override
    public final Object t(Object result) {
        switch (this.label) {
            case 0: {
                gh.a_2 coroutineSingletons = gh.a_2.COROUTINE_SUSPENDED;
                y.c_2.h0(result);
                if (this.shouldReset) {
                    ProvidableCompositionLocal repositoryLocal = MediaComposables.repositoryLocal;
                    // Reset only when the state holds a status other than MISSING; a null or
                    // MISSING value leaves both the state and the counter untouched.
                    if ((DownloadStatus) this.pageState.getValue() != null && (DownloadStatus) this.pageState.getValue() != DownloadStatus.MISSING) {
                        this.pageState.setValue(null);
                        // Each reset raises the counter by exactly one, e.g. 2 becomes 3.
                        this.pageCounter.setIntValue(this.pageCounter.getIntValue() + 1);
                    }
                }
                return bh.c0_2.a;
            }
            default: {
                gh.a_2 coroutineSingletons2 = gh.a_2.COROUTINE_SUSPENDED;
                y.c_2.h0(result);
                if (this.shouldReset) {
                    List speeds = MediaViewerKt.playbackSpeeds;
                    // The callback is invoked only when the counter reads exactly 4; pageState
                    // must then hold a qh.a_2, or the cast throws ClassCastException.
                    if (this.pageCounter.getIntValue() == 4) {
                        ((qh.a_2) this.pageState.getValue()).a();
                    }
                }
                return bh.c0_2.a;
            }
        }
    }
}
