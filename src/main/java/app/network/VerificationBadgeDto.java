/*
 * Holds an immutable badge made of a kind, a label and a since value, all optional when decoded.
 * The decoding constructor fills any missing field with a default: "" for kind and label, 0 for
 * since. writeSelf leaves out any field that equals its default unless the encoder asks for
 * defaults, so an omitted field reads back the same. The no-argument constructor goes through the
 * mask constructor to produce an all-default badge. copy, copy$default, equals, hashCode and
 * toString give value semantics over the three fields.
 */
package app.network;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class VerificationBadgeDto {

    public static final int VERSION = 0;

    public static final GroupMessagesCompanion Companion = new GroupMessagesCompanion();

    private final String kind;

    private final String label;

    private final long since;

    public VerificationBadgeDto() {
        // Mask 7 sets bits 1, 2 and 4, so all three arguments are replaced by defaults. The nulls
        // and 0 passed here are ignored, and the result is ("", "", 0).
        this(null, null, 0L, 7, null);
    }

    public VerificationBadgeDto(String kind, String label, long since)
    {

        this.kind = kind;

        this.label = label;

        this.since = since;

    }

    /**
     * This constructor is used for decoding, and no bit is required. With seen = 0 every field
     * takes its default. With seen = 4, kind and label become "" and since keeps the decoded
     * value.
     */
    public VerificationBadgeDto(int seen, String kind, String label, long since, SerializationConstructorMarker serializationConstructorMarker)
    {
        if ((seen & 1) == 0) {
            this.kind = "";
        } else {
            this.kind = kind;
        }
        if ((seen & 2) == 0) {
            this.label = "";
        } else {
            this.label = label;
        }
        if ((seen & 4) == 0) {
            this.since = 0;
        } else {
            this.since = since;
        }
    }

    // Fields whose bit is set in mask keep the value of self.
    public static VerificationBadgeDto copy$default(VerificationBadgeDto self, String kind, String label, long since, int mask, Object marker) {
        // For example, mask = 3 keeps self.kind and self.label and takes the passed since.
        if ((mask & 1) != 0) {
            kind = self.kind;
        }
        if ((mask & 2) != 0) {
            label = self.label;
        }
        if ((mask & 4) != 0) {
            since = self.since;
        }
        return self.copy(kind, label, since);
    }

    public static final void writeSelf(VerificationBadgeDto self, CompositeEncoder output, SerialDescriptor serialDesc)
    {
        // Each element is written only when it differs from the default restored by the decoding
        // constructor, or when the encoder asks for defaults. For example, ("", "x", 0) encodes
        // only label.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.kind, ""))
        {

            output.encodeStringElement(serialDesc, 0, self.kind);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.label, ""))
        {

            output.encodeStringElement(serialDesc, 1, self.label);
        }
        // Comparing since with 0 matches the value the decoding constructor assigns when bit 4 is
        // clear.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.since != 0)
            output.encodeLongElement(serialDesc, 2, self.since);
    }

    public final String getKind()

    {

        return this.kind;

    }

    public final String getLabel()

    {

        return this.label;

    }

    public final long getSince()
    {

        return this.since;

    }

    public final VerificationBadgeDto copy(String kind, String label, long since)
    {

        return new VerificationBadgeDto(kind, label, since);

    }

    @Override
    public boolean equals(Object other)
    {
        if (this == other)
        {

            return true;

        }
        if (!(other instanceof VerificationBadgeDto))

        {

            return false;

        }
        // kind and label are compared with Intrinsics.areEqual, and since with ==. The first
        // mismatch returns false.
        VerificationBadgeDto orig = (VerificationBadgeDto) other;
        if (!Intrinsics.areEqual(this.kind, orig.kind))
        {

            return false;

        }
        if (!Intrinsics.areEqual(this.label, orig.label))
        {

            return false;

        }

        return this.since == orig.since;

    }

    public final String getKindValue()

    {

        return this.kind;

    }

    public final String getLabelValue()

    {

        return this.label;

    }

    public final long getSinceValue()

    {

        return this.since;

    }

    @Override
    public int hashCode()

    {
        // Combines kind and label with a multiplier of 31, then adds Long.hashCode(since). The
        // result agrees with equals over the same three fields.
        return Long.hashCode(this.since) + ((((this.kind.hashCode() * 31) + this.label.hashCode()) * 31));
    }

    @Override

    public String toString()
    {
        String kind = this.kind;
        String label = this.label;
        return "VerificationBadgeDto(kind=" + kind + ", label=" + label + ", since=" + this.since + ")";

    }

    public VerificationBadgeDto(String kind, String label, long since, int mask, DefaultConstructorMarker marker) {
        // Mask bits 1, 2 and 4 substitute "", "" and 0 for kind, label and since. For example,
        // mask = 4 keeps the given kind and label and sets since to 0.
        this((mask & 1) != 0 ? "" : kind, (mask & 2) != 0 ? "" : label, (mask & 4) != 0 ? 0L : since);
    }
}
