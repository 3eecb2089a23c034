/*
 * Holds the suspended state of a call to NotificationSettings.getWhisperAudience. Result and label
 * are kept between resumptions, and each resumption re-enters that method with this same object.
 */
package app.chat.prefs;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WallpaperClearContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final NotificationSettings owner;

    public WallpaperClearContinuation(NotificationSettings owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getWhisperAudience(this);
    }
}
