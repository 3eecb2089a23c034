package app.dialog;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The composition locals of the root's overlays: the OverlayController (null outside a DialogHost). */
public final class OverlayLocals {
    public static final ProvidableCompositionLocal LocalOverlayController =
            CompositionLocalKt.staticCompositionLocalOf(() -> null);

    private OverlayLocals() {
    }
}
