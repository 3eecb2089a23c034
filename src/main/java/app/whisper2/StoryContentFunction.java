/*
 * Re-runs showVideoPlayer with the arguments captured at construction whenever Compose calls it
 * with a Composer and a flag word, so that player can be recomposed on its own. The only
 * constructor sets kind to 0, and invoke has no case but default, so every call takes the same
 * path.
 */
package app.whisper2;

import android.net.Uri;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import java.io.File;

import app.media6.MediaCache2;
import app.util2.AppHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StoryContentFunction implements Function2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;
    public final /* synthetic */ Object argument;
    public final /* synthetic */ boolean flag;
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ Object file;
    public final /* synthetic */ Object settings;
    public final /* synthetic */ Object handler;
    public final /* synthetic */ int changedFlags;
    public final /* synthetic */ int changedFlags2;
    public final /* synthetic */ Object callback;
    public final /* synthetic */ Object holder;

    /**
     * Parameters come in the same order showVideoPlayer takes them; changedFlags and changedFlags2
     * are the two flag words handed back to it.
     */
    public /* synthetic */ StoryContentFunction(final Uri target, final MediaCache2 argument, final boolean flag, final Modifier modifier, final File file, final Object holder, final Function0 settings, final PlayerHolder handler, final Object callback, final int changedFlags, final int changedFlags2) {
        this.kind = 0;
        this.target = target;
        this.argument = argument;
        this.flag = flag;
        this.modifier = modifier;
        this.file = file;
        this.holder = holder;
        this.settings = settings;
        this.handler = handler;
        this.callback = callback;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        // kind 1 (the restart of a lazy row under made-up names) is in the piece StoryContentFunction.2.java
        switch (this.kind) {
            // Every invocation lands here, and the casts restore the types the constructor
            // accepted.
            default: {
                final Uri target = (Uri)this.target;
                final MediaCache2 argument = (MediaCache2)this.argument;
                final boolean flag = this.flag;
                final Modifier modifier = this.modifier;
                final File file = (File)this.file;
                final Object holder = this.holder;
                final Function0 settings = (Function0)this.settings;
                final PlayerHolder handler = (PlayerHolder)this.handler;
                final Composer composer = (Composer)p0;
                ((Number)p1).intValue();
                // Setting bit 0 on changedFlags before updateChangedFlags asks showVideoPlayer to
                // run rather than skip; stored flags 0x30, for example, become 0x31 before the
                // update.
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
                // changedFlags2 is passed through untouched; only the first flag word is adjusted.
                WhisperComposables.showVideoPlayer(target, argument, flag, modifier, file, holder, settings, handler, this.callback, composer, updateChangedFlags, this.changedFlags2);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
