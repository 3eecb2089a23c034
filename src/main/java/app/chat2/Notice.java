/*
 * Immutable value holding one non-null notice text as a TrimSource. Equality and hash use only
 * that text, so two notices with the same text compare equal.
 */
package app.chat2;

import kotlin.jvm.internal.Intrinsics;

public final class Notice implements TrimSource {
    public final String text;

    public Notice(String str) {
        // A null text is rejected here with an exception.
        Intrinsics.checkNotNullParameter(str, "text");
        this.text = str;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Notice)) {
            return false;
        }
        Notice notice = (Notice) other;
        if (!Intrinsics.areEqual(this.text, notice.text)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.text.hashCode();
    }

    public final String toString() {
        return ErrorFormatter.format("Notice(text=", this.text, ")");
    }
}
