/*
 * Styles passed in are never altered: bold and emphasized each return TextStyle.copy with only
 * fontWeight replaced, so size, family and colour carry over from the caller's style. Every other
 * helper forwards to one of these two. Changing FontWeight.Bold or FontWeight.SemiBold there
 * therefore changes every caller at once, with no alias left behind at the old weight.
 */
package app.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

/**
 * The weight and families of the app's type scale (Typography), and the emphasised forms of its
 * styles: bold for headings, semi-bold for names, labels and highlighted text.
 */
object AppTypography {
    /** Weight of every style of the scale. */
    @JvmField val BASE_FONT: FontWeight = FontWeight.Normal

    /**
     * Both families are SansSerif but stay separate fields, so giving titles a new family changes
     * titles alone.
     */
    @JvmField val fontFamily: FontFamily = FontFamily.SansSerif
    @JvmField val titleFontFamily: FontFamily = FontFamily.SansSerif

    /** The style in bold. */
    @JvmStatic fun bold(style: TextStyle): TextStyle = style.copy(fontWeight = FontWeight.Bold)
    /**
     * Gives the same result as bold; it is a second entry point to it.
     */
    @JvmStatic fun styledBold(style: TextStyle): TextStyle = bold(style)

    /** The style in semi-bold. */
    @JvmStatic fun emphasized(style: TextStyle): TextStyle = style.copy(fontWeight = FontWeight.SemiBold)
    /**
     * Each helper from here down to withFont only forwards to emphasized, so none of them can
     * return anything but semi-bold.
     */
    @JvmStatic fun a(style: TextStyle): TextStyle = emphasized(style)
    @JvmStatic fun accented(style: TextStyle): TextStyle = emphasized(style)
    @JvmStatic fun c(style: TextStyle): TextStyle = emphasized(style)
    @JvmStatic fun emphasize(style: TextStyle): TextStyle = emphasized(style)
    @JvmStatic fun forTypography(style: TextStyle): TextStyle = emphasized(style)
    @JvmStatic fun resolve(style: TextStyle): TextStyle = emphasized(style)
    @JvmStatic fun strong(style: TextStyle): TextStyle = emphasized(style)
    @JvmStatic fun style(style: TextStyle): TextStyle = emphasized(style)
    @JvmStatic fun styleFor(style: TextStyle): TextStyle = emphasized(style)
    @JvmStatic fun styleOf(style: TextStyle): TextStyle = emphasized(style)
    @JvmStatic fun styled(style: TextStyle): TextStyle = emphasized(style)
    @JvmStatic fun textStyle(style: TextStyle): TextStyle = emphasized(style)
    @JvmStatic fun textStyleOf(style: TextStyle): TextStyle = emphasized(style)
    @JvmStatic fun themed(style: TextStyle): TextStyle = emphasized(style)
    @JvmStatic fun toStyle(style: TextStyle): TextStyle = emphasized(style)
    @JvmStatic fun toTextStyle(style: TextStyle): TextStyle = emphasized(style)
    @JvmStatic fun withAppFont(style: TextStyle): TextStyle = emphasized(style)
    @JvmStatic fun withFamily(style: TextStyle): TextStyle = emphasized(style)
    @JvmStatic fun withFont(style: TextStyle): TextStyle = emphasized(style)
}
