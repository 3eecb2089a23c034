/*
 * Resume state for NotificationSettings.isNotificationPreviewEnabled. invokeSuspend saves the
 * outcome in result, ORs Integer.MIN_VALUE into label, calls that method again with itself and
 * returns whatever it yields.
 */
package app.chat.prefs;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WallpaperSetContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final NotificationSettings owner;

    public WallpaperSetContinuation(NotificationSettings owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.label |= Integer.MIN_VALUE;
        return this.owner.isNotificationPreviewEnabled(this);
    }
}
