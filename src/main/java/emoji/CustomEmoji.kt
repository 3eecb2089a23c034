@file:JvmName("CustomEmojiKt")

package emoji

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.TextUnit
import app.sticker.shape.EmoticonUtils

/**
 * The app's own emoji (the emoticons of [EmoticonUtils]) as text composables read them: which codes
 * have one, their spoken names, the pattern that finds them in text, the annotated text that marks
 * them and the inline content that draws them at a text size.
 */
object CustomEmoji {
    /** The codes that have a drawing, each with its shapes. */
    @JvmField val emojis: Map<String, Any> = EmoticonUtils.emoticonPaths

    /** The spoken (Arabic) name of each code. */
    @Suppress("UNCHECKED_CAST")
    @JvmField val descriptions: Map<String, String> = EmoticonUtils.arabicNames as Map<String, String>

    /** Finds the codes in a text. */
    @JvmField val emojiRegex: Regex = EmoticonUtils.pattern

    /** Appends text with each code marked for its inline content. */
    @JvmStatic
    fun appendEmojiText(builder: AnnotatedString.Builder, text: String) = EmoticonUtils.appendEmoticons(builder, text)

    /**
     * The inline content of every code, each a square of size (sp or em; unspecified gives the
     * emoticons' own 1.2em), keyed as [appendEmojiText] marks them.
     */
    @JvmStatic
    fun inlineContent(size: TextUnit): Map<String, InlineTextContent> {
        // Packed as Compose packs a text unit: the unit type (1 sp, 2 em) above the value's bits.
        val type = when {
            size.isSp -> 1L
            size.isEm -> 2L
            else -> 0L
        }
        val packed = (type shl 32) or (size.value.toRawBits().toLong() and 0xFFFFFFFFL)
        @Suppress("UNCHECKED_CAST")
        return EmoticonUtils.buildEmoticonMap(packed) as Map<String, InlineTextContent>
    }
}

/** Draws the emoji of code over the whole draw area; an unknown code draws nothing. */
fun DrawScope.drawEmoji(code: String) = EmoticonUtils.drawEmoticon(this, code)
