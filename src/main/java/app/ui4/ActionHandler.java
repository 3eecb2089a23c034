/*
 * Adapts a no-argument action into a one-argument function whose branch is picked by kind. Most
 * kinds ignore or only null-check their argument, run the action and return Unit. Kinds 2, 5 and 6
 * hand back the action's own result instead. Kind 8 turns the action's numeric result into
 * progress-bar semantics on the receiver, and every kind above 12 registers the action as a
 * labelled click. Both fields are set once in the constructor, so an instance always takes the
 * same branch.
 */
package app.ui4;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.semantics.ProgressBarRangeInfo;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.sqlite.SQLiteConnection;
import app.ui3.ActionWrapper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

public final class ActionHandler implements Function1 {
    /**
     * Values 0 to 12 have their own cases, and every other value falls to the default click-label
     * branch.
     */
    public final int kind;
    /**
     * Kinds 3, 10, 11 and 12 accept a null action and then do nothing. Every other kind calls it
     * directly.
     */
    public final Function0 action;

    public ActionHandler(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                // The SQLite connection is only null-checked. The action's result, not Unit, goes
                // back to the caller.
                Intrinsics.checkNotNullParameter((SQLiteConnection) arg, "it");
                return this.action.invoke();
            case 3:
                // The keyboard scope must be non-null but is otherwise unused. A null action turns
                // the key action into a no-op.
                Intrinsics.checkNotNullParameter((KeyboardActionScope) arg, "$this$KeyboardActions");
                Function0 function0 = this.action;
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 4:
                this.action.invoke();
                return Unit.INSTANCE;
            case 5:
                // The action must return an Offset (or null), otherwise the cast throws.
                return (Offset) this.action.invoke();
            case 6:
                return (Offset) this.action.invoke();
            case 7:
                this.action.invoke();
                return Unit.INSTANCE;
            case 8:
                // The action must yield a Number, or the cast on the next line throws.
                SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver) arg;
                Object value = this.action.invoke();
                // A NaN progress is reported as 0
                Float progress = (Float) (Float.isNaN(((Number) value).floatValue()) ? null : value);
                float current = progress != null ? progress.floatValue() : 0.0f;
                // Progress is reported against the fixed range 0 to 1 with 0 steps. For example, a
                // result of 0.4 gives current 0.4, and NaN gives 0.
                ClosedFloatingPointRange range = RangesKt.rangeTo(0.0f, 1.0f);
                ProgressBarRangeInfo rangeInfo = new ProgressBarRangeInfo(current, range, 0);
                SemanticsPropertiesKt.setProgressBarRangeInfo(semanticsScope, rangeInfo);
                return Unit.INSTANCE;
            case 9:
                Intrinsics.checkNotNullParameter((KeyboardActionScope) arg, "$this$KeyboardActions");
                this.action.invoke();
                return Unit.INSTANCE;
            case 10:
                Intrinsics.checkNotNullParameter((KeyboardActionScope) arg, "$this$KeyboardActions");
                Function0 function02 = this.action;
                if (function02 != null) {
                    function02.invoke();
                }
                return Unit.INSTANCE;
            case 11:
                Intrinsics.checkNotNullParameter((KeyboardActionScope) arg, "$this$KeyboardActions");
                Function0 function03 = this.action;
                if (function03 != null) {
                    function03.invoke();
                }
                return Unit.INSTANCE;
            case 12:
                Intrinsics.checkNotNullParameter((KeyboardActionScope) arg, "$this$KeyboardActions");
                Function0 function04 = this.action;
                if (function04 != null) {
                    function04.invoke();
                }
                return Unit.INSTANCE;
            default:
                SemanticsPropertyReceiver semanticsScope2 = (SemanticsPropertyReceiver) arg;
                Intrinsics.checkNotNullParameter(semanticsScope2, "$this$semantics");
                // Adds the click action with a fixed label; invoking it runs action.
                ActionWrapper actionWrapper = new ActionWrapper(16, this.action);
                SemanticsPropertiesKt.onClick(semanticsScope2, "الانتقال إلى الرسالة", actionWrapper);
                return Unit.INSTANCE;
        }
    }
}
