/*
 * Immutable snapshot of editor text, its optional rich formatting and the selection packed into a
 * long. Equality compares text and format directly and compares the selection through
 * TextStyles.rangesEqual. toString renders the selection through describeRange.
 */
package app.chat2;

import app.dispatch.Bits;
import app.dispatch4.TextStyles;
import app.richtext.RichFmt;
import kotlin.jvm.internal.Intrinsics;

public final class Snap {
    public final RichFmt format;
    public final long selection;
    public final String text;

    public Snap(String text, RichFmt format, long sel) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.format = format;
        this.selection = sel;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Snap)) {
            return false;
        }
        Snap snap = (Snap) other;
        if (!Intrinsics.areEqual(this.text, snap.text) || !Intrinsics.areEqual(this.format, snap.format)) {
            return false;
        }
        return TextStyles.rangesEqual(this.selection, snap.selection);
    }

    public final int hashCode() {
        int iHashCode = this.text.hashCode() * 31;
        RichFmt richFmt = this.format;
        // The hash uses only the format's spans, with a null format contributing 0, and then adds
        // in the packed selection value.
        int iHashCode2 = (iHashCode + (richFmt == null ? 0 : richFmt.spans.hashCode())) * 31;
        int i = 0;
        return Long.hashCode(this.selection) + iHashCode2;
    }

    public final String toString() {
        String str = this.text;
        RichFmt richFmt = this.format;
        String strH = TextStyles.describeRange(this.selection);
        StringBuilder sb = new StringBuilder("Snap(text=");
        sb.append(str);
        sb.append(", fmt=");
        sb.append(richFmt);
        sb.append(", sel=");
        return Bits.finish(sb, strH, ")");
    }
}
