/*
 * An immutable pair of display text and tone, with value equality over both.
 */
package app.call2;

import kotlin.jvm.internal.Intrinsics;

public final class CallLine {
    public final String text;
    public final SettingsState tone;

    public CallLine(String text, SettingsState tone) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.tone = tone;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CallLine)) return false;
        CallLine that = (CallLine) other;
        if (!Intrinsics.areEqual(this.text, that.text)) return false;
        // The tone is compared by reference, which is enough for enum constants.
        return this.tone == that.tone;
    }

    @Override
    public final int hashCode() {
        int result = text.hashCode();
        // A null tone adds 0, so text alone decides the hash.
        result = result * 31 + (tone == null ? 0 : tone.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "Line(text=" + this.text + ", tone=" + this.tone + ")";
    }
}
