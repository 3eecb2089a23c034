/*
 * Visual transformation for a text field that restyles the text without changing its characters,
 * using the RichText helpers and the stored rich layout. filter returns the input unchanged unless
 * RichText.containsLink reports true for the text and layout. Otherwise it rebuilds each block
 * line: the line's marker, its segments styled with the palette, and background highlights for
 * some segments. The rebuilt text is kept only if its characters equal the input, which keeps the
 * identity offset mapping valid.
 */
package app.chat2;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;
import app.dispatch4.TextStyles;
import graphics.Color3;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class LinkifyTransformer implements VisualTransformation {
    public final app.richtext.RichFmt layout;
    public final RichPalette style;
    public final long linkColor;
    public final long highlightColor;

    public LinkifyTransformer(app.richtext.RichFmt rich, RichPalette styleSet, long linkColor, long highlightColor) {
        this.layout = rich;
        this.style = styleSet;
        this.linkColor = linkColor;
        this.highlightColor = highlightColor;
    }

    @Override
    public final TransformedText filter(AnnotatedString text) {
        Intrinsics.checkNotNullParameter(text, "text");
        String string_ = text.getText();
        List spans = app.richtext.RichText.vividColorNames;
        app.richtext.RichFmt raw = this.layout;
        boolean hasFormatting = app.richtext.RichText.containsLink(string_, raw);
        OffsetMapping identity = OffsetMapping.Companion.getIdentity();
        if (!hasFormatting) {
            return new TransformedText(text, identity);
        }
        AnnotatedString.Builder b = new AnnotatedString.Builder();
        ArrayList lines = app.richtext.RichText.buildBlocks(string_, raw);
        // aStart counts the lines written so far, so a newline goes before every line except the
        // first.
        int size = lines.size();
        int aStart = 0;
        int lineIndex = 0;
        while (lineIndex < size) {
            Object element = lines.get(lineIndex);
            lineIndex++;
            int index = aStart + 1;
            // A negative aStart means the int counter has overflowed. throwIndexOverflow then
            // throws, so the throw null after it is never reached.
            if (aStart < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            app.richtext.RichLine line = (app.richtext.RichLine) element;
            if (aStart > 0) {
                b.append('\n');
            }
            app.richtext.LineInfo le = line.line;
            ArrayList segs = line.segments;
            // The marker, from the line's start to its content, is drawn semi-bold in linkColor. A
            // line without one adds nothing.
            if (le.contentStart > le.start) {
                FontWeight textDecoration_ = FontWeight.Companion.getSemiBold();
                int i = b.pushStyle(TextStyles.spanStyle(this.linkColor, 0L, textDecoration_, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530));
                try {
                    app.richtext.LineInfo r_ = line.line;
                    String prefix = string_.substring(r_.start, r_.contentStart);
                    Intrinsics.checkNotNullExpressionValue(prefix, "substring(...)");
                    b.append(prefix);
                } finally {
                    b.pop(i);
                }
            }
            // Each line's segments are appended with the shared palette, SpanOptions(16) and a
            // background span style in highlightColor.
            app.call3.SpanOptions options = new app.call3.SpanOptions(16);
            SpanStyle background = TextStyles.spanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, this.highlightColor, null, null, 63487);
            RichTextRenderer.appendSegments(b, segs, this.style, options, background, null, null, false, false);
            int segCount = segs.size();
            int i3 = 0;
            while (i3 < segCount) {
                Object element2 = segs.get(i3);
                i3++;
                app.richtext.Segment segment = (app.richtext.Segment) element2;
                // Only hidden segments (a non-negative index among the "p" spans) get the highlight
                // background over their start..end range.
                if (segment.marks.fontSize >= 0) {
                    SpanStyle highlight = TextStyles.spanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, this.highlightColor, null, null, 63487);
                    // addStyle takes offsets into the whole builder, so segment.start and
                    // segment.end have to be positions in the full output text, not within the
                    // line.
                    b.addStyle(highlight, segment.start, segment.end);
                }
            }
            aStart = index;
        }
        AnnotatedString annotatedText2 = b.toAnnotatedString();
        // Any difference in characters falls back to the plain input. Otherwise the identity
        // OffsetMapping would place the cursor and selection at wrong offsets.
        if (Intrinsics.areEqual(annotatedText2.getText(), string_)) {
            return new TransformedText(annotatedText2, identity);
        }
        return new TransformedText(text, identity);
    }

    /**
     * Transformers with the same layout, style, linkColor and highlightColor compare equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (other instanceof LinkifyTransformer) {
            LinkifyTransformer that = (LinkifyTransformer) other;
            if (Intrinsics.areEqual(that.layout, this.layout) && Intrinsics.areEqual(that.style, this.style)
                    && Color3.equal(that.linkColor, this.linkColor)
                    && Color3.equal(that.highlightColor, this.highlightColor)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        app.richtext.RichFmt layout = this.layout;
        // Only layout's spans and style are hashed. Leaving out the colours still agrees with
        // equals, because equal transformers get equal hashes.
        int i = (layout != null ? layout.spans.hashCode() : 0) * 31;
        return this.style.hashCode() + i;
    }
}
