package app.chat2;

import app.dialog.DrawWithBorder;
import app.media2.PathBorderDrawer;
import app.richtext.CheckBlock;
import app.richtext.Block;
import kotlin.Unit;
import drawcache.DrawCacheScope;
import drawcache.DrawResult;
import drawscope.DrawScope;
import drawscope.Stroke;
import kotlin.jvm.functions.Function1;
import geometry.RoundRect;
import graphics.AndroidPath;
import graphics.Outline;
import graphics.PathFactory;
import graphics.RoundedOutline;
import graphics.Shape;
import kotlin.jvm.internal.Intrinsics;
import shapes.CornerRadii;

/**
 * Draw callback with two modes chosen by classId. Case 0 draws a check box on a DrawScope and
 * needs source to be a CheckBlock. The default draws a border through a DrawCacheScope and needs
 * source to be a Shape. Any other source type fails its cast with ClassCastException.
 */
public final class CanvasDrawer implements Function1 {
    public final int classId;
    public final Object source;
    public final long primaryColor;
    public final long secondaryColor;

    public CanvasDrawer(Object source, long primaryColor, long secondaryColor, int classId) {
        this.classId = classId;
        this.source = source;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
    }

    @Override
    public final Object invoke(Object receiver) {
        switch (this.classId) {
            case 0:
                {
                    Block block = (Block) this.source;
                    DrawScope scope = (DrawScope) receiver;
                    Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
                    // The corner radius is 4dp converted to pixels, used for both the x and the y
                    // radius.
                    float radius = scope.toPx(4);
                    // two floats packed into one long: high bits x, low bits y
                    long cornerRadius = (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL;
                    boolean checked = ((CheckBlock) block).checked;
                    long boxColor = this.primaryColor;
                    if (checked) {
                        DrawScope.drawRoundRect(scope, boxColor, 0L, 0L, cornerRadius, null, 246);
                        // The size packs width in the high 32 bits and height in the low 32 bits.
                        // Only width is read here.
                        float width = Float.intBitsToFloat((int) (scope.getSize() >> 32));
                        // Every point of the mark is scaled by width, including the y values, so
                        // the mark assumes a square box. Worked example for width 40: start (10,
                        // 20.8), corner (17.2, 28), end (30.4, 12.8).
                        long start = (long) Float.floatToRawIntBits(0.25F * width) << 32
                                | Float.floatToRawIntBits(0.52F * width) & 0xffffffffL;
                        float midX = width * 0.43F;
                        float midY = width * 0.7F;
                        long midXBits = Float.floatToRawIntBits(midX);
                        long mid = Float.floatToRawIntBits(midY) & 0xffffffffL | midXBits << 32;
                        float strokeDp = 2;
                        float strokeWidth = scope.toPx(strokeDp);
                        long markColor = this.secondaryColor;
                        // The second line starts exactly where the first one ends, so the two
                        // strokes form a single bend. Both strokes are 2dp wide.
                        DrawScope.drawLine(scope, markColor, start, mid, strokeWidth, 1, 480);
                        DrawScope.drawLine(scope, markColor,
                                (long) Float.floatToRawIntBits(midX) << 32 | Float.floatToRawIntBits(midY) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(0.76F * width) << 32
                                | Float.floatToRawIntBits(width * 0.32F) & 0xffffffffL, scope.toPx(strokeDp), 1, 480);
                    } else {
                        // The unchecked state draws only a 1.6dp outline in primaryColor, and
                        // secondaryColor is not used.
                        float borderWidth = scope.toPx((float) 1.6);
                        DrawScope.drawRoundRect(scope, boxColor, 0L, 0L, cornerRadius, new Stroke(borderWidth, 0.0F, 0, 0, null, 30), 230);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Shape shape = (Shape) this.source;
                    DrawCacheScope cacheScope = (DrawCacheScope) receiver;
                    Intrinsics.checkNotNullParameter(cacheScope, "$this$drawWithCache");
                    Outline outline = shape.createOutline(cacheScope.cacheParams.getSize(), cacheScope.cacheParams.getLayoutDirection(), cacheScope);
                    // The border stroke is 1dp in pixels: density 3 gives 3px.
                    float strokeWidth = cacheScope.getDensity() * 1;
                    boolean rounded = outline instanceof RoundedOutline;
                    long color = this.primaryColor;
                    long otherColor = this.secondaryColor;
                    DrawResult result;
                    if (rounded) {
                        RoundRect rect = ((RoundedOutline) outline).roundRect;
                        long topLeftRadius = rect.topLeftCornerRadius;
                        // A stroke is centred on its path, so the rectangle is inset by half the
                        // stroke to keep the whole line inside the bounds. Each corner radius
                        // shrinks by the same amount so it follows the outline. Worked example: a
                        // 100x40 box with a 3px stroke gives (1.5, 1.5) to (98.5, 38.5).
                        float inset = strokeWidth / 2;
                        AndroidPath path = PathFactory.create();
                        float right = Float.intBitsToFloat((int) (cacheScope.cacheParams.getSize() >> 32)) - inset;
                        float bottom = Float.intBitsToFloat((int) (cacheScope.cacheParams.getSize() & 0xffffffffL)) - inset;
                        long topRightRadius = rect.topRightCornerRadius;
                        long topLeft = CornerRadii.shrink(inset, topLeftRadius);
                        long topRight = CornerRadii.shrink(inset, topRightRadius);
                        long bottomRight = CornerRadii.shrink(inset, rect.bottomRightCornerRadius);
                        long bottomLeft = CornerRadii.shrink(inset, rect.bottomLeftCornerRadius);
                        AndroidPath.addRoundRect(path, new RoundRect(inset, inset, right, bottom, topLeft, topRight, bottomRight, bottomLeft));
                        // DrawWithBorder receives the x radii of the original top corners, not the
                        // shrunk ones.
                        float topLeftX = Float.intBitsToFloat((int) (topLeftRadius >> 32));
                        float topRightX = Float.intBitsToFloat((int) (topRightRadius >> 32));
                        Stroke stroke = new Stroke(strokeWidth, 0.0F, 0, 0, null, 30);
                        result = cacheScope.onDraw(new DrawWithBorder(color, path, stroke, otherColor, topLeftX, topRightX, strokeWidth));
                    } else {
                        AndroidPath outer = PathFactory.create();
                        Outline.addOutline(outer, outline);
                        AndroidPath inner = PathFactory.create();
                        // The inner outline is the shape rebuilt at the size minus two strokes,
                        // then moved by one stroke on both axes so it sits centred inside the
                        // outer one. Worked example: 100x40 with a 3px stroke gives a 94x34 shape
                        // offset to (3, 3).
                        float width = Float.intBitsToFloat((int) (cacheScope.cacheParams.getSize() >> 32));
                        float doubleStroke = 2 * strokeWidth;
                        float innerHeight = Float.intBitsToFloat((int) (cacheScope.cacheParams.getSize() & 0xffffffffL)) - doubleStroke;
                        long innerWidthBits = Float.floatToRawIntBits(width - doubleStroke);
                        Outline.addOutline(inner,
                                shape.createOutline(Float.floatToRawIntBits(innerHeight) & 0xffffffffL | innerWidthBits << 32, cacheScope.cacheParams.getLayoutDirection(),
                                cacheScope));
                        inner.translate((long) Float.floatToRawIntBits(strokeWidth) << 32 | Float.floatToRawIntBits(strokeWidth) & 0xffffffffL);
                        AndroidPath ring = PathFactory.create();
                        // op returns false when the paths cannot be combined. That is turned into
                        // an exception instead of drawing from a partly built path.
                        if (!ring.op(outer, inner, 0)) {
                            throw new IllegalArgumentException("Path.combine() failed.  This may be due an invalid path; in particular, check for NaN values.");
                        }
                        AndroidPath shifted = PathFactory.create();
                        Outline.addOutline(shifted, outline);
                        // This copy of the outline moves down by one stroke only, with x left at
                        // 0. edge combines it with the unmoved outer path.
                        shifted.translate((long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(strokeWidth) & 0xffffffffL);
                        AndroidPath edge = PathFactory.create();
                        if (!edge.op(outer, shifted, 0)) {
                            throw new IllegalArgumentException("Path.combine() failed.  This may be due an invalid path; in particular, check for NaN values.");
                        }
                        result = cacheScope.onDraw(new PathBorderDrawer(color, ring, otherColor, edge));
                    }
                    return result;
                }
        }
    }
}
