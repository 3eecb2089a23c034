/*
 * Holds one immutable reaction record with seven elements: four strings rs, rm, u and e, a long
 * at, a string ev and a boolean on. Code builds it through the null-checked public constructor,
 * while decoding goes through the seen-mask constructor. writeSelf emits all seven elements in
 * index order. The remaining members are accessors, componentN destructuring, copy, and
 * value-based equals and hashCode over every field.
 */
package link;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * One reaction mark of the link bundle, in its short keys: the reacted message (rs, rm), the user, the emoji, when, the event id and whether it is on.
 */
@Serializable
public final class MarkRow {
    public static final MarkRowCompanion Companion = new MarkRowCompanion();
    private final String rs;
    private final String rm;
    private final String u;
    private final String e;
    private final long at;
    private final String ev;
    private final boolean on;

    /**
     * Every string argument is checked for null first, so a null rs, rm, u, e or ev throws before
     * any field is assigned.
     */
    public MarkRow(String rs, String rm, String u, String e, long at, String ev, boolean on) {
        Intrinsics.checkNotNullParameter(rs, "rs");
        Intrinsics.checkNotNullParameter(rm, "rm");
        Intrinsics.checkNotNullParameter(u, "u");
        Intrinsics.checkNotNullParameter(e, "e");
        Intrinsics.checkNotNullParameter(ev, "ev");
        this.rs = rs;
        this.rm = rm;
        this.u = u;
        this.e = e;
        this.at = at;
        this.ev = ev;
        this.on = on;
    }

    /**
     * Deserialization constructor: bit 1 << i of seen is set when element i was read; a missing
     * optional element takes its default, a missing required one fails.
     */
    public MarkRow(int seen, String rs, String rm, String u, String e, long at, String ev, boolean on, SerializationConstructorMarker marker) {
        // 127 sets bits 0 to 6, one per element, so all seven must have been read. Example: seen
        // 63 (on missing) gives 63 & 127 = 63, and the missing-field exception is thrown with the
        // serializer's descriptor.
        if (127 != (seen & 127)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 127, MarkRowSerializer.INSTANCE.getDescriptor());
        }
        this.rs = rs;
        this.rm = rm;
        this.u = u;
        this.e = e;
        this.at = at;
        this.ev = ev;
        this.on = on;
    }

    /**
     * Writes every element unconditionally in index order 0 to 6, matching the serializer's
     * descriptor; no element is skipped as a default.
     */
    public static final void writeSelf(MarkRow self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.rs);
        output.encodeStringElement(serialDesc, 1, self.rm);
        output.encodeStringElement(serialDesc, 2, self.u);
        output.encodeStringElement(serialDesc, 3, self.e);
        output.encodeLongElement(serialDesc, 4, self.at);
        output.encodeStringElement(serialDesc, 5, self.ev);
        output.encodeBooleanElement(serialDesc, 6, self.on);
    }

    public final String getRs() {
        return this.rs;
    }

    public final String getRm() {
        return this.rm;
    }

    public final String getU() {
        return this.u;
    }

    public final String getE() {
        return this.e;
    }

    public final long getAt() {
        return this.at;
    }

    public final String getEv() {
        return this.ev;
    }

    public final boolean getOn() {
        return this.on;
    }

    public final String component1() {
        return this.rs;
    }

    public final String component2() {
        return this.rm;
    }

    public final String component3() {
        return this.u;
    }

    public final String component4() {
        return this.e;
    }

    public final long component5() {
        return this.at;
    }

    public final String component6() {
        return this.ev;
    }

    public final boolean component7() {
        return this.on;
    }

    /**
     * copy takes every field explicitly and goes through the checked constructor, so null strings
     * are rejected here too.
     */
    public final MarkRow copy(String rs, String rm, String u, String e, long at, String ev, boolean on) {
        return new MarkRow(rs, rm, u, e, at, ev, on);
    }

    @Override
    public String toString() {
        return "MarkRow(rs=" + this.rs + ", rm=" + this.rm + ", u=" + this.u + ", e=" + this.e + ", at=" + this.at + ", ev=" + this.ev + ", on=" + this.on + ")";
    }

    @Override
    public int hashCode() {
        // Combines the fields in declaration order with the usual 31 multiplier. It uses the same
        // fields that equals compares, so equal rows get equal hashes.
        int result = this.rs.hashCode();
        result = (result * 31) + this.rm.hashCode();
        result = (result * 31) + this.u.hashCode();
        result = (result * 31) + this.e.hashCode();
        result = (result * 31) + Long.hashCode(this.at);
        result = (result * 31) + this.ev.hashCode();
        result = (result * 31) + Boolean.hashCode(this.on);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MarkRow)) {
            return false;
        }
        MarkRow that = (MarkRow) other;
        // Compares all seven fields: at and on by value, the strings through areEqual.
        return Intrinsics.areEqual(this.rs, that.rs) && Intrinsics.areEqual(this.rm, that.rm) && Intrinsics.areEqual(this.u, that.u) && Intrinsics.areEqual(this.e, that.e) && this.at == that.at && Intrinsics.areEqual(this.ev, that.ev) && this.on == that.on;
    }
}
