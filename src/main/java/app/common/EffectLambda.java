package app.common;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.State;
import app.dialog.DialogHostState;
import kotlin.jvm.functions.Function1;

/**
 * A DisposableEffect body. Kind 26 (AppDialog under a DialogHost): shows the dialog's latest
 * content (third) under its key (second) with the host (first) while the call site stays, and
 * takes it away when it leaves.
 */
public final class EffectLambda implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public EffectLambda(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object scope) {
        DialogHostState host = (DialogHostState) first;
        Object key = second;
        host.show(key, (State) third);
        return new DisposableEffectResult() {
            @Override
            public void dispose() {
                host.dismiss(key);
            }
        };
    }
}
