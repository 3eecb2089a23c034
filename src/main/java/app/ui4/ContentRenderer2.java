/*
 * Holds every argument of one StatusContent call so the composer can run it again; each invoke
 * passes the stored values back unchanged along with the composer it is given.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentRenderer2 implements Function2 {
    public final CallStatus $hooks;
    public final int $loading;
    public final ArrayList $subs;
    public final List $subscribed;
    public final float $topPadding;
    public final float $verticalSpacing;
    public final float $verticalSpacing$inlined$1;
    public final int $flags;

    /**
     * Parameter order differs from field order: topPadding comes before both spacing values, and
     * invoke passes them to StatusContent in this constructor order.
     */
    public ContentRenderer2(CallStatus $hooks, int $loading, float $topPadding, float $verticalSpacing, float $verticalSpacing$inlined$1, ArrayList $subs, List $subscribed, int $flags) {
        this.$hooks = $hooks;
        this.$loading = $loading;
        this.$topPadding = $topPadding;
        this.$verticalSpacing = $verticalSpacing;
        this.$verticalSpacing$inlined$1 = $verticalSpacing$inlined$1;
        this.$subs = $subs;
        this.$subscribed = $subscribed;
        this.$flags = $flags;
    }
    
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Setting bit 0 of the stored flags before updating them marks the rerun as forced; the
        // changed argument handed to invoke is ignored.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags($flags | 1);
        ErrorCode.StatusContent(this.$hooks, this.$loading, this.$topPadding, this.$verticalSpacing, this.$verticalSpacing$inlined$1, this.$subs, this.$subscribed, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
