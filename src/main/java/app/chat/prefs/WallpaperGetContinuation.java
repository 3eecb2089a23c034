/*
 * Carries the resume state of NotificationSettings.setWhisperAudience. On resumption it stores the
 * outcome, sets label's sign bit and calls that method again with a null first argument and itself
 * as continuation.
 */
package app.chat.prefs;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WallpaperGetContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final NotificationSettings owner;

    public WallpaperGetContinuation(NotificationSettings owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.label |= Integer.MIN_VALUE;
        return this.owner.setWhisperAudience(null, this);
    }
}
