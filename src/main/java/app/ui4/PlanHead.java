package app.ui4;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * What the viewer's window effect (WindowEffect variant 0) hands back: the status and navigation
 * bars' light appearance from before the viewer set both dark, put back when it leaves.
 */
public final class PlanHead implements DisposableEffectResult {
    public final WindowInsetsControllerCompat controller;
    public final boolean lightStatusBars;
    public final boolean lightNavigationBars;

    public PlanHead(WindowInsetsControllerCompat controller, boolean lightStatusBars, boolean lightNavigationBars) {
        this.controller = controller;
        this.lightStatusBars = lightStatusBars;
        this.lightNavigationBars = lightNavigationBars;
    }

    @Override
    public void dispose() {
        controller.setAppearanceLightStatusBars(lightStatusBars);
        controller.setAppearanceLightNavigationBars(lightNavigationBars);
    }
}
