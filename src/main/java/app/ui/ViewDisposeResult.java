package app.ui;

import android.view.View;
import androidx.compose.runtime.DisposableEffectResult;

/**
 * What a DisposableEffect keyed on a view undoes when it leaves the composition; kind selects it.
 * Kind 3: the keep-screen-on effect (ChoiceLambda kind 0, ChatScreens.KeepScreenOn) lets the
 * screen turn off again.
 */
public final class ViewDisposeResult implements DisposableEffectResult {
    public final int kind;
    public final View view;

    public ViewDisposeResult(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 3:
                this.view.setKeepScreenOn(false);
                return;
            default:
                throw new IllegalStateException("ViewDisposeResult has no kind " + this.kind);
        }
    }
}
