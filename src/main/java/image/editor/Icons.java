/*
 * Builds every icon the editor shows once, when the class initialises, as white 24 by 24 vector
 * images drawn from SVG-style path strings. Each static field receives the result of buildIcon,
 * which parses every string into path nodes and adds it to a single vector builder. Strings in the
 * stroke list are outlined and strings in the fill list are filled. The mask argument decides
 * whether the given fill list and stroke width are used or replaced by defaults, so callers pass
 * placeholders for whatever the mask overrides.
 */
package image.editor;

import androidx.compose.ui.graphics.vector.VectorKt;
import app.layout.Vectors;
import graphics.Brushes;
import graphics.Color3;
import java.util.Iterator;
import java.util.List;

import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

public final class Icons {
    public static final ImageVector close;
    public static final ImageVector check;
    public static final ImageVector undo;
    public static final ImageVector redo;
    public static final ImageVector crop;
    public static final ImageVector draw;
    public static final ImageVector text;
    public static final ImageVector emoji;
    public static final ImageVector privacy;
    public static final ImageVector adjust;
    public static final ImageVector rotate;
    public static final ImageVector flip;
    public static final ImageVector reset;
    public static final ImageVector eraser;
    public static final ImageVector trash;
    public static final ImageVector edit;
    public static final ImageVector copy;
    public static final ImageVector eye;
    public static final ImageVector alignCenter;
    public static final ImageVector alignRight;
    public static final ImageVector alignLeft;
    public static final ImageVector image;

    static {
        // A throwaway instance exists only because buildIcon takes one as its first parameter; the
        // method never reads it.
        Icons icons = new Icons();
        // Mask 4 swaps the null fill list for an empty one but keeps the stroke width, so close
        // (2.0) and check (2.2) are the only icons with their own stroke width; every other icon
        // sets bit 8 and gets 1.8.
        close = buildIcon(icons, "close", CollectionsKt.listOf("M6.5 6.5l11 11M17.5 6.5l-11 11"), null, 2.0F, 4);
        check = buildIcon(icons, "check", CollectionsKt.listOf("M5 12.5l4.5 4.5L19 7"), null, 2.2F, 4);
        // Mask 12 sets both bits: no fills and a 1.8 stroke, so the null and 0.0 passed here are
        // never used. Each string in the list becomes a separate path.
        undo = buildIcon(icons, "undo", CollectionsKt.listOf(new String[]{"M9 7L4.5 11.5L9 16", "M5 11.5h9.5a5 5 0 0 1 0 10H12"}), null, 0.0F, 12);
        redo = buildIcon(icons, "redo", CollectionsKt.listOf(new String[]{"M15 7l4.5 4.5L15 16", "M19 11.5H9.5a5 5 0 0 0 0 10H12"}), null, 0.0F,
                12);
        crop = buildIcon(icons, "crop", CollectionsKt.listOf(new String[]{"M6.4 2.6v15h15", "M2.6 6.4h15v15"}), null, 0.0F, 12);
        draw = buildIcon(icons, "draw",
                CollectionsKt.listOf(new String[]{"M4 20c2.5-0.4 3.6-1.5 3.9-3.6L17.6 6.7a2 2 0 0 0-2.8-2.8L5.1 13.6C3 13.9 3.4 18 4 20Z",
                "M13.4 5.3l3.3 3.3"}), null, 0.0F, 12);
        text = buildIcon(icons, "text", CollectionsKt.listOf("M5 6.5V5h14v1.5M12 5v14M9 19h6"), null, 0.0F, 12);
        emoji = buildIcon(icons, "emoji",
                CollectionsKt.listOf(new String[]{"M12 3.5a8.5 8.5 0 1 0 0 17a8.5 8.5 0 1 0 0-17Z", "M8.6 14.2a4.2 4.2 0 0 0 6.8 0",
                "M9.2 9.6h0.01M14.8 9.6h0.01"}), null, 0.0F, 12);
        // Mask 8 alone keeps the fill list and only defaults the stroke width, so the centre
        // square here, and the half disc in adjust, are drawn filled on top of the outlines.
        privacy = buildIcon(icons, "privacy",
                CollectionsKt.listOf(new String[]{"M7 3.5h10a3.5 3.5 0 0 1 3.5 3.5v10a3.5 3.5 0 0 1-3.5 3.5H7A3.5 3.5 0 0 1 3.5 17V7A3.5 3.5 0 0 1 7 3.5Z",
                "M3.5 9.2h17M3.5 14.8h17M9.2 3.5v17M14.8 3.5v17"}), CollectionsKt.listOf("M9.2 9.2h5.6v5.6H9.2z"), 0.0F, 8);
        adjust = buildIcon(icons, "adjust", CollectionsKt.listOf(new String[]{"M12 3.5a8.5 8.5 0 1 0 0 17a8.5 8.5 0 1 0 0-17Z", "M12 3.5v17"}),
                CollectionsKt.listOf("M12 3.5a8.5 8.5 0 0 1 0 17Z"), 0.0F, 8);
        rotate = buildIcon(icons, "rotate", CollectionsKt.listOf(new String[]{"M4.5 9.5A8 8 0 1 1 6 16.8", "M4 4.5v5h5"}), null, 0.0F, 12);
        flip = buildIcon(icons, "flip", CollectionsKt.listOf(new String[]{"M12 3v18", "M9 6.5L3.5 17H9zM15 6.5l5.5 10.5H15z"}), null, 0.0F, 12);
        reset = buildIcon(icons, "reset", CollectionsKt.listOf(new String[]{"M4 12a8 8 0 1 0 2.4-5.7", "M4 4v4.5h4.5"}), null, 0.0F, 12);
        eraser = buildIcon(icons, "eraser",
                CollectionsKt.listOf(new String[]{"M7.5 19.5l-3.6-3.6a1.8 1.8 0 0 1 0-2.5l8.6-8.6a1.8 1.8 0 0 1 2.5 0l4.2 4.2a1.8 1.8 0 0 1 0 2.5L12 19.5Z",
                "M7.5 19.5H20M9 10.5l5 5"}), null, 0.0F, 12);
        trash = buildIcon(icons, "trash",
                CollectionsKt.listOf("M4.5 7h15M10 11v6M14 11v6M6 7l1 12.2A1.9 1.9 0 0 0 8.9 21h6.2a1.9 1.9 0 0 0 1.9-1.8L18 7M9 7V4.6h6V7"),
                null, 0.0F, 12);
        edit = buildIcon(icons, "edit", CollectionsKt.listOf("M4 20h4L19 9a2.8 2.8 0 0 0-4-4L4 16v4Z"), null, 0.0F, 12);
        copy = buildIcon(icons, "copy",
                CollectionsKt.listOf(new String[]{"M11.5 9h6.5a2.5 2.5 0 0 1 2.5 2.5v6.5a2.5 2.5 0 0 1-2.5 2.5h-6.5a2.5 2.5 0 0 1-2.5-2.5v-6.5A2.5 2.5 0 0 1 11.5 9Z",
                "M5 15V6a2 2 0 0 1 2-2h8"}), null, 0.0F, 12);
        eye = buildIcon(icons, "eye",
                CollectionsKt.listOf(new String[]{"M2.5 12S6 5.5 12 5.5 21.5 12 21.5 12 18 18.5 12 18.5 2.5 12 2.5 12Z",
                "M12 9a3 3 0 1 0 0 6a3 3 0 1 0 0-6Z"}), null, 0.0F, 12);
        alignCenter = buildIcon(icons, "alignCenter", CollectionsKt.listOf("M4 6h16M7 10h10M4 14h16M8 18h8"), null, 0.0F, 12);
        alignRight = buildIcon(icons, "alignRight", CollectionsKt.listOf("M4 6h16M9 10h11M4 14h16M11 18h9"), null, 0.0F, 12);
        alignLeft = buildIcon(icons, "alignLeft", CollectionsKt.listOf("M4 6h16M4 10h11M4 14h16M4 18h9"), null, 0.0F, 12);
        image = buildIcon(icons, "image",
                CollectionsKt.listOf(new String[]{"M6 4h12a3 3 0 0 1 3 3v10a3 3 0 0 1-3 3H6a3 3 0 0 1-3-3V7a3 3 0 0 1 3-3Z",
                "M9 7.7a1.8 1.8 0 1 0 0 3.6a1.8 1.8 0 1 0 0-3.6Z", "M3.5 17l5-5 4 4 2.5-2.5L20.5 19"}), null, 0.0F, 12);
    }

    /**
     * Public no-argument constructor; the class keeps no instance state.
     */
    public Icons() {}

    // Builds a 24x24 icon: stroke paths are outlined, fill paths are filled; bits 4 and 8 of mask select the defaults.
    public static ImageVector buildIcon(Icons icons, String name, List strokePaths, List fillPaths, float strokeWidth, int mask) {
        List fill = fillPaths;
        float base = 24f;
        // With bit 4 set the caller's fill list is ignored. Using an empty list rather than null
        // keeps the fill loop's iterator call from throwing, because every caller that passes null
        // sets this bit.
        if ((mask & 4) != 0) {
            fill = EmptyList.INSTANCE;
        }
        float strokeW = strokeWidth;
        if ((mask & 8) != 0) {
            strokeW = 1.8f;
        }
        ImageVector.Builder builder = Vectors.builder(name, base, base, 24f, 24f, 0L, 0, false, 224);
        // Stroke paths are added first, so the fill paths of the same icon are painted over them.
        for (Iterator it = strokePaths.iterator(); it.hasNext(); ) {
            String str = (String) it.next();
            // Outline only: no fill brush, a solid white stroke brush and width strokeW.
            Vectors.addPath(builder, VectorKt.addPathNodes(str), null, 0f, Brushes.solid(Color3.WHITE), 0f, strokeW, 1, 1, 0x3c56);
        }
        for (Iterator it = fill.iterator(); it.hasNext(); ) {
            String str = (String) it.next();
            // Fill only: a solid white fill brush, no stroke brush and zero stroke width.
            Vectors.addPath(builder, VectorKt.addPathNodes(str), Brushes.solid(Color3.WHITE), 0f, null, 0f, 0f, 0, 0, 0x3ff6);
        }
        return builder.build();
    }
}
