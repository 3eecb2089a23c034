/*
 * Immutable node that carries a single mark string and compares by it. hashCode calls
 * mark.hashCode directly, so mark must be non-null before the object is hashed or stored in a
 * hashed collection.
 */
package app.richtext;

import app.chat2.ErrorFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class FlagBlock implements Node {
    public final String mark;

    public FlagBlock(String mark) {
        this.mark = mark;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof FlagBlock) && Intrinsics.areEqual(this.mark, ((FlagBlock) other).mark);
    }

    public final int hashCode() {
        return this.mark.hashCode();
    }

    public final String toString() {
        return ErrorFormatter.join("Flag(mark=", this.mark, ")");
    }
}
