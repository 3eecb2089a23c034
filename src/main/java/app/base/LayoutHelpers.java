package app.base;

import androidx.compose.ui.graphics.vector.ImageVector;
import app.dialog.PathDrawer;
import app.layout.Vectors;
import kotlin.jvm.functions.Function1;

/**
 * Builds the app's line icons (app.dialog.Icons): a 24 by 24 vector named "hams." + name (as the
 * hand-built sprig is), whose paths the given path lambda writes through a PathDrawer with the
 * icon's stroke width. The last argument is the call's default-argument mask (12 for most icons, 8
 * for the two receipt ticks); every icon here takes the 24-unit size and viewport.
 */
public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    public static ImageVector strokeIcon(String name, float strokeWidth, Function1 paths, int mask) {
        ImageVector.Builder builder = Vectors.builder("hams.".concat(name), 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        paths.invoke(new PathDrawer(builder, strokeWidth));
        return builder.build();
    }
}
