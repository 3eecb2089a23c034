/*
 * Adapts an attachment preview into a two-argument composable function. invoke casts its first
 * argument to the Composer and passes the stored item, the retry and dismiss callbacks and the
 * four single-argument actions to AttachmentPanelKt.MediaPreview. All fields are set once in the
 * constructor, so each recomposition draws from the same captured values.
 */
package app.chat2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class PickerContentAction implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final AttachUi item;
    public final kotlin.jvm.functions.Function0 onRetry;
    public final kotlin.jvm.functions.Function1 action1;
    public final kotlin.jvm.functions.Function1 action2;
    public final kotlin.jvm.functions.Function1 action3;
    public final kotlin.jvm.functions.Function1 action4;
    public final kotlin.jvm.functions.Function0 onDismiss;

    /**
     * The flags argument is accepted but never stored, and only variant is kept to pick a branch
     * in invoke.
     */
    public PickerContentAction(AttachUi item, kotlin.jvm.functions.Function0 onRetry, kotlin.jvm.functions.Function1 action1, kotlin.jvm.functions.Function1 action2, kotlin.jvm.functions.Function1 action3,
            kotlin.jvm.functions.Function1 action4, kotlin.jvm.functions.Function0 onDismiss, int flags, int variant) {
        this.variant = variant;
        this.item = item;
        this.onRetry = onRetry;
        this.action1 = action1;
        this.action2 = action2;
        this.action3 = action3;
        this.action4 = action4;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // The changed bits given to MediaPreview come from updateChangedFlags(1), and
                    // changedArg is ignored. Every variant value, 0 or any other, makes the same
                    // MediaPreview call.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    AttachmentPanelKt.MediaPreview(item, onRetry, action1, action2, action3, action4, onDismiss,
                            composer, changed);
                    break;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    AttachmentPanelKt.MediaPreview(item, onRetry, action1, action2, action3, action4, onDismiss,
                            composer, changed);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
