/*
 * Holds one set of BadgeUtils.renderBadge arguments and replays them into a given composer.
 * renderBadge builds it when closing its restart group. It passes 0 as the last constructor
 * argument from its icon-less early return and 1 from its normal end. Both branches of invoke make
 * the same call, so the id selects no different behaviour.
 */
package app.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BadgeTextLambda implements Function2 {

    public final int $r8$classId;

    public final String text;
    public final TextStyle style;
    public final long color;
    public final Modifier modifier;
    public final int mode;
    public final long backgroundColor;
    public final int $changed;
    public final int $default;

    /**
     * The argument order differs from the field order: changedRaw is stored as $default, and
     * renderBadge passes its defaults mask there.
     */
    public BadgeTextLambda(String text, TextStyle style, long color,
                                   Modifier modifier, int mode, long backgroundColor,
                                   int changed, int changedRaw, int anonymousArg) {
        this.$r8$classId = anonymousArg;
        this.text = text;
        this.style = style;
        this.color = color;
        this.modifier = modifier;
        this.mode = mode;
        this.backgroundColor = backgroundColor;
        this.$changed = changed;
        this.$default = changedRaw;
    }

    @Override
    public final Object invoke(Object composer, Object changedInt) {
        if ($r8$classId == 0) {
            Composer c = (Composer) composer;
            // Setting bit 0 sends the replay down renderBadge's branch that keeps the captured
            // values instead of reapplying defaults, unless the composer reports the defaults
            // invalid.
            int flags = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
            int defaults = $default;
            BadgeUtils.renderBadge(text, style, color, modifier, mode, backgroundColor, c, flags, defaults);
            return Unit.INSTANCE;
        }
        Composer c = (Composer) composer;
        int flags = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
        int defaults = $default;
        BadgeUtils.renderBadge(text, style, color, modifier, mode, backgroundColor, c, flags, defaults);
        return Unit.INSTANCE;
    }
}
