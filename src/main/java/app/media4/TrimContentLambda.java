/*
 * Carries the arguments of one qualityList call so the composition can re-run that call on its
 * own. The constructor stores its nine values unchanged. invoke passes the first eight back in the
 * same order and derives the change flags from the ninth.
 */
package app.media4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.media3.ScaleMode;
import app.media3.Source;
import app.media3.VideoPlan;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restartable call of {@link TrimComposablesKt#qualityList}. */
public final class TrimContentLambda implements Function2 {
    public final int mode;
    public final int duration;
    public final Source progress;
    public final VideoPlan detectRecompositionFailureCount;
    public final long totalDurationMs;
    public final ScaleMode thresholdDp;
    public final Function1 build8KVariantIfAvailable;
    public final Function0 _lut;
    /**
     * Change flags from the original call; invoke sets the lowest bit before converting them.
     */
    public final int srcDrawFlags;

    public TrimContentLambda(int mode, int duration, Source progress, VideoPlan plan, long totalDurationMs, ScaleMode scaleMode, Function1 function1, Function0 function0, int n) {
        this.mode = mode;
        this.duration = duration;
        this.progress = progress;
        this.detectRecompositionFailureCount = plan;
        this.totalDurationMs = totalDurationMs;
        this.thresholdDp = scaleMode;
        this.build8KVariantIfAvailable = function1;
        this._lut = function0;
        this.srcDrawFlags = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Number) object2).intValue();
        // The incoming int is read and discarded, so only the stored flags matter. The lowest bit
        // set here makes qualityList run its body rather than skip.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.srcDrawFlags | 1);
        TrimComposablesKt.qualityList(this.mode, this.duration, this.progress, this.detectRecompositionFailureCount, this.totalDurationMs, this.thresholdDp, this.build8KVariantIfAvailable, this._lut, composer, changed);
        return Unit.INSTANCE;
    }
}
