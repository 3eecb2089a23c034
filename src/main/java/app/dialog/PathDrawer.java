/*
 * Adds SVG path-data strings to an ImageVector builder as solid black fills or strokes. Two
 * helpers build the strings for a circle and a rounded rectangle, and both go through addPath,
 * whose flag bits select defaults for cap, join, fill, stroke, alpha and stroke width.
 */
package app.dialog;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.VectorKt;
import app.layout.Vectors;
import graphics.Brushes;
import graphics.Color3;
import kotlin.jvm.internal.Intrinsics;

public final class PathDrawer {
    public final ImageVector.Builder builder;
    public final float defaultStrokeWidth;

    public PathDrawer(ImageVector.Builder builder, float defaultStrokeWidth) {
        this.builder = builder;
        this.defaultStrokeWidth = defaultStrokeWidth;
    }

    // Adds a circle drawn as two half arcs; flags choose outline-only, outline and full alpha.
    public static void addCircle(PathDrawer pathDrawer, float centerX, float centerY, float radius, int flags) {
        // The circle is filled unless bit 8 is set. A stroke applies only when bit 16 is set and
        // the circle is not filled, and alpha is 0.45 unless bit 32 is set.
        boolean fill = (flags & 8) == 0;
        boolean stroke = (flags & 16) != 0 && !fill;
        float alpha = (flags & 32) != 0 ? 1.0f : 0.45f;
        // The path starts at the leftmost point and draws two half-circle arcs across the
        // diameter. For centre (10,10) and radius 4 the data is M6.0,10.0a4.0,4.0 0 1,0
        // 8.0,0a4.0,4.0 0 1,0 -8.0,0z. Flags 70 select the default stroke width and the zero cap
        // and join values.
        addPath(pathDrawer, "M" + (centerX - radius) + "," + centerY + "a" + radius + "," + radius + " 0 1,0 " + 2 * radius + ",0a"
                + radius + "," + radius + " 0 1,0 " + -2 * radius + ",0z", fill, stroke, alpha, 0.0f, 70);
    }

    // Flags mark arguments that take their default values.
    public static void addPath(PathDrawer pathDrawer, String pathData, boolean fill, boolean stroke, float alpha, float strokeWidth, int flags) {
        boolean filled = false;
        int cap = (flags & 2) != 0 ? 0 : 1;
        int join = (flags & 4) != 0 ? 0 : 1;
        if ((flags & 8) == 0) {
            filled = fill;
        }
        // With bit 16 set, the stroke argument is ignored and the path is stroked exactly when it
        // is not filled.
        boolean stroked = (flags & 16) != 0 ? !filled : stroke;
        if ((flags & 32) != 0) {
            alpha = 1.0f;
        }
        float width = (flags & 64) != 0 ? pathDrawer.defaultStrokeWidth : strokeWidth;
        Intrinsics.checkNotNullParameter(pathData, "d");
        // Fill and stroke use the same alpha and the same width.
        Vectors.addPath(pathDrawer.builder, VectorKt.addPathNodes(pathData), filled ? Brushes.solid(Color3.BLACK) : null, alpha, stroked ? Brushes.solid(Color3.BLACK) : null, alpha, width, cap, join, 15366);
    }

    public final void addRoundRect(float x, float y, float width, float height, float radius, boolean fill) {
        float left = x + radius;
        float right = x + width;
        float innerRight = right - radius;
        float top = y + radius;
        float bottom = y + height;
        float innerBottom = bottom - radius;
        // The path traces clockwise from the end of the top-left corner, with an arc at each
        // corner. Flags 118 force alpha 1 and the default width, and add a stroke only when fill
        // is false, so the rectangle is either filled or outlined.
        addPath(this, "M" + left + "," + y + "H" + innerRight + "A" + radius + "," + radius + " 0 0 1 " + right + "," + top + "V"
                + innerBottom + "A" + radius + "," + radius + " 0 0 1 " + innerRight + "," + bottom + "H" + left + "A" + radius + ","
                + radius + " 0 0 1 " + x + "," + innerBottom + "V" + top + "A" + radius + "," + radius + " 0 0 1 " + left + "," + y
                + "Z", fill, false, 0.0f, 0.0f, 118);
    }
}
