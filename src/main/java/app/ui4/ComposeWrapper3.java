/*
 * Captures every argument of a VoiceMessages.VoiceMessageItem call and replays that call on the
 * Composer passed to invoke, returning Unit. The saved changedFlags get bit 0 set through
 * updateChangedFlags. defaultFlags is forwarded unchanged as the last argument.
 */
package app.ui4;

import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeWrapper3 implements Function2 {
    public final String title;
    public final Uri uri;
    public final long sizeBytes;
    public final List items;
    public final VoiceItemState state;
    public final Modifier modifier;
    public final boolean fromMe;
    public final String caption;
    public final int changedFlags;
    public final int defaultFlags;

    public ComposeWrapper3(String title, Uri uri, long sizeBytes, List items, VoiceItemState state, Modifier modifier, boolean fromMe, String caption, int changedFlags, int defaultFlags) {
        this.title = title;
        this.uri = uri;
        this.sizeBytes = sizeBytes;
        this.items = items;
        this.state = state;
        this.modifier = modifier;
        this.fromMe = fromMe;
        this.caption = caption;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The flags argument is only checked for null. The stored changedFlags and defaultFlags
        // are used in its place.
        flags.getClass();
        VoiceMessages.VoiceMessageItem(this.title, this.uri, this.sizeBytes, this.items, this.state, this.modifier, this.fromMe, this.caption, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
