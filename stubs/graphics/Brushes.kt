// Stand-in: the brush, colour filter, shadow and graphics-layer factories of Compose's ui-graphics
// for the compiled Java code, which holds colours, offsets and sizes as their packed long values.
// Their constructors and members take value classes (Color, Offset, BlendMode, TransformOrigin,
// CompositingStrategy) and cannot be called from Java; this thin layer unpacks the values and
// calls the real ones.
package graphics

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.unit.dp

object Brushes {
    private fun offset(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

    /** SolidColor(color). */
    @JvmStatic fun solid(color: Long): SolidColor = SolidColor(Color(color.toULong()))

    /** BorderStroke(width in dp, brush). */
    @JvmStatic fun stroke(width: Float, brush: Brush): BorderStroke = BorderStroke(width.dp, brush)

    /** The linear gradient through colors (Color objects), at stops if given, from start to end (packed offsets). */
    @JvmStatic fun linear(colors: List<Color>, stops: List<Float>?, start: Long, end: Long): Brush =
        if (stops == null) Brush.linearGradient(colors, offset(start), offset(end))
        else Brush.linearGradient(*stops.zip(colors).toTypedArray(), start = offset(start), end = offset(end))

    /** The radial gradient through colors (Color objects) around center (a packed offset) out to radius. */
    @JvmStatic fun radial(colors: List<Color>, center: Long, radius: Float): Brush =
        Brush.radialGradient(colors, offset(center), radius)

    /** The horizontal gradient through colour stops (fraction to Color pairs) over the whole width. */
    @JvmStatic fun horizontalStops(stops: Array<Pair<Float, Color>>): Brush = Brush.horizontalGradient(*stops)

    /** The vertical gradient through colour stops (fraction to Color pairs) over the whole height. */
    @JvmStatic fun verticalStops(stops: Array<Pair<Float, Color>>): Brush = Brush.verticalGradient(*stops)

    /** The radial gradient through colour stops around center (a packed offset) out to radius. */
    @JvmStatic fun radialStops(stops: Array<Pair<Float, Color>>, center: Long, radius: Float): Brush =
        Brush.radialGradient(*stops, center = offset(center), radius = radius)

    /** ColorFilter.tint(color, blendMode); blendMode is BlendMode's raw value. */
    @JvmStatic fun colorFilter(color: Long, blendMode: Int): ColorFilter =
        ColorFilter.tint(Color(color.toULong()), Draw.blendMode(blendMode))

    /** Shadow(color, offset, blurRadius), the blur radius first as the minified callers pass it. */
    @JvmStatic fun shadow(blurRadius: Float, color: Long, offset: Long): Shadow =
        Shadow(Color(color.toULong()), offset(offset), blurRadius)

    /** Shadow(color, Offset.Zero, blurRadius). */
    @JvmStatic fun shadow(color: Long, blurRadius: Float): Shadow = Shadow(Color(color.toULong()), Offset.Zero, blurRadius)

    /** GraphicsLayerScope.compositingStrategy from its raw value (0 Auto, 1 Offscreen, 2 ModulateAlpha). */
    @JvmStatic fun setCompositingStrategy(scope: GraphicsLayerScope, value: Int) {
        scope.compositingStrategy = when (value) {
            1 -> CompositingStrategy.Offscreen
            2 -> CompositingStrategy.ModulateAlpha
            else -> CompositingStrategy.Auto
        }
    }

    /** GraphicsLayerScope.transformOrigin from TransformOrigin's packed value (pivot x high, y low). */
    @JvmStatic fun setTransformOrigin(scope: GraphicsLayerScope, packed: Long) {
        scope.transformOrigin = TransformOrigin(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
    }

    /** TransformOrigin(pivotX, pivotY), packed. */
    @JvmStatic fun transformOrigin(pivotX: Float, pivotY: Float): Long =
        (pivotX.toRawBits().toLong() shl 32) or (pivotY.toRawBits().toLong() and 0xFFFFFFFFL)

    /** GraphicsLayerScope.size, packed. */
    @JvmStatic fun size(scope: GraphicsLayerScope): Long =
        (scope.size.width.toRawBits().toLong() shl 32) or (scope.size.height.toRawBits().toLong() and 0xFFFFFFFFL)

    /** Brush.linearGradient of colour stops from start to end (packed Offsets). */
    @JvmStatic fun linearStops(stops: Array<Pair<Float, Color>>, start: Long, end: Long): Brush =
        Brush.linearGradient(*stops, start = offset(start), end = offset(end))

    /** Brush.horizontalGradient of colours between startX and endX. */
    @JvmStatic fun horizontal(colors: List<Color>, startX: Float, endX: Float): Brush =
        Brush.horizontalGradient(colors, startX, endX)
}
