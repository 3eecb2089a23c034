/*
 * Immutable block holding a string n and an arabic flag, with value equality over both fields.
 */
package app.richtext;

import kotlin.jvm.internal.Intrinsics;

public final class NumberBlock implements Block {
    public final String n;
    public final boolean arabic;

    public NumberBlock(String n, boolean arabic) {
        this.n = n;
        this.arabic = arabic;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NumberBlock)) {
            return false;
        }
        NumberBlock numberBlock = (NumberBlock) other;
        return Intrinsics.areEqual(this.n, numberBlock.n) && this.arabic == numberBlock.arabic;
    }

    public final int hashCode() {
        // n is hashed without a null check, so it must be non-null. Its hash is multiplied by 31
        // before the arabic flag's hash is added.
        return Boolean.hashCode(this.arabic) + (this.n.hashCode() * 31);
    }

    public final String toString() {
        return "Number(n=" + this.n + ", arabic=" + this.arabic + ")";
    }
}
