package app.chat.prefs;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WallpaperClearContinuation extends c_2 {
    public Object result;
    public int label;
    public final NotificationSettings owner;

    public WallpaperClearContinuation(NotificationSettings owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object t(Object outcome) {
        this.result = outcome;
        // The sign bit is set on label before handing back control.
        this.label |= Integer.MIN_VALUE;
        // Resumes through getWhisperAudience with this continuation.
        return this.owner.getWhisperAudience(this);
    }
}
