package app.ui;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * What a DisposableEffect keyed on a view model undoes when it leaves the composition; kind selects
 * it. Kind 4: the link QR screen's effect (QrEffectLambda) stops the view model's polling for the
 * other device.
 */
public final class DisposeHandle implements DisposableEffectResult {
    public final int kind;
    public final Object owner;

    public DisposeHandle(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 4:
                ((app.ui3.QrViewModel) this.owner).stopPolling();
                return;
            default:
                throw new IllegalStateException("DisposeHandle has no kind " + this.kind);
        }
    }
}
