package app.whisper2;

import app.whisper.Whisper;
import kotlin.jvm.functions.Function1;

// copies a whisper item, putting the captured count and flag into one of two
// field pairs depending on the selector and clearing the other pair.
public final class StateCopier implements Function1 {
    public final boolean multiMute;
    public final int newShare;
    public final boolean newBookmarked;

    public StateCopier(int i, boolean z, boolean z2) {
        this.multiMute = z;
        this.newShare = i;
        this.newBookmarked = z2;
    }

    /**
     * With multiMute, newShare and newBookmarked fill the first pair and the second pair is
     * zeroed. Otherwise they fill the second pair and the first is zeroed. Each branch passes its
     * own mask to copy.
     */
    @Override
    public final Object invoke(Object obj) {
        Whisper whisperItem = (Whisper) obj;
        boolean z = this.multiMute;
        int i = this.newShare;
        boolean z2 = this.newBookmarked;
        int mask;
        int count;
        boolean flag;
        if (z) {
            mask = 3866623;
            count = 0;
            flag = false;
        } else {
            mask = 3538943;
            count = i;
            i = 0;
            flag = z2;
            z2 = false;
        }
        return Whisper.copy$default(whisperItem, null, null, null, null, null, 0L, null, null, null, null, false, null, null, 0, 0L, 0L, i,
                count, z2, flag, false, null, mask, null);
    }
}
