package app.chat2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import app.call3.SpanOptions
import app.richtext.Segment

/** Rich text's segments as styled text, for the bubble (ChatComposables.RenderBlock) and the composer's field (LinkifyTransformer). */
object RichTextRenderer {
    /**
     * Appends [segments] (one line of RichText.buildBlocks) to [builder] in their marks' styles
     * (those that [options] draws): bold, italic, underline, strike, a colour "c:" in the
     * [palette]'s text colour, a highlight "h:" on its marker with the marker's ink. Hidden text
     * ("p", marks.fontSize its index) whose key "p" + index is not in [opened] takes [cover]; a
     * link takes [linkStyle]. With [linkTags] a link carries the annotation "link" (the segment's
     * index), with [hiddenTags] hidden text the annotation "hidden" (its key).
     */
    @JvmStatic
    fun appendSegments(
        builder: AnnotatedString.Builder,
        segments: List<*>,
        palette: RichPalette,
        options: SpanOptions,
        cover: SpanStyle,
        opened: Set<*>?,
        linkStyle: SpanStyle?,
        linkTags: Boolean,
        hiddenTags: Boolean,
    ) = with(builder) {
        for ((index, seg) in segments.withIndex()) {
            val marks = (seg as Segment).marks
            val start = length
            append(seg.text)
            val marker = marks.highlight?.let { palette.marker[it] } as Color?
            val ink = if (marker != null) marks.color?.let { palette.onMarker[it] } as Color? ?: Color(palette.markerInk.toULong())
                else marks.color?.let { palette.text[it] } as Color?
            val underline = marks.underline && options.draws(2)
            val strike = marks.strike && options.draws(3)
            var spanStyle = SpanStyle(
                fontWeight = if (marks.bold && options.draws(0)) FontWeight.Bold else null,
                fontStyle = if (marks.italic && options.draws(1)) FontStyle.Italic else null,
                textDecoration = when {
                    underline && strike -> TextDecoration.combine(listOf(TextDecoration.Underline, TextDecoration.LineThrough))
                    underline -> TextDecoration.Underline
                    strike -> TextDecoration.LineThrough
                    else -> null
                },
                color = ink ?: Color.Unspecified,
                background = marker ?: Color.Unspecified,
            )
            if (seg.link != null && linkStyle != null) {
                spanStyle = spanStyle.merge(linkStyle)
                if (linkTags) addStringAnnotation("link", index.toString(), start, length)
            }
            // Hidden text stays covered until opened.
            val hidden = "p" + marks.fontSize
            if (marks.fontSize >= 0 && options.draws(4) && opened?.contains(hidden) != true) {
                spanStyle = spanStyle.merge(cover)
                if (hiddenTags) addStringAnnotation("hidden", hidden, start, length)
            }
            addStyle(spanStyle, start, length)
        }
    }
}
