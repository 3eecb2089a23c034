package ui.visibility;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * What a window effect that darkened the system bars hands back (WindowEffect's other variants):
 * the bars' light appearance from before, put back on dispose. Without a window (a null
 * controller) there is nothing to put back; a null state leaves that bar as it is.
 */
public final class VisibilityHandle implements DisposableEffectResult {
    public final int kind;
    public final Boolean lightStatusBars;
    public final WindowInsetsControllerCompat controller;
    public final Boolean lightNavigationBars;

    public VisibilityHandle(int kind, Boolean lightStatusBars, WindowInsetsControllerCompat controller, Boolean lightNavigationBars) {
        this.kind = kind;
        this.lightStatusBars = lightStatusBars;
        this.controller = controller;
        this.lightNavigationBars = lightNavigationBars;
    }

    @Override
    public void dispose() {
        if (controller == null) {
            return;
        }
        if (lightStatusBars != null) {
            controller.setAppearanceLightStatusBars(lightStatusBars);
        }
        if (lightNavigationBars != null) {
            controller.setAppearanceLightNavigationBars(lightNavigationBars);
        }
    }
}
