package app.chat2;

import kotlin.Unit;

public final class PickerContentAction implements qh.e_2 {
    /**
     * Both variants make the same MediaPreview call with the same arguments.
     */
    public final int variant;
    public final AttachUi item;
    public final qh.a_2 onRetry;
    public final qh.c_2 action1;
    public final qh.c_2 action2;
    public final qh.c_2 action3;
    public final qh.c_2 action4;
    public final qh.a_2 onDismiss;

    public PickerContentAction(AttachUi item, qh.a_2 onRetry, qh.c_2 action1, qh.c_2 action2, qh.c_2 action3,
            qh.c_2 action4, qh.a_2 onDismiss, int flags, int variant) {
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
    public final Object n(Object composerArg, Object changedArg) {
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
