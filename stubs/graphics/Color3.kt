// Stand-in: Compose's Color for the compiled Java code, which holds colours as their packed long
// value. Color is a Kotlin value class whose members Java cannot call by name; this thin layer
// takes and gives the packed long and hands the work to androidx.compose.ui.graphics.Color.
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

object Color3 {
    @JvmField val BLACK: Long = Color.Black.value.toLong()
    @JvmField val Black: Long = BLACK
    @JvmField val black: Long = BLACK

    @JvmField val WHITE: Long = Color.White.value.toLong()
    @JvmField val White: Long = WHITE
    @JvmField val white: Long = WHITE

    @JvmField val TRANSPARENT: Long = Color.Transparent.value.toLong()
    @JvmField val Transparent: Long = TRANSPARENT
    @JvmField val transparent: Long = TRANSPARENT

    @JvmField val UNSPECIFIED: Long = Color.Unspecified.value.toLong()
    @JvmField val Unspecified: Long = UNSPECIFIED

    // Colours that the callers name by their role. Their values follow from how each caller
    // uses them: scrims and shadows darken with black at an alpha; marks and hint text drawn on
    // coloured or dark ground are white; the glass and card fills blend the surface over
    // transparent (the palette's own rule for translucent colours, see ColorPalettes).
    /** The backdrop behind a sheet, drawn at the caller's alpha. */
    @JvmField val SCRIM: Long = BLACK
    /** The check mark drawn on a coloured badge. */
    @JvmField val CHECK_MARK: Long = WHITE
    /** What a sender's name colour is lightened toward in dark palettes. */
    @JvmField val OVERLAY_COLOR: Long = WHITE
    /** The ground under the notice's glass: the surface at the given weight over nothing. */
    @JvmField val DEFAULT: Long = TRANSPARENT
    /** The glass tint in the dark theme. */
    @JvmField val DARK: Long = BLACK
    /** What a placeholder's surface is lightened toward. */
    @JvmField val LIGHT: Long = WHITE
    /** The ground under the whisper picker's cards and borders. */
    @JvmField val BLEND_BASE: Long = TRANSPARENT
    /** The shade of the onboarding shadows (taken at 7, 11 and 16 percent). */
    @JvmField val overlayBase: Long = BLACK
    /** The draft hint over a picture, taken at 45 percent. */
    @JvmField val BASE: Long = WHITE
    /** The call controls' backdrop gradient: from nothing at the top to black at the base. */
    @JvmField val topColor: Long = TRANSPARENT
    @JvmField val baseColor: Long = BLACK

    /** Compose's stability marker of the class, read by compiled code; always stable. */
    @JvmField val stable: Int = 0
    @JvmField val colorSpace: Int = 0

    private fun color(value: Long) = Color(value.toULong())

    /** Color equality: the same packed value. */
    @JvmStatic fun equal(a: Long, b: Long): Boolean = color(a) == color(b)

    /** Color's toString: "Color(r, g, b, a, colour space)". */
    @JvmStatic fun describe(value: Long): String = color(value).toString()

    /** The colour with its alpha replaced. */
    @JvmStatic fun withAlpha(alpha: Float, value: Long): Long = color(value).copy(alpha = alpha).value.toLong()
    @JvmStatic fun copyAlpha(alpha: Float, value: Long): Long = withAlpha(alpha, value)
    @JvmStatic fun copyWithAlpha(alpha: Float, value: Long): Long = withAlpha(alpha, value)
    @JvmStatic fun copy(alpha: Float, value: Long): Long = withAlpha(alpha, value)

    @JvmStatic fun alpha(value: Long): Float = color(value).alpha
    @JvmStatic fun red(value: Long): Float = color(value).red
    @JvmStatic fun green(value: Long): Float = color(value).green
    @JvmStatic fun blue(value: Long): Float = color(value).blue

    /** The Color object (boxed) of a packed value, and back (nullable, so that Java sees the box). */
    @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("box")
    @JvmStatic fun box(value: Long): Color? = color(value)
    @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("unbox")
    @JvmStatic fun unbox(color: Color?): Long = color!!.value.toLong()

    /** lerp(start, stop, fraction), the fraction first as the minified callers pass it. */
    @JvmStatic fun lerp(fraction: Float, start: Long, stop: Long): Long =
        androidx.compose.ui.graphics.lerp(color(start), color(stop), fraction).value.toLong()

    /** The colour as an ARGB int. */
    @JvmStatic fun toArgb(value: Long): Int = color(value).toArgb()
}
