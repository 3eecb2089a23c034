// More of app.chat2.CanvasDrawer (a piece: move it back once its names stand, then delete this file).
// Its default kind (a shape's border drawn through drawWithCache: a copy of Compose's border
// modifier internals) is built by no file and names classes that exist nowhere: kept verbatim.
// The class around it is only a frame that keeps this file parseable.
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
 * Draws a border around a Shape inside drawWithCache: source holds the Shape, and the two colours
 * go to the draw step, primaryColor with the main border path and secondaryColor with a second
 * path.
 */
abstract class CanvasDrawerPiece {
    /**
     * The switch in invoke has only a default branch, so any classId takes it.
     */
    public int classId;
    public Object source;
    public long primaryColor;
    public long secondaryColor;

    /**
     * receiver must be the DrawCacheScope; the paths are built here once per cache pass, and the
     * DrawResult from onDraw is returned.
     */
    public final Object invoke(Object receiver) {
        switch (this.classId) {
            default:
                {
                    Shape shape = (Shape) this.source;
                    DrawCacheScope cacheScope = (DrawCacheScope) receiver;
                    Intrinsics.checkNotNullParameter(cacheScope, "$this$drawWithCache");
                    Outline outline = shape.createOutline(cacheScope.cacheParams.getSize(), cacheScope.cacheParams.getLayoutDirection(), cacheScope);
                    // The stroke is one density unit wide, so 1dp in pixels: at density 3 it is
                    // 3px.
                    float strokeWidth = cacheScope.getDensity() * 1;
                    // A rounded outline gets one inset rounded-rectangle path; any other outline
                    // gets the ring and edge paths built below.
                    boolean rounded = outline instanceof RoundedOutline;
                    long color = this.primaryColor;
                    long otherColor = this.secondaryColor;
                    DrawResult result;
                    if (rounded) {
                        RoundRect rect = ((RoundedOutline) outline).roundRect;
                        long topLeftRadius = rect.topLeftCornerRadius;
                        // The path is inset by half the stroke so the stroke, which sits centred
                        // on the path, stays inside the bounds: with a 2px stroke on 100x40, the
                        // rectangle runs from (1,1) to (99,39).
                        float inset = strokeWidth / 2;
                        AndroidPath path = PathFactory.create();
                        // The size packs the width's float bits in the upper 32 bits and the
                        // height's in the lower 32, so both halves are unpacked this way.
                        float right = Float.intBitsToFloat((int) (cacheScope.cacheParams.getSize() >> 32)) - inset;
                        float bottom = Float.intBitsToFloat((int) (cacheScope.cacheParams.getSize() & 0xffffffffL)) - inset;
                        long topRightRadius = rect.topRightCornerRadius;
                        long topLeft = CornerRadii.shrink(inset, topLeftRadius);
                        long topRight = CornerRadii.shrink(inset, topRightRadius);
                        long bottomRight = CornerRadii.shrink(inset, rect.bottomRightCornerRadius);
                        long bottomLeft = CornerRadii.shrink(inset, rect.bottomLeftCornerRadius);
                        AndroidPath.addRoundRect(path, new RoundRect(inset, inset, right, bottom, topLeft, topRight, bottomRight, bottomLeft));
                        // Only the x halves of the two top corner radii are passed on to the draw
                        // step, together with the stroke width.
                        float topLeftX = Float.intBitsToFloat((int) (topLeftRadius >> 32));
                        float topRightX = Float.intBitsToFloat((int) (topRightRadius >> 32));
                        Stroke stroke = new Stroke(strokeWidth, 0.0F, 0, 0, null, 30);
                        result = cacheScope.onDraw(new DrawWithBorder(color, path, stroke, otherColor, topLeftX, topRightX, strokeWidth));
                    } else {
                        AndroidPath outer = PathFactory.create();
                        Outline.addOutline(outer, outline);
                        AndroidPath inner = PathFactory.create();
                        // The inner outline is the same shape, two strokes smaller on each axis
                        // and then moved in by one stroke: for 100x40 with a 2px stroke it is
                        // 96x36 placed at (2,2), leaving a 2px band between it and the outer
                        // outline.
                        float width = Float.intBitsToFloat((int) (cacheScope.cacheParams.getSize() >> 32));
                        float doubleStroke = 2 * strokeWidth;
                        float innerHeight = Float.intBitsToFloat((int) (cacheScope.cacheParams.getSize() & 0xffffffffL)) - doubleStroke;
                        // The smaller size is packed the same way as the cache size, width bits
                        // high and height bits low.
                        long innerWidthBits = Float.floatToRawIntBits(width - doubleStroke);
                        Outline.addOutline(inner,
                                shape.createOutline(Float.floatToRawIntBits(innerHeight) & 0xffffffffL | innerWidthBits << 32, cacheScope.cacheParams.getLayoutDirection(),
                                cacheScope));
                        // The offset packs x in the high half and y in the low half; both are the
                        // stroke width here.
                        inner.translate((long) Float.floatToRawIntBits(strokeWidth) << 32 | Float.floatToRawIntBits(strokeWidth) & 0xffffffffL);
                        AndroidPath ring = PathFactory.create();
                        // A combine that reports failure throws instead of drawing a broken
                        // border; the message points at NaN values in the path.
                        if (!ring.op(outer, inner, 0)) {
                            throw new IllegalArgumentException("Path.combine() failed.  This may be due an invalid path; in particular, check for NaN values.");
                        }
                        AndroidPath shifted = PathFactory.create();
                        Outline.addOutline(shifted, outline);
                        // This copy of the outline moves down by one stroke and not sideways (x 0,
                        // y the stroke width), and it is combined with the outer path in the same
                        // mode as the ring.
                        shifted.translate((long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(strokeWidth) & 0xffffffffL);
                        AndroidPath edge = PathFactory.create();
                        if (!edge.op(outer, shifted, 0)) {
                            throw new IllegalArgumentException("Path.combine() failed.  This may be due an invalid path; in particular, check for NaN values.");
                        }
                        // The ring is drawn with primaryColor and the edge with secondaryColor.
                        result = cacheScope.onDraw(new PathBorderDrawer(color, ring, otherColor, edge));
                    }
                    return result;
                }
        }
    }
}
