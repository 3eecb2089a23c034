package app.ui3;

import app.dispatch.BadgeState;


import android.content.Context;
import androidx.core.content.ContextCompat;

import kotlin.Unit;


import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Callbacks that share one context and one state holder, picked by variant: handing over scanned
 * text (0). The DisposableEffect's set-up (1) and the notification permission's check on resume
 * (the old default), which nothing in the program builds, are gone.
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
                ContextCompat.getMainExecutor(this.context).execute(new BadgeState(5, code, this.state));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ScreenEffectLambda has no variant " + this.variant);
        }
    }
}
