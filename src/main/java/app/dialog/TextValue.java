/*
 * Holds a single non-null string as a BadgeState. Equality and hash depend only on that text, and
 * a null text throws in the constructor.
 */
package app.dialog;

import app.dispatch.Bits;
import kotlin.jvm.internal.Intrinsics;

public final class TextValue implements BadgeState {
    public final String text;

    public TextValue(String str) {
        Intrinsics.checkNotNullParameter(str, "text");
        this.text = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, ((TextValue) obj).text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        // The text form is "Value(text=" followed by the text and a closing parenthesis.
        return Bits.concat("Value(text=", this.text, ")");
    }
}
