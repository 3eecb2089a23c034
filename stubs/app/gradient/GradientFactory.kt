// Stand-in: the gradient factories of Compose's Brush (Brush.linearGradient, horizontalGradient,
// verticalGradient, radialGradient) for the compiled Java code, which passes offsets as their
// packed long value (x in the high 32 bits, y in the low) and colours as boxed Color objects. The
// real factories take value classes (Offset) that Java cannot pass; this thin layer unpacks them
// and calls the real ones. Colour lists may come untyped; their elements are boxed Colors. The callers named this class under several packages (app.gradients,
// app.shared, gradients, nd); they point here.
package app.gradient

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object GradientFactory {
    /** The callers' lists are untyped (CollectionsKt.listOf of an Object array); each element is a boxed Color. */
    private fun colors(list: List<*>): List<Color> = list.map { it as Color }

    private fun offset(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

    /** Brush.linearGradient(colorStops), from the top-left corner to the bottom-right one. */
    @JvmStatic fun linearGradient(stops: Array<out Pair<Float, Color>>): Brush = Brush.linearGradient(*stops)

    /** Brush.linearGradient(colorStops, start, end) with packed offsets. */
    @JvmStatic fun linearGradient(stops: Array<out Pair<Float, Color>>, start: Long, end: Long): Brush =
        Brush.linearGradient(*stops, start = offset(start), end = offset(end))

    /** Brush.linearGradient(colors(colors)), from the top-left corner to the bottom-right one. */
    @JvmStatic fun linearGradient(colors: List<*>): Brush = Brush.linearGradient(colors(colors))

    /** Brush.horizontalGradient(colors(colors), startX, endX). */
    @JvmStatic fun horizontalGradient(colors: List<*>, startX: Float, endX: Float): Brush =
        Brush.horizontalGradient(colors(colors), startX, endX)

    /** Brush.horizontalGradient(colorStops, startX, endX). */
    @JvmStatic fun horizontalGradient(stops: Array<out Pair<Float, Color>>, startX: Float, endX: Float): Brush =
        Brush.horizontalGradient(*stops, startX = startX, endX = endX)

    /** The horizontal gradient between startX and endX (the name one caller uses). */
    @JvmStatic fun linear(colors: List<*>, startX: Float, endX: Float): Brush = horizontalGradient(colors, startX, endX)

    /** Brush.verticalGradient(colors(colors)), top to bottom (the names the callers use: gradient, fromColors). */
    @JvmStatic fun verticalGradient(colors: List<*>): Brush = Brush.verticalGradient(colors(colors))
    @JvmStatic fun gradient(colors: List<*>): Brush = verticalGradient(colors)
    @JvmStatic fun fromColors(colors: List<*>): Brush = verticalGradient(colors)

    /** Brush.verticalGradient(colorStops), top to bottom. */
    @JvmStatic fun fromStops(stops: Array<out Pair<Float, Color>>): Brush = Brush.verticalGradient(*stops)

    /** Brush.radialGradient(colors, center, radius) with a packed center. */
    @JvmStatic fun radialGradient(colors: List<*>, center: Long, radius: Float): Brush =
        Brush.radialGradient(colors(colors), offset(center), radius)
    @JvmStatic fun radial(colors: List<*>, center: Long, radius: Float): Brush = radialGradient(colors, center, radius)

    /** Brush.radialGradient(colorStops, center, radius) with a packed center. */
    @JvmStatic fun radialGradient(stops: Array<out Pair<Float, Color>>, center: Long, radius: Float): Brush =
        Brush.radialGradient(*stops, center = offset(center), radius = radius)
}
