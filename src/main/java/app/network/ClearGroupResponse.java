/*
 * Holds an immutable two-field reply, an ok flag and a nullable clearedUpTo string, with
 * kotlinx.serialization support. The seenFields constructor is the decode path: each set bit marks
 * a field the decoder found, and an unset bit gives the default, false or null. writeSelf is the
 * encode path and skips fields still at their default unless the format asks for defaults. The
 * mask constructor and copy$default fill flagged arguments with defaults or with current values.
 */
package app.network;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class ClearGroupResponse {
    public static final SerializerAccessB Companion = new SerializerAccessB();
    public static final int defaultInstance = 0;
    private final String clearedUpTo;
    private final boolean ok;

    /**
     * Mask 3 sets both default bits, so ok starts false and clearedUpTo null.
     */
    public ClearGroupResponse() {
        this(false, null, 3, null);
    }

    /**
     * Bit 1 marks ok as present and bit 2 marks clearedUpTo; e.g. seenFields 2 gives ok=false and
     * keeps the given clearedUpTo.
     */
    public ClearGroupResponse(int seenFields, boolean ok, String clearedUpTo, SerializationConstructorMarker serializationConstructorMarker) {
        this.ok = (seenFields & 1) == 0 ? false : ok;
        if ((seenFields & 2) == 0) {
            this.clearedUpTo = null;
        } else {
            this.clearedUpTo = clearedUpTo;
        }
    }

    public ClearGroupResponse(boolean ok, String clearedUpTo) {
        this.ok = ok;
        this.clearedUpTo = clearedUpTo;
    }

    /**
     * Each set mask bit replaces its argument with the default: bit 1 forces ok to false, and bit
     * 2 forces clearedUpTo to null.
     */
    public ClearGroupResponse(boolean ok, String clearedUpTo, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? false : ok, (mask & 2) != 0 ? null : clearedUpTo);
    }

    /**
     * Here a set mask bit keeps this object's current value instead of the argument; e.g. mask 1
     * returns a copy with the old ok and the passed clearedUpTo.
     */
    public static ClearGroupResponse copy$default(ClearGroupResponse clearGroupResponse, boolean ok, String clearedUpTo, int mask, Object obj) {
        if ((mask & 1) != 0) {
            ok = clearGroupResponse.ok;
        }
        if ((mask & 2) != 0) {
            clearedUpTo = clearGroupResponse.clearedUpTo;
        }
        return clearGroupResponse.copy(ok, clearedUpTo);
    }

    public static final void writeSelf(ClearGroupResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // ok is written only when it is true or when output.shouldEncodeElementDefault(serialDesc, 0) holds. A false ok is
        // restored by the default on decode.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.ok) {
            output.encodeBooleanElement(serialDesc, 0, self.ok);
        }
        // clearedUpTo follows the same rule at element 1: a null value is omitted unless defaults
        // are forced, and a missing field decodes back to null.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.clearedUpTo != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.clearedUpTo);
        }
    }

    public final boolean component1() {
        return this.ok;
    }

    public final String component2() {
        return this.clearedUpTo;
    }

    public final ClearGroupResponse copy(boolean ok, String clearedUpTo) {
        return new ClearGroupResponse(ok, clearedUpTo);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClearGroupResponse)) {
            return false;
        }
        ClearGroupResponse clearGroupResponse = (ClearGroupResponse) other;
        return this.ok == clearGroupResponse.ok && Intrinsics.areEqual(this.clearedUpTo, clearGroupResponse.clearedUpTo);
    }

    public final String getClearedUpTo() {
        return this.clearedUpTo;
    }

    public final boolean getOk() {
        return this.ok;
    }

    @Override
    public int hashCode() {
        // Combines the fields with the usual multiplier of 31, and a null clearedUpTo adds 0, so
        // objects that equals treats as equal hash alike.
        int okHash = Boolean.hashCode(this.ok) * 31;
        String clearedUpTo = this.clearedUpTo;
        return okHash + (clearedUpTo == null ? 0 : clearedUpTo.hashCode());
    }

    @Override
    public String toString() {
        return "ClearGroupResponse(ok=" + this.ok + ", clearedUpTo=" + this.clearedUpTo + ")";
    }
}
