/*
 * Immutable result of an edit: the resulting text, its optional formatting and a selection range.
 * Equality compares all four fields, and fmt may be null.
 */
package app.richtext;

import app.dispatch.Bits;
import kotlin.jvm.internal.Intrinsics;

public final class EditResult {
    public final String text;
    public final app.richtext.RichFmt fmt;
    public final int selStart;
    public final int selEnd;

    /**
     * The selection bounds come first in the parameter list, ahead of text and fmt, unlike the
     * field order, so positional callers must follow this order.
     */
    public EditResult(int selStart, int selEnd, java.lang.String text, app.richtext.RichFmt fmt) {
        this.text = text;
        this.fmt = fmt;
        this.selStart = selStart;
        this.selEnd = selEnd;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditResult)) {
            return false;
        }
        EditResult editResult = (EditResult) other;
        return Intrinsics.areEqual(this.text, editResult.text) && Intrinsics.areEqual(this.fmt, editResult.fmt) && this.selStart == editResult.selStart && this.selEnd == editResult.selEnd;
    }

    public final int hashCode() {
        int hash = this.text.hashCode() * 31;
        app.richtext.RichFmt richFmt = this.fmt;
        // A null fmt adds 0. Otherwise spans.hashCode is added, the same value RichFmt.hashCode
        // returns, which keeps hashing consistent with equals. text is hashed without a null
        // check.
        return Integer.hashCode(this.selEnd) + Bits.hashInt(this.selStart, (hash + (richFmt == null ? 0 : richFmt.spans.hashCode())) * 31, 31);
    }

    public final String toString() {
        return "EditResult(text=" + this.text + ", fmt=" + this.fmt + ", selStart=" + this.selStart + ", selEnd=" + this.selEnd + ")";
    }
}
