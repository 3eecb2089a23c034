/*
 * Immutable value for the text being written in the editor: the string, its colour, style,
 * alignment and scale. copy builds a new draft in which each set bit of the mask keeps the current
 * value of one field. equals and hashCode cover all five fields, so a changed draft counts as a
 * new value when it is stored in state.
 */
package image.editor;

import app.dispatch.Bits;
import editor.TextAlign;
import editor.TextStyle;
import kotlin.jvm.internal.Intrinsics;

public final class TextDraft {
    public final String text;
    public final int color;
    public final TextStyle style;
    public final TextAlign align;
    public final float scale;

    public TextDraft(String text, int color, TextStyle style, TextAlign align, float scale) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(style, "style");
        Intrinsics.checkNotNullParameter(align, "align");
        this.text = text;
        this.color = color;
        this.style = style;
        this.align = align;
        this.scale = scale;
    }

    /**
     * Bit 1 keeps text, 2 color, 4 style, 8 align and 16 scale; a clear bit takes the argument
     * instead. For example, mask 27 (1+2+8+16) replaces only the style, and 23 (1+2+4+16) replaces
     * only the alignment. A clear text, style or align bit paired with a null argument fails the
     * constructor's null check.
     */
    public static TextDraft copy(TextDraft current, String text, int color, TextStyle style, TextAlign align, float scale, int mask) {
        String text2 = (mask &  1) != 0 ? current.text : text;
        int color2  = (mask &  2) != 0 ? current.color : color;
        TextStyle style2 = (mask &  4) != 0 ? current.style : style;
        TextAlign align2 = (mask &  8) != 0 ? current.align : align;
        float scale2     = (mask & 16) != 0 ? current.scale : scale;
        return new TextDraft(text2, color2, style2, align2, scale2);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextDraft)) {
            return false;
        }
        TextDraft that = (TextDraft) other;
        if (!Intrinsics.areEqual(this.text, that.text)) {
            return false;
        }
        if (this.color != that.color) {
            return false;
        }
        if (this.style != that.style) {
            return false;
        }
        if (this.align != that.align) {
            return false;
        }
        // Float.compare makes NaN scales equal, in step with Float.hashCode below.
        if (Float.compare(this.scale, that.scale) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.text.hashCode() * 31;
        int withColor = Bits.hashInt(this.color, result, 31);
        int withStyle = (this.style.hashCode() + withColor) * 31;
        int withAlign = (this.align.hashCode() + withStyle) * 31;
        return Float.hashCode(this.scale) + withAlign;
    }

    @Override
    public final String toString() {
        return "TextDraft(text=" + this.text + ", color=" + this.color + ", style=" + this.style + ", align=" + this.align + ", scale=" + this.scale + ")";
    }
}
