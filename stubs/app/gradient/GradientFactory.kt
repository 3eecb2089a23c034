// Stand-in: the gradient factories of Compose's Brush (Brush.linearGradient, horizontalGradient,
// verticalGradient, radialGradient) for the compiled Java code, which passes offsets as their
// packed long value (x in the high 32 bits, y in the low) and colours as boxed Color objects. The
// real factories take value classes (Offset) that Java cannot pass; this thin layer unpacks them
// and calls the real ones. The callers named this class under several packages (app.gradients,
// app.shared, gradients, nd); they point here.
package app.gradient

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object GradientFactory {
    private fun offset(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

    /** Brush.linearGradient(colorStops), from the top-left corner to the bottom-right one. */
    @JvmStatic fun linearGradient(stops: Array<out Pair<Float, Color>>): Brush = Brush.linearGradient(*stops)

    /** Brush.linearGradient(colorStops, start, end) with packed offsets. */
    @JvmStatic fun linearGradient(stops: Array<out Pair<Float, Color>>, start: Long, end: Long): Brush =
        Brush.linearGradient(*stops, start = offset(start), end = offset(end))

    /** Brush.linearGradient(colors), from the top-left corner to the bottom-right one. */
    @JvmStatic fun linearGradient(colors: List<Color>): Brush = Brush.linearGradient(colors)

    /** Brush.horizontalGradient(colors, startX, endX). */
    @JvmStatic fun horizontalGradient(colors: List<Color>, startX: Float, endX: Float): Brush =
        Brush.horizontalGradient(colors, startX, endX)

    /** Brush.horizontalGradient(colorStops, startX, endX). */
    @JvmStatic fun horizontalGradient(stops: Array<out Pair<Float, Color>>, startX: Float, endX: Float): Brush =
        Brush.horizontalGradient(*stops, startX = startX, endX = endX)

    /** The horizontal gradient between startX and endX (the name one caller uses). */
    @JvmStatic fun linear(colors: List<Color>, startX: Float, endX: Float): Brush = horizontalGradient(colors, startX, endX)

    /** Brush.verticalGradient(colors), top to bottom (the names the callers use: gradient, fromColors). */
    @JvmStatic fun verticalGradient(colors: List<Color>): Brush = Brush.verticalGradient(colors)
    @JvmStatic fun gradient(colors: List<Color>): Brush = verticalGradient(colors)
    @JvmStatic fun fromColors(colors: List<Color>): Brush = verticalGradient(colors)

    /** Brush.verticalGradient(colorStops), top to bottom. */
    @JvmStatic fun fromStops(stops: Array<out Pair<Float, Color>>): Brush = Brush.verticalGradient(*stops)

    /** Brush.radialGradient(colors, center, radius) with a packed center. */
    @JvmStatic fun radialGradient(colors: List<Color>, center: Long, radius: Float): Brush =
        Brush.radialGradient(colors, offset(center), radius)
    @JvmStatic fun radial(colors: List<Color>, center: Long, radius: Float): Brush = radialGradient(colors, center, radius)

    /** Brush.radialGradient(colorStops, center, radius) with a packed center. */
    @JvmStatic fun radialGradient(stops: Array<out Pair<Float, Color>>, center: Long, radius: Float): Brush =
        Brush.radialGradient(*stops, center = offset(center), radius = radius)
}
