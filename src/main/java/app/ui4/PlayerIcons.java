/*
 * Builds a fixed set of 24 by 24 vector icons once, in the static initializer, from SVG path
 * strings. Each buildIcon call draws its stroked paths and its filled paths with a solid white
 * brush. The mask bits decide whether the filled list is dropped and whether the default stroke
 * width replaces the one passed in. Most results are kept in public static constants, so every
 * screen shares the same ImageVector instances.
 */
package app.ui4;

import static kotlin.collections.CollectionsKt.listOf;

import androidx.compose.ui.graphics.vector.VectorKt;
import app.layout.Vectors;
import graphics.Brushes;
import graphics.Color3;
import kotlin.collections.EmptyList;
import java.util.List;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerIcons {

    public static final ImageVector close;
    public static final ImageVector download;
    public static final ImageVector share;
    public static final ImageVector more;
    public static final ImageVector play;
    public static final ImageVector pause;
    public static final ImageVector replay;
    public static final ImageVector back10;
    public static final ImageVector fwd10;
    public static final ImageVector volume;
    public static final ImageVector mute;
    public static final ImageVector fullscreen;
    public static final ImageVector exitFullscreen;
    public static final ImageVector speed;
    public static final ImageVector search;
    public static final ImageVector chevUp;
    public static final ImageVector chevDown;
    public static final ImageVector brokenImage;
    public static final ImageVector alert;
    public static final ImageVector file;

    static {
        // buildIcon takes this instance as its first argument. Each static final field must be
        // assigned exactly once inside this block.
        final PlayerIcons icons = new PlayerIcons();
        // Mask 4 replaces the null filled list with an empty one and keeps the explicit 2F width,
        // so close is drawn as two crossing 2-wide strokes.
        close = buildIcon(icons, "close",
                listOf("M6.5 6.5l11 11M17.5 6.5l-11 11"),
                null, 2F, 4);
        // Mask 12 sets both bits. The filled list becomes empty and the width is forced to 1.8, so
        // the 0F passed here never takes effect.
        download = buildIcon(icons, "download",
                listOf("M12 4v11M7.5 10.5L12 15l4.5-4.5", "M5 19.5h14"), null, 0F, 12);
        share = buildIcon(icons, "share",
                listOf("M12 14.5V4M8 7.5L12 3.5l4 4",
                        "M7.5 11H6.5A2 2 0 0 0 4.5 13v5.5a2 2 0 0 0 2 2h11a2 2 0 0 0 2-2V13a2 2 0 0 0-2-2h-1"),
                null, 0F, 12);
        // Mask 8 keeps both lists. The two outlines are stroked at 1.8 and the small closed path
        // is filled.
        buildIcon(icons, "info",
                listOf("M12 3.4a8.6 8.6 0 1 0 0 17.2a8.6 8.6 0 1 0 0-17.2Z", "M12 11v5.2"),
                listOf("M10.8 7.7a1.2 1.2 0 1 0 2.4 0a1.2 1.2 0 1 0-2.4 0Z"),
                0F, 8);
        // With an empty stroked list, only the three filled paths are drawn, and the 1.8 width
        // from mask 8 has nothing to apply to.
        more = buildIcon(icons, "more", EmptyList.INSTANCE,
                listOf("M10.3 5.5a1.7 1.7 0 1 0 3.4 0a1.7 1.7 0 1 0-3.4 0Z",
                        "M10.3 12a1.7 1.7 0 1 0 3.4 0a1.7 1.7 0 1 0-3.4 0Z",
                        "M10.3 18.5a1.7 1.7 0 1 0 3.4 0a1.7 1.7 0 1 0-3.4 0Z"),
                0F, 8);
        play = buildIcon(icons, "play", EmptyList.INSTANCE,
                listOf(
                        "M8 5.6v12.8c0 0.8 0.9 1.3 1.6 0.9l10.2-6.4c0.6-0.4 0.6-1.3 0-1.7L9.6 4.7C8.9 4.3 8 4.8 8 5.6Z"),
                0F, 8);
        // Both pause paths go to the filled list, so the icon has no stroke at all.
        pause = buildIcon(icons, "pause", EmptyList.INSTANCE,
                listOf("M7.6 4.8h1.5a1.3 1.3 0 0 1 1.3 1.3v11.8a1.3 1.3 0 0 1-1.3 1.3H7.6a1.3 1.3 0 0 1-1.3-1.3V6.1a1.3 1.3 0 0 1 1.3-1.3Z",
                        "M14.9 4.8h1.5a1.3 1.3 0 0 1 1.3 1.3v11.8a1.3 1.3 0 0 1-1.3 1.3h-1.5a1.3 1.3 0 0 1-1.3-1.3V6.1a1.3 1.3 0 0 1 1.3-1.3Z"),
                0F, 8);
        // This icon mixes two stroked paths with one filled triangle, using the default 1.8 width
        // from mask 8.
        replay = buildIcon(icons, "replay",
                listOf("M4.5 12a7.5 7.5 0 1 0 2.2-5.3", "M4.3 4.6v3.6h3.6"),
                listOf("M10.4 9.4v5.2l4.3-2.6z"), 0F, 8);
        // Mask 4 with 1.6F draws all three stroked paths slightly thinner than the 1.8 default.
        // fwd10 uses the same third path, so the two differ only in their first two paths.
        back10 = buildIcon(icons, "back10",
                listOf("M5 12a7 7 0 1 0 2.05-4.95", "M4.8 4.2v3.6h3.6",
                        "M10.2 10v4.4M12.6 10.6a1.2 1.2 0 0 1 2.4 0v2.8a1.2 1.2 0 0 1-2.4 0Z"),
                null, 1.6F, 4);
        fwd10 = buildIcon(icons, "fwd10",
                listOf("M19 12a7 7 0 1 1-2.05-4.95", "M19.2 4.2v3.6h-3.6",
                        "M10.2 10v4.4M12.6 10.6a1.2 1.2 0 0 1 2.4 0v2.8a1.2 1.2 0 0 1-2.4 0Z"),
                null, 1.6F, 4);
        // volume and mute pass the identical filled path and differ only in their stroked paths.
        volume = buildIcon(icons, "volume",
                listOf("M15.3 9.2a4 4 0 0 1 0 5.6M17.6 6.9a7.3 7.3 0 0 1 0 10.2"),
                listOf("M4.5 9.5v5h3.2L12 18V6L7.7 9.5Z"), 0F, 8);
        mute = buildIcon(icons, "mute",
                listOf("M15.5 9.5l5 5M20.5 9.5l-5 5"),
                listOf("M4.5 9.5v5h3.2L12 18V6L7.7 9.5Z"), 0F, 8);
        // The single string holds four subpaths, one per M command, all stroked at the default
        // width.
        fullscreen = buildIcon(icons, "fullscreen",
                listOf(
                        "M4.5 9V5.5a1 1 0 0 1 1-1H9M15 4.5h3.5a1 1 0 0 1 1 1V9M19.5 15v3.5a1 1 0 0 1-1 1H15M9 19.5H5.5a1 1 0 0 1-1-1V15"),
                null, 0F, 12);
        exitFullscreen = buildIcon(icons, "exitFullscreen",
                listOf(
                        "M9 4.5V8a1 1 0 0 1-1 1H4.5M19.5 9H16a1 1 0 0 1-1-1V4.5M15 19.5V16a1 1 0 0 1 1-1h3.5M4.5 15H8a1 1 0 0 1 1 1v3.5"),
                null, 0F, 12);
        speed = buildIcon(icons, "speed",
                listOf("M4.9 17.5a8.2 8.2 0 1 1 14.2 0", "M12 13.2l3.6-4.4"),
                listOf("M10.8 13.6a1.2 1.2 0 1 0 2.4 0a1.2 1.2 0 1 0-2.4 0Z"),
                0F, 8);
        search = buildIcon(icons, "search",
                listOf("M10.8 4.5a6.3 6.3 0 1 0 0 12.6a6.3 6.3 0 1 0 0-12.6Z",
                        "M15.6 15.6l4.4 4.4"),
                null, 0F, 12);

        buildIcon(icons, "pages",
                listOf("M5.7 3.8h3.9a1.2 1.2 0 0 1 1.2 1.2v5a1.2 1.2 0 0 1-1.2 1.2H5.7a1.2 1.2 0 0 1-1.2-1.2V5a1.2 1.2 0 0 1 1.2-1.2Z",
                        "M14.4 3.8h3.9a1.2 1.2 0 0 1 1.2 1.2v5a1.2 1.2 0 0 1-1.2 1.2h-3.9a1.2 1.2 0 0 1-1.2-1.2V5a1.2 1.2 0 0 1 1.2-1.2Z",
                        "M5.7 12.8h3.9a1.2 1.2 0 0 1 1.2 1.2v5a1.2 1.2 0 0 1-1.2 1.2H5.7a1.2 1.2 0 0 1-1.2-1.2v-5a1.2 1.2 0 0 1 1.2-1.2Z",
                        "M14.4 12.8h3.9a1.2 1.2 0 0 1 1.2 1.2v5a1.2 1.2 0 0 1-1.2 1.2h-3.9a1.2 1.2 0 0 1-1.2-1.2v-5a1.2 1.2 0 0 1 1.2-1.2Z"),
                null, 0F, 12);
        // chevUp and chevDown are mirror images drawn at an explicit 2F width; mask 4 empties
        // their null filled lists.
        chevUp = buildIcon(icons, "chevUp",
                listOf("M5.5 14.5l6.5-6.5 6.5 6.5"), null, 2F, 4);
        chevDown = buildIcon(icons, "chevDown",
                listOf("M5.5 9.5l6.5 6.5 6.5-6.5"), null, 2F, 4);

        brokenImage = buildIcon(icons, "brokenImage",
                listOf("M20 13.5V6a1.5 1.5 0 0 0-1.5-1.5h-13A1.5 1.5 0 0 0 4 6v7.5",
                        "M4 16.5v1.5a1.5 1.5 0 0 0 1.5 1.5h13A1.5 1.5 0 0 0 20 18v-1.5",
                        "M4 13.5l2.5 1.5L9 13l2.5 2.2L14 13l2.5 2 3.5-1.5"),
                null, 0F, 12);
        alert = buildIcon(icons, "alert",
                listOf("M10.4 4.7L3.4 17a1.8 1.8 0 0 0 1.6 2.7h14a1.8 1.8 0 0 0 1.6-2.7l-7-12.3a1.8 1.8 0 0 0-3.2 0Z",
                        "M12 9.5v4.2"),
                listOf("M10.9 16.7a1.1 1.1 0 1 0 2.2 0a1.1 1.1 0 1 0-2.2 0Z"),
                0F, 8);
        buildIcon(icons, "lock",
                listOf("M7.4 10.5h9.2a2.4 2.4 0 0 1 2.4 2.4v5.2a2.4 2.4 0 0 1-2.4 2.4H7.4A2.4 2.4 0 0 1 5 18.1v-5.2a2.4 2.4 0 0 1 2.4-2.4Z",
                        "M8.3 10.5V8a3.7 3.7 0 0 1 7.4 0v2.5"),
                null, 0F, 12);
        file = buildIcon(icons, "file",
                listOf("M14 3.5H7.5a2 2 0 0 0-2 2v13a2 2 0 0 0 2 2h9a2 2 0 0 0 2-2V8Z",
                        "M14 3.5V8h4.5"),
                null, 0F, 12);
        buildIcon(icons, "openExternal",
                listOf("M13.5 4.5h6v6", "M19.5 4.5l-8 8",
                        "M17.5 13.5v4.5a1.5 1.5 0 0 1-1.5 1.5H6a1.5 1.5 0 0 1-1.5-1.5V8A1.5 1.5 0 0 1 6 6.5h4.5"),
                null, 0F, 12);
        // check uses the widest explicit stroke in the set, 2.2.
        buildIcon(icons, "check", listOf("M5 12.5l4.5 4.5L19 7"), null, 2.2F, 4);
    }

    // Mask bit 4 replaces the filled paths with none, bit 8 uses the default stroke width.
    public static ImageVector buildIcon(final PlayerIcons icons, final String name,
                                        final List stroked, List filled, float strokeWidth, int mask) {
        // Every caller that passes a null filled list also sets bit 4, so the null is replaced
        // here before the second loop iterates over it.
        if ((mask & 4) != 0) filled = EmptyList.INSTANCE;
        // Bit 8 overrides whatever width was passed. For example, download passes 0F and is
        // stroked at 1.8.
        if ((mask & 8) != 0) strokeWidth = 1.8F;

        // Every icon gets the same four 24F size values, which is why all path coordinates in the
        // static block stay within 0 to 24.
        final ImageVector.Builder b = Vectors.builder(
                name,
                24F,
                24F,
                24F, 24F, 0L, 0, false, 224
        );

        // Each stroked string is parsed into path nodes. The white brush and the computed width go
        // into the stroke positions of Vectors.addPath, and its fill position gets null.
        for (Object d : stroked) {
            // Throws if the list holds a null element, before the string is cast and parsed.
            Intrinsics.checkNotNullExpressionValue(d, "next(...)");
            Vectors.addPath(
                    b,
                    VectorKt.addPathNodes((String) d),
                    null,
                    0F,
                    Brushes.solid(Color3.WHITE),
                    0F,
                    strokeWidth,
                    1, 1, 15446
            );
        }

        // Filled paths reverse the first loop: the white brush goes into the fill position, the
        // stroke brush is null and the stroke width is 0F.
        for (Object d : filled) {
            Intrinsics.checkNotNullExpressionValue(d, "next(...)");
            Vectors.addPath(
                    b,
                    VectorKt.addPathNodes((String) d),
                    Brushes.solid(Color3.WHITE),
                    0F,
                    null,
                    0F,
                    0F,
                    0, 0, 16374
            );
        }

        return b.build();
    }
}
