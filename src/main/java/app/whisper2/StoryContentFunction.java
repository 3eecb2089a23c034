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

/**
 * kind picks which composable is re-invoked with the captured arguments. Both shapes share these
 * fields, so a field's runtime type depends on kind.
 */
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
     * kind 0 stores the arguments for WhisperComposables.showVideoPlayer.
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

    /**
     * kind 1 stores the arguments for AppHelpers.renderPanel. Here file holds a p1.f_2, not a
     * File, and the parameter order differs from the call order.
     */
    public /* synthetic */ StoryContentFunction(final Modifier modifier, final LazyListState target, final p1.v0_2 argument, final p1.f_2 file, final Alignment.Vertical holder, final l1.m0_2 callback, final boolean flag, final j1.j_2 settings, final Function1 handler, final int changedFlags, final int changedFlags2) {
        this.kind = 1;
        this.modifier = modifier;
        this.target = target;
        this.argument = argument;
        this.file = file;
        this.holder = holder;
        this.callback = callback;
        this.flag = flag;
        this.settings = settings;
        this.handler = handler;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        switch (this.kind) {
            // Every kind other than 1 lands here and casts the fields to the kind-0 types. A
            // mismatched kind would throw ClassCastException.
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
                // Bit 0 of changedFlags is forced on before F, so 6 becomes 7. changedFlags2 is
                // passed through unchanged.
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
                WhisperComposables.showVideoPlayer(target, argument, flag, modifier, file, holder, settings, handler, this.callback, composer, updateChangedFlags, this.changedFlags2);
                break;
            }
            case 1: {
                final LazyListState target2 = (LazyListState)this.target;
                final p1.v0_2 argument2 = (p1.v0_2)this.argument;
                final p1.f_2 file2 = (p1.f_2)this.file;
                final Alignment.Vertical holder2 = (Alignment.Vertical)this.holder;
                final l1.m0_2 callback = (l1.m0_2)this.callback;
                final j1.j_2 settings2 = (j1.j_2)this.settings;
                final Function1 handler2 = (Function1)this.handler;
                final Composer composer2 = (Composer)p0;
                ((Number)p1).intValue();
                final int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
                AppHelpers.renderPanel(this.modifier, target2, argument2, file2, holder2, callback, this.flag, settings2, handler2, composer2, updateChangedFlags2, this.changedFlags2);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
