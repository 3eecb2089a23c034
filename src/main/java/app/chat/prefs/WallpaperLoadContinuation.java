/*
 * Resume state for CustomImageStore.loadImage. t stores the outcome, sets label's sign bit and
 * re-enters loadImage with itself. A result other than COROUTINE_SUSPENDED is wrapped in o_2,
 * while the suspended marker is returned unwrapped.
 */
package app.chat.prefs;

import bh.o_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class WallpaperLoadContinuation extends c_2 {
    public Object result;
    public int label;
    public final CustomImageStore owner;

    public WallpaperLoadContinuation(CustomImageStore owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object t(Object outcome) {
        this.result = outcome;
        this.label |= Integer.MIN_VALUE;
        outcome = this.owner.loadImage(null, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new o_2(outcome);
    }
}
