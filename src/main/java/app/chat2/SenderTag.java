/*
 * Value holder for how a message sender is tagged: a name, a colour string, a custom flag and a
 * verified string. equals and hashCode cover all four.
 */
package app.chat2;

import app.dispatch.Bits;
import kotlin.jvm.internal.Intrinsics;

public final class SenderTag {
    public final String name;
    public final String color;
    public final boolean custom;
    public final String verified;

    public SenderTag(String name, String color, String verified, boolean custom) {
        // Only color is checked for null. name and verified may be null and are compared and
        // hashed without failing. The constructor takes verified before custom, which is not the
        // field order.
        Intrinsics.checkNotNullParameter(color, "color");
        this.name = name;
        this.color = color;
        this.custom = custom;
        this.verified = verified;
    }

    @Override
    public final boolean equals(Object otherTag) {
        if (this == otherTag) {
            return true;
        }
        if (!(otherTag instanceof SenderTag)) {
            return false;
        }
        SenderTag style = (SenderTag) otherTag;
        if (!Intrinsics.areEqual(this.name, style.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.color, style.color)) {
            return false;
        }
        if (this.custom != style.custom) {
            return false;
        }
        if (!Intrinsics.areEqual(this.verified, style.verified)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null name or verified adds 0. color and custom are folded in through Bits.step with
        // the multiplier 31, so equal tags hash alike.
        final int i2 = (this.name == null ? 0 : this.name.hashCode()) * 31;
        final int i3 = Bits.step(Bits.step(this.color, i2, 31), 31, this.custom);
        return i3 + (this.verified == null ? 0 : this.verified.hashCode());
    }

    @Override
    public final String toString() {
        String sb = "SenderTag(name=" + this.name + ", color=" + this.color + ", custom=" + this.custom + ", verified=" + this.verified + ")";
        return sb;
    }
}
