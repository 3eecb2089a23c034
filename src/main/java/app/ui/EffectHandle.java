package app.ui;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

/**
 * What a DisposableEffect undoes when it leaves the composition; kind selects it. Kind 3: the
 * observer that the effect added to a lifecycle is removed from it.
 */
public final class EffectHandle implements DisposableEffectResult {
    public final int kind;
    public final Object first;
    public final Object second;

    public EffectHandle(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 3:
                ((Lifecycle) this.first).removeObserver((LifecycleObserver) this.second);
                return;
            default:
                throw new IllegalStateException("EffectHandle has no kind " + this.kind);
        }
    }
}
