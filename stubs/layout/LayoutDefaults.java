package layout;

import android.view.ViewGroup;

/*
 * Stand-in for a private constant of androidx.activity.compose (the layout parameters with which
 * ComponentActivity.setContent adds its ComposeView): wrap content in both directions.
 */
public final class LayoutDefaults {
    public static final ViewGroup.LayoutParams DEFAULT_LAYOUT_PARAMS =
        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private LayoutDefaults() {
    }
}
