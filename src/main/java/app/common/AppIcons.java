package app.common;

import androidx.compose.ui.graphics.vector.ImageVector;
import app.base.LayoutHelpers;
import app.dialog.Icons;
import app.dialog.PathDrawer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The voice message button's icons. Play and Pause are the shared set's; Retry (a failed voice
 * file) is a clockwise circular arrow on the shared 24 by 24 box, the mirror of the player's
 * replay arrow without its triangle.
 */
public final class AppIcons {
    public static final ImageVector Play = Icons.PLAY;
    public static final ImageVector Pause = Icons.PAUSE;
    // The chat gallery entry's icon and its trailing chevron, the shared set's.
    public static final ImageVector Gallery = Icons.IMAGE;
    public static final ImageVector Chevron = Icons.CHEV;
    // Flags 96: stroke only, full alpha, the icon's default width.
    public static final ImageVector Retry = LayoutHelpers.strokeIcon("retry", 2.0f, (Function1<Object, Unit>) receiver -> {
        PathDrawer drawer = (PathDrawer) receiver;
        PathDrawer.addPath(drawer, "M19.5 12a7.5 7.5 0 1 1-2.2-5.3", false, true, 1.0f, 0.0f, 96);
        PathDrawer.addPath(drawer, "M19.7 4.6v3.6h-3.6", false, true, 1.0f, 0.0f, 96);
        return Unit.INSTANCE;
    }, 12);

    private AppIcons() {
    }
}
