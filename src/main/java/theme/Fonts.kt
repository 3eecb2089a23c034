package theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily

/** The monospaced face the call screen sets its handle and running duration in (as the caption style). */
object Fonts {
    @JvmField val mono: FontFamily = FontFamily.Monospace

    /** [style] set in the monospaced face, so the digits of a running timer keep their width. */
    @JvmStatic
    fun withMono(style: TextStyle): TextStyle = style.copy(fontFamily = mono)
}
