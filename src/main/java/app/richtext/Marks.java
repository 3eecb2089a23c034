/*
 * Immutable set of character formatting marks: four style flags, a font size and optional color
 * and highlight strings. Instances come from the seven-argument constructor or from copy, which
 * takes each field either from an existing Marks or from an argument, chosen by a bit mask.
 * Equality compares all seven fields, and null is allowed for color and highlight.
 */
package app.richtext;

import app.dispatch.Bits;
import kotlin.jvm.internal.Intrinsics;

public final class Marks {
    public final boolean bold;
    public final boolean italic;
    public final boolean underline;
    public final boolean strike;
    public final int fontSize;
    public final String color;
    public final String highlight;

    /**
     * Default marks: every flag false, fontSize -1 and no color or highlight.
     */
    public Marks() {
        this(false, false, false, false, -1, null, null);
    }

    /**
     * A set mask bit keeps that field from marks: 1 bold, 2 italic, 4 underline, 8 strike, 16
     * fontSize, 32 color, 64 highlight. A clear bit takes the argument for the last three fields,
     * and sets the flag to true for the first four. For example, mask 127 returns a copy equal to
     * marks. Mask 0 returns all four flags true, with fontSize, color and highlight taken from the
     * arguments.
     */
    public static Marks copy(Marks marks, int fontSize, java.lang.String color, java.lang.String highlight, int mask) {
        boolean newBold = (mask & 1) != 0 ? marks.bold : true;
        boolean newItalic = (mask & 2) != 0 ? marks.italic : true;
        boolean newUnderline = (mask & 4) != 0 ? marks.underline : true;
        boolean newStrike = (mask & 8) != 0 ? marks.strike : true;
        int newFontSize = (mask & 16) != 0 ? marks.fontSize : fontSize;
        java.lang.String newColor = (mask & 32) != 0 ? marks.color : color;
        java.lang.String newHighlight = (mask & 64) != 0 ? marks.highlight : highlight;
        return new Marks(newBold, newItalic, newUnderline, newStrike, newFontSize, newColor, newHighlight);
    }

    /**
     * The copy with defaults that callers use; the mask works as in copy.
     */
    public static Marks copy$default(Marks marks, int fontSize, java.lang.String color, java.lang.String highlight, int mask) {
        return copy(marks, fontSize, color, highlight, mask);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Marks)) {
            return false;
        }
        Marks marks = (Marks) other;
        return this.bold == marks.bold && this.italic == marks.italic && this.underline == marks.underline && this.strike == marks.strike && this.fontSize == marks.fontSize && Intrinsics.areEqual(this.color, marks.color) && Intrinsics.areEqual(this.highlight, marks.highlight);
    }

    public final int hashCode() {
        // Folds the flags first, in bold, italic, underline, strike order, then fontSize, then
        // color and highlight with null counting as 0. This mirrors the fields that equals
        // compares.
        int flags = Bits.hashBoolean(Bits.hashBoolean(Bits.hashBoolean(Boolean.hashCode(this.bold) * 31, 31, this.italic), 31, this.underline), 31, this.strike);
        int withSize = Bits.hashInt(this.fontSize, flags, 31);
        java.lang.String str = this.color;
        int hash = (withSize + (str == null ? 0 : str.hashCode())) * 31;
        java.lang.String str2 = this.highlight;
        return hash + (str2 != null ? str2.hashCode() : 0);
    }

    /**
     * Uses short labels b, i, u, s, p, c and h for the seven fields in declaration order.
     */
    public final java.lang.String toString() {
        StringBuilder builder = new StringBuilder("Marks(b=");
        builder.append(this.bold);
        builder.append(", i=");
        builder.append(this.italic);
        builder.append(", u=");
        builder.append(this.underline);
        builder.append(", s=");
        builder.append(this.strike);
        builder.append(", p=");
        builder.append(this.fontSize);
        builder.append(", c=");
        builder.append(this.color);
        builder.append(", h=");
        return Bits.finish(builder, this.highlight, ")");
    }

    public Marks(boolean bold, boolean italic, boolean underline, boolean strike, int fontSize, java.lang.String color, java.lang.String highlight) {
        this.bold = bold;
        this.italic = italic;
        this.underline = underline;
        this.strike = strike;
        this.fontSize = fontSize;
        this.color = color;
        this.highlight = highlight;
    }
}
