/*
 * Stores the arguments of one timeline call so the composition can re-run it on its own. invoke
 * forwards the seven stored values in order and always passes change flags derived from 1,
 * whatever int it receives.
 */
package app.media4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restartable call of {@link TrimComposablesKt#timeline}. */
public final class TrimPanelLambda implements Function2 {
    public final List speedOptions;
    public final float volume;
    public final float state;
    public final float mode;
    public final float loopStart;
    public final Function1 onEnd;
    public final Function1 onLoopOff;

    /**
     * The trailing int is accepted but not stored, so it has no effect on invoke.
     */
    public TrimPanelLambda(List speedOptions, float volume, float state, float mode, float loopStart, Function1 function1, Function1 function12, int n) {
        this.speedOptions = speedOptions;
        this.volume = volume;
        this.state = state;
        this.mode = mode;
        this.loopStart = loopStart;
        this.onEnd = function1;
        this.onLoopOff = function12;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Number) object2).intValue();
        // The lowest bit set makes timeline run its body on every restart rather than skip.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        TrimComposablesKt.timeline(this.speedOptions, this.volume, this.state, this.mode, this.loopStart, this.onEnd, this.onLoopOff, composer, changed);
        return Unit.INSTANCE;
    }
}
