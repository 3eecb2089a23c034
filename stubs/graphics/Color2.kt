// Stand-in: the colour and shape factories of Compose's ui-graphics for the compiled Java code,
// which holds colours as their packed long value. A thin layer over ColorKt and RectangleShape.
package graphics

import android.graphics.Shader
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.colorspace.ColorSpace

object Color2 {
    /** Color(0xAARRGGBB) as its packed value. */
    @JvmStatic fun fromArgb(argb: Long): Long = Color(argb).value.toLong()
    @JvmStatic fun argbToColor(argb: Long): Long = fromArgb(argb)
    @JvmStatic fun colorOf(argb: Long): Long = fromArgb(argb)
    @JvmStatic fun fromLong(argb: Long): Long = fromArgb(argb)
    @JvmStatic fun fromValue(argb: Long): Long = fromArgb(argb)
    @JvmStatic fun of(argb: Long): Long = fromArgb(argb)
    @JvmStatic fun ofArgb(argb: Long): Long = fromArgb(argb)

    /** Color(0xAARRGGBB as an int) as its packed value. */
    @JvmStatic fun fromInt(argb: Int): Long = Color(argb).value.toLong()

    /** Color(red, green, blue, alpha, colour space) as its packed value. */
    @JvmStatic fun fromComponents(red: Float, green: Float, blue: Float, alpha: Float, colorSpace: ColorSpace): Long =
        Color(red, green, blue, alpha, colorSpace).value.toLong()

    @JvmField val Transparent: Long = Color.Transparent.value.toLong()

    /**
     * LinearGradientShader(from, to, colors, colorStops): a linear gradient between two packed
     * offsets, over boxed colours, with optional stops.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun linearGradient(start: Long, end: Long, colors: List<*>, stops: List<*>?): Shader =
        LinearGradientShader(offset(start), offset(end), colors as List<Color>, stops as List<Float>?)

    private fun offset(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

    /** RectangleShape. */
    @JvmField val RECTANGLE: Shape = RectangleShape
    @JvmField val rectangle: Shape = RectangleShape
    @JvmField val DEFAULT: Shape = RectangleShape
    @JvmField val DEFAULT_SHAPE: Shape = RectangleShape
    @JvmField val BACKGROUND_SHAPE: Shape = RectangleShape
}
