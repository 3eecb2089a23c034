package app.chat.prefs;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WallpaperSetContinuation extends c_2 {
    public Object result;
    public int label;
    public final NotificationSettings owner;

    public WallpaperSetContinuation(NotificationSettings owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object t(Object outcome) {
        this.result = outcome;
        // Sets the sign bit of label before the owner call receives this continuation back.
        this.label |= Integer.MIN_VALUE;
        // Re-enters isNotificationPreviewEnabled with this object so it continues from label.
        return this.owner.isNotificationPreviewEnabled(this);
    }
}
