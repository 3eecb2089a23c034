package app.sticker.shape

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * The inline content of one emoticon in a text (EmoticonUtils.buildEmoticonMap): a square
 * placeholder of the given size (a packed text unit, as the compiled Java code holds it) in which
 * the emoticon's shapes are drawn.
 */
object EmoticonInline {
    @JvmStatic
    fun content(code: String, size: Long): InlineTextContent {
        val unit = textUnit(size)
        return InlineTextContent(Placeholder(unit, unit, PlaceholderVerticalAlign.TextCenter)) {
            Canvas(Modifier.fillMaxSize()) { EmoticonUtils.drawEmoticon(this, code) }
        }
    }

    private fun textUnit(packed: Long): TextUnit = when (packed ushr 32) {
        1L -> Float.fromBits(packed.toInt()).sp
        2L -> Float.fromBits(packed.toInt()).em
        else -> 1.2f.em
    }
}
