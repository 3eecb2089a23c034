// Stand-in: TextStyle.copy, the SpanStyle constructor and TextRange's members for the compiled Java
// code, which holds colours, text units and ranges as their packed long values. These take or
// give value classes (Color, TextUnit, TextAlign, TextDirection, FontStyle, TextRange) and cannot
// be called from Java; this thin layer unpacks the values and calls the real ones. Where the
// minified callers pass default flags, bit i set means parameter i of the real member keeps its
// default (the real member's own parameter numbers); the parameters that the minifier dropped
// take their defaults. An object argument whose place the minifier shared between parameters is
// told apart by its type.
package app.dispatch4

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

object TextStyles {
    private fun d(mask: Int, i: Int) = mask and (1 shl i) != 0
    private fun color(value: Long) = Color(value.toULong())

    /** A TextUnit from its packed value: the unit in the high word, the float bits in the low. */
    private fun textUnit(packed: Long): TextUnit = when (packed ushr 32) {
        1L -> Float.fromBits(packed.toInt()).sp
        2L -> Float.fromBits(packed.toInt()).em
        else -> TextUnit.Unspecified
    }

    /** TextAlign from its raw value (Left 1, Right 2, Center 3, Justify 4, Start 5, End 6). */
    private fun textAlign(value: Int): TextAlign = when (value) {
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        3 -> TextAlign.Center
        4 -> TextAlign.Justify
        5 -> TextAlign.Start
        6 -> TextAlign.End
        else -> TextAlign.Unspecified
    }

    /** TextDirection from its raw value (Ltr 1, Rtl 2, Content 3, ContentOrLtr 4, ContentOrRtl 5). */
    private fun textDirection(value: Int): TextDirection = when (value) {
        1 -> TextDirection.Ltr
        2 -> TextDirection.Rtl
        3 -> TextDirection.Content
        4 -> TextDirection.ContentOrLtr
        5 -> TextDirection.ContentOrRtl
        else -> TextDirection.Unspecified
    }

    /**
     * style.copy(color, fontSize, fontWeight, ..., letterSpacing, ..., textAlign, textDirection,
     * lineHeight, ...) as the minified callers pass it: colour, font size and weight, two objects
     * (a font style, synthesis or family, or the font feature settings), letter spacing, the
     * alignment and direction raw values, line height and one object (the text indent). defaults
     * has copy's own bit numbers: 0 color, 1 fontSize, 2 fontWeight, 3 fontStyle, 4 fontSynthesis,
     * 5 fontFamily, 6 fontFeatureSettings, 7 letterSpacing, 15 textAlign, 16 textDirection, 17
     * lineHeight, 18 textIndent.
     */
    /** The font style of a slant flag (non-zero: italic), boxed for copy's object arguments. */
    @JvmStatic
    fun fontSlant(italic: Int): Any = if (italic != 0) FontStyle.Italic else FontStyle.Normal

    @JvmStatic
    fun copy(
        style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, first: Any?, second: Any?,
        letterSpacing: Long, textAlign: Int, textDirection: Int, lineHeight: Long, third: Any?, defaults: Int,
    ): TextStyle {
        val objects = listOf(first, second)
        return style.copy(
            color = if (d(defaults, 0)) style.color else color(color),
            fontSize = if (d(defaults, 1)) style.fontSize else textUnit(fontSize),
            fontWeight = if (d(defaults, 2)) style.fontWeight else fontWeight,
            fontStyle = if (d(defaults, 3)) style.fontStyle else objects.filterIsInstance<FontStyle>().firstOrNull(),
            fontSynthesis = if (d(defaults, 4)) style.fontSynthesis else objects.filterIsInstance<FontSynthesis>().firstOrNull(),
            fontFamily = if (d(defaults, 5)) style.fontFamily else objects.filterIsInstance<FontFamily>().firstOrNull(),
            fontFeatureSettings = if (d(defaults, 6)) style.fontFeatureSettings else objects.filterIsInstance<String>().firstOrNull(),
            letterSpacing = if (d(defaults, 7)) style.letterSpacing else textUnit(letterSpacing),
            textAlign = if (d(defaults, 15)) style.textAlign else textAlign(textAlign),
            textDirection = if (d(defaults, 16)) style.textDirection else textDirection(textDirection),
            lineHeight = if (d(defaults, 17)) style.lineHeight else textUnit(lineHeight),
            textIndent = if (d(defaults, 18)) style.textIndent else third as? TextIndent,
        )
    }

    /**
     * SpanStyle(color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily,
     * fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform, localeList,
     * background, textDecoration, shadow); bits 0-13 of defaults by those numbers.
     */
    @JvmStatic
    fun spanStyle(
        color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: FontFamily?,
        fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?, textGeometricTransform: TextGeometricTransform?,
        localeList: LocaleList?, background: Long, textDecoration: TextDecoration?, shadow: Shadow?, defaults: Int,
    ): SpanStyle = SpanStyle(
        color = if (d(defaults, 0)) Color.Unspecified else color(color),
        fontSize = if (d(defaults, 1)) TextUnit.Unspecified else textUnit(fontSize),
        fontWeight = if (d(defaults, 2)) null else fontWeight,
        fontStyle = if (d(defaults, 3)) null else fontStyle as? FontStyle,
        fontSynthesis = if (d(defaults, 4)) null else fontSynthesis as? FontSynthesis,
        fontFamily = if (d(defaults, 5)) null else fontFamily,
        fontFeatureSettings = if (d(defaults, 6)) null else fontFeatureSettings,
        letterSpacing = if (d(defaults, 7)) TextUnit.Unspecified else textUnit(letterSpacing),
        baselineShift = if (d(defaults, 8)) null else baselineShift as? BaselineShift,
        textGeometricTransform = if (d(defaults, 9)) null else textGeometricTransform,
        localeList = if (d(defaults, 10)) null else localeList,
        background = if (d(defaults, 11)) Color.Unspecified else color(background),
        textDecoration = if (d(defaults, 12)) null else textDecoration,
        shadow = if (d(defaults, 13)) null else shadow,
    )

    /**
     * TextStyle(fontSize = .., fontWeight = .., fontFamily = .., lineHeight = ..), the other
     * parameters at their defaults: the form the app's typography builds its styles with (the
     * compiled code calls the constructor's synthetic default form, which Java cannot reach).
     */
    @JvmStatic
    fun style(fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, lineHeight: Long): TextStyle =
        TextStyle(fontSize = textUnit(fontSize), fontWeight = fontWeight, fontFamily = fontFamily, lineHeight = textUnit(lineHeight))

    /** style with [shadow] added; style itself when there is none. */
    @JvmStatic
    fun withShadow(style: TextStyle, shadow: Shadow?): TextStyle = if (shadow == null) style else style.copy(shadow = shadow)

    /** TextRange from its packed value, boxed, and back. */
    @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("range")
    @JvmStatic fun range(packed: Long): TextRange? = unpack(packed)
    @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("rangeValue")
    @JvmStatic fun rangeValue(range: TextRange?): Long = pack(range!!.start, range.end)

    private fun pack(start: Int, end: Int) = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)
    private fun unpack(packed: Long) = TextRange((packed ushr 32).toInt(), packed.toInt())

    /** TextRange's collapsed, equality and description on the packed value. */
    @JvmStatic fun collapsed(packed: Long): Boolean = unpack(packed).collapsed
    @JvmStatic fun rangesEqual(a: Long, b: Long): Boolean = unpack(a) == unpack(b)
    @JvmStatic fun describeRange(packed: Long): String = unpack(packed).toString()

    /** TextFieldValue's selection (packed) and composition (boxed, or null). */
    @JvmStatic fun selection(value: TextFieldValue): Long = pack(value.selection.start, value.selection.end)
    @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("composition")
    @JvmStatic fun composition(value: TextFieldValue): TextRange? = value.composition
}
