package app.ui3;

import androidx.lifecycle.compose.LifecycleResumePauseEffectScope;
import app.dispatch.BadgeState;

import app.ui.DisposeAction;

import android.content.Context;
import android.os.Build;

import kotlin.Unit;

import app.settings.PauseResult;

import androidx.compose.runtime.MutableState;
import app.media5.j0_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Three callbacks share one context and one state holder, picked by variant: handing over scanned
 * text, setting up a DisposableEffect, and checking on resume.
 */
public final class ScreenEffectLambda implements Function1 {
    public final int variant;
    public final Context context;
    public final MutableState state;

    public ScreenEffectLambda(Context context, MutableState state, int variant) {
        this.variant = variant;
        this.context = context;
        this.state = state;
    }

    @Override // qh.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                String code = (String) obj;
                Intrinsics.checkNotNullParameter(code, "text");
                // Hands the scanned text over on the main executor.
                e5.c_2.c(this.context).execute(new BadgeState(5, code, this.state));
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((j0_2) obj, "$this$DisposableEffect");
                return new DisposeAction(4, this.context, this.state);
            default:
                LifecycleResumePauseEffectScope scope = (LifecycleResumePauseEffectScope) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$LifecycleResumeEffect");
                // Below API 33 this counts as granted without a check. From 33 on, the state is
                // true only when the check returns 0, Android's granted value. It runs on every
                // resume, so a grant made elsewhere shows up on return.
                this.state.setValue(Boolean.valueOf(Build.VERSION.SDK_INT < 33 || e5.c_2.b(this.context, "android.permission.POST_NOTIFICATIONS") == 0));
                return new PauseResult(2);
        }
    }
}
