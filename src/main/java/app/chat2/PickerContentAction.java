package app.chat2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PickerContentAction implements Function2 {
    /**
     * Both variants make the same MediaPreview call with the same arguments.
     */
    public final int variant;
    public final AttachUi item;
    public final Function0 onRetry;
    public final Function1 action1;
    public final Function1 action2;
    public final Function1 action3;
    public final Function1 action4;
    public final Function0 onDismiss;

    public PickerContentAction(AttachUi item, Function0 onRetry, Function1 action1, Function1 action2, Function1 action3,
            Function1 action4, Function0 onDismiss, int flags, int variant) {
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
                    o2.s_2 composer = (o2.s_2) composerArg;
                    // The changed value is built here rather than taken from changedArg.
                    int changed = o2.b_2.F(1);
                    MediaPreviewComposables.MediaPreview(item, onRetry, action1, action2, action3, action4, onDismiss,
                            composer, changed);
                    break;
                }
            default:
                {
                    o2.s_2 composer = (o2.s_2) composerArg;
                    int changed = o2.b_2.F(1);
                    MediaPreviewComposables.MediaPreview(item, onRetry, action1, action2, action3, action4, onDismiss,
                            composer, changed);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
