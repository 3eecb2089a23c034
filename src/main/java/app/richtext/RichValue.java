/*
 * Immutable pairing of a text with optional formatting. Equality compares both, and fmt may be
 * null.
 */
package app.richtext;

import kotlin.jvm.internal.Intrinsics;

public final class RichValue {
    public final String text;
    public final app.richtext.RichFmt fmt;

    public RichValue(String text, app.richtext.RichFmt fmt) {
        this.text = text;
        this.fmt = fmt;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RichValue)) {
            return false;
        }
        RichValue richValue = (RichValue) other;
        return Intrinsics.areEqual(this.text, richValue.text) && Intrinsics.areEqual(this.fmt, richValue.fmt);
    }

    public final int hashCode() {
        int hash = this.text.hashCode() * 31;
        app.richtext.RichFmt richFmt = this.fmt;
        // A null fmt adds 0. Otherwise spans.hashCode is added, matching RichFmt.hashCode, which
        // keeps hashing consistent with equals. text itself is hashed without a null check.
        return hash + (richFmt == null ? 0 : richFmt.spans.hashCode());
    }

    public final String toString() {
        return "RichValue(text=" + this.text + ", fmt=" + this.fmt + ")";
    }
}
