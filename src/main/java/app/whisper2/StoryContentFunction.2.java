// More of app.whisper2.StoryContentFunction (a piece: move it back into StoryContentFunction once
// its names stand, then delete this file). Its kind 1 (the restart of a lazy row under a made-up
// name, AppHelpers.renderPanel, with a padding, arrangement, fling behaviour and a scroll flag under
// minified names p1.v0_2, p1.f_2, l1.m0_2, j1.j_2; none of Compose's LazyRow forms takes these
// arguments) is built by no file and calls a composable that exists nowhere: kept verbatim.
// The class around it is only a frame that keeps this file parseable.
package app.whisper2;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import app.util2.AppHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class StoryContentFunctionPiece {
    public int kind;
    public Object target;
    public Object argument;
    public boolean flag;
    public Modifier modifier;
    public Object file;
    public Object settings;
    public Object handler;
    public int changedFlags;
    public int changedFlags2;
    public Object callback;
    public Object holder;

    /**
     * kind 1 stores the arguments for AppHelpers.renderPanel. Here file holds a p1.f_2, not a
     * File, and the parameter order differs from the call order.
     */
    public /* synthetic */ StoryContentFunctionPiece(final Modifier modifier, final LazyListState target, final p1.v0_2 argument, final p1.f_2 file, final Alignment.Vertical holder, final l1.m0_2 callback, final boolean flag, final j1.j_2 settings, final Function1 handler, final int changedFlags, final int changedFlags2) {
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

    public final Object invoke(final Object p0, final Object p1) {
        switch (this.kind) {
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
