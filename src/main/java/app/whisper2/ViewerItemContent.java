/*
 * Re-invokes WhisperMessageRow with the stored item, position, title, autoPlay flag and callbacks
 * object, so a single message row can be recomposed on its own.
 */
package app.whisper2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.whisper.Whisper;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ViewerItemContent implements Function2 {
    public final /* synthetic */ Whisper item;
    public final /* synthetic */ long position;
    public final /* synthetic */ String title;
    public final /* synthetic */ boolean autoPlay;
    public final /* synthetic */ WhisperCallbacks onSelect;
    public final /* synthetic */ int changedFlags;

    public ViewerItemContent(final Whisper item, final long position, final String title, final boolean autoPlay, final WhisperCallbacks onSelect, final int changedFlags) {
        this.item = item;
        this.position = position;
        this.title = title;
        this.autoPlay = autoPlay;
        this.onSelect = onSelect;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object p1) {
        final Composer composer = (Composer)o;
        ((Number)p1).intValue();
        // Bit 0 is set on changedFlags before the update, which makes the row run instead of
        // skipping when it is recomposed from here.
        final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
        WhisperComposables.WhisperMessageRow(this.item, this.position, this.title, this.autoPlay, this.onSelect, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
