/*
 * A DisposableEffect body that finds the view's window and records whether its status and
 * navigation bars use light appearance. It then switches both bars to non-light appearance and
 * returns an object that holds the insets controller and the two saved flags. Variant 0 also
 * searches for the activity through MediaViewerKt.findActivity and returns BadgeState(0) when no
 * window is found. Any other variant looks only at the view's direct context and passes nulls
 * along when none is found.
 */
package app.ui4;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;

import androidx.compose.runtime.DisposableEffectScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ui.visibility.VisibilityHandle;

public final class WindowEffect implements Function1 {
    public final int variant;
    public final View view;

    public WindowEffect(View view, int i) {
        this.variant = i;
        this.view = view;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        Window windowFindActivity;
        View view = this.view;
        Object obj;
        switch (this.variant) {
            case 0:
                DisposableEffectScope $this$DisposableEffect = (DisposableEffectScope) p0;
                Intrinsics.checkNotNullParameter($this$DisposableEffect, "$this$DisposableEffect");
                Context context = view.getContext();
                Activity activity = context instanceof Activity ? (Activity) context : null;
                // The direct context is tried first. If it is not an Activity or has no window,
                // findActivity is asked with the same context.
                if (activity == null || (windowFindActivity = activity.getWindow()) == null) {
                    Context context2 = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                    Activity activityFindActivity = MediaViewerKt.findActivity(context2);
                    windowFindActivity = activityFindActivity != null ? activityFindActivity.getWindow() : null;
                }
                if (windowFindActivity != null) {
                    androidx.core.view.WindowInsetsControllerCompat insetsController = new androidx.core.view.WindowInsetsControllerCompat(windowFindActivity, view);
                    // Both flags are read before anything changes, so PlanHead gets the values
                    // that were in effect before this effect ran.
                    boolean firstState = insetsController.isAppearanceLightStatusBars();
                    boolean secondState = insetsController.isAppearanceLightNavigationBars();
                    // false means the bars are not in light appearance, so their icons are drawn
                    // for a dark background.
                    insetsController.setAppearanceLightStatusBars(false);
                    insetsController.setAppearanceLightNavigationBars(false);
                    obj = new PlanHead(insetsController, firstState, secondState);
                } else {
                    // Without a window nothing is changed, and BadgeState(0) is returned instead.
                    obj = new BadgeState(0);
                }
                return obj;
            default:
                DisposableEffectScope $this$DisposableEffect2 = (DisposableEffectScope) p0;
                Intrinsics.checkNotNullParameter($this$DisposableEffect2, "$this$DisposableEffect");
                Context context3 = view.getContext();
                Activity activity2 = context3 instanceof Activity ? (Activity) context3 : null;
                // This variant has no fallback search: a context that is not an Activity leaves
                // the window, the controller and both saved flags null.
                Window windowFindActivity2 = activity2 != null ? activity2.getWindow() : null;
                androidx.core.view.WindowInsetsControllerCompat insetsController2 = windowFindActivity2 != null ? new androidx.core.view.WindowInsetsControllerCompat(windowFindActivity2, view) : null;
                Boolean firstState2 = insetsController2 != null ? Boolean.valueOf(insetsController2.isAppearanceLightStatusBars()) : null;
                Boolean secondState2 = null;
                if (insetsController2 != null) {
                    secondState2 = Boolean.valueOf(insetsController2.isAppearanceLightNavigationBars());
                }
                if (insetsController2 != null) {
                    insetsController2.setAppearanceLightStatusBars(false);
                }
                if (insetsController2 != null) {
                    insetsController2.setAppearanceLightNavigationBars(false);
                }
                // VisibilityHandle is built even when no controller was found, and it then
                // receives null for the controller and for both flags.
                return new VisibilityHandle(2, firstState2, insetsController2, secondState2);
        }
    }
}
