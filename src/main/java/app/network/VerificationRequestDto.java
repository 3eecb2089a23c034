/*
 * Models a verification request as an immutable record: id, kind, label, status, a long at, a
 * nullable Long decidedAt and a nullable reason, with kotlinx.serialization support. Every field
 * has a default: an empty string for the four text fields, 0 for at and null for the other two, so
 * any field may be missing from the input. The seenFields constructor applies those defaults on
 * decode, and writeSelf leaves defaulted fields out on encode. The mask constructor and
 * copy$default apply defaults or current values to flagged arguments.
 */
package app.network;

import app.dispatch.Bits;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class VerificationRequestDto {
    private final long at;
    private final Long decidedAt;
    private final String id;
    private final String kind;
    private final String label;
    private final String reason;
    private final String status;
    public static final UploadOpenResponseCompanion Companion = new UploadOpenResponseCompanion();
    public static final int defaultAt = 0;

    public VerificationRequestDto() {
        // Mask 127 sets all seven default bits, 1 through 64, so every field takes its default and
        // the placeholder arguments are ignored.
        this(null, null, null, null, 0L, null, null, 127, null);
    }

    /**
     * seenFields uses bits 1, 2, 4, 8, 16, 32 and 64 for id, kind, label, status, at, decidedAt
     * and reason in that order. A clear bit means the field was absent and gets its default; e.g.
     * seenFields 9 keeps id and status, leaves kind and label empty, sets at to 0, and leaves
     * decidedAt and reason null.
     */
    public VerificationRequestDto(int seenFields, String id, String kind, String label, String status, long at, Long decidedAt, String reason, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seenFields & 1) == 0) {
            this.id = "";
        } else {
            this.id = id;
        }
        if ((seenFields & 2) == 0) {
            this.kind = "";
        } else {
            this.kind = kind;
        }
        if ((seenFields & 4) == 0) {
            this.label = "";
        } else {
            this.label = label;
        }
        if ((seenFields & 8) == 0) {
            this.status = "";
        } else {
            this.status = status;
        }
        // at falls back to 0 rather than null, since it is a primitive long.
        if ((seenFields & 16) == 0) {
            this.at = 0L;
        } else {
            this.at = at;
        }
        if ((seenFields & 32) == 0) {
            this.decidedAt = null;
        } else {
            this.decidedAt = decidedAt;
        }
        if ((seenFields & 64) == 0) {
            this.reason = null;
        } else {
            this.reason = reason;
        }
    }

    /**
     * Only the four text fields are null-checked; decidedAt and reason may be null, and at may be
     * any long.
     */
    public VerificationRequestDto(String id, String kind, String label, String status, long at, Long decidedAt, String reason) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(status, "status");
        this.id = id;
        this.kind = kind;
        this.label = label;
        this.status = status;
        this.at = at;
        this.decidedAt = decidedAt;
        this.reason = reason;
    }

    /**
     * Each set mask bit swaps the matching argument for its default before the main constructor
     * runs; e.g. mask 48 (16 + 32) gives at 0 and decidedAt null and keeps the other five as
     * passed.
     */
    public VerificationRequestDto(String id, String kind, String label, String status, long at, Long decidedAt, String reason, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : kind, (mask & 4) != 0 ? "" : label, (mask & 8) != 0 ? "" : status, (mask & 16) != 0 ? 0L : at, (mask & 32) != 0 ? null : decidedAt, (mask & 64) != 0 ? null : reason);
    }

    /**
     * Unlike the constructor mask, a set bit here keeps this object's current value; e.g. mask 8
     * keeps the old status and takes the other six from the arguments.
     */
    public static VerificationRequestDto copy$default(VerificationRequestDto verificationRequestDto, String id, String kind, String label, String status, long at, Long decidedAt, String reason, int mask, Object obj) {
        if ((mask & 1) != 0) {
            id = verificationRequestDto.id;
        }
        if ((mask & 2) != 0) {
            kind = verificationRequestDto.kind;
        }
        if ((mask & 4) != 0) {
            label = verificationRequestDto.label;
        }
        if ((mask & 8) != 0) {
            status = verificationRequestDto.status;
        }
        if ((mask & 16) != 0) {
            at = verificationRequestDto.at;
        }
        if ((mask & 32) != 0) {
            decidedAt = verificationRequestDto.decidedAt;
        }
        if ((mask & 64) != 0) {
            reason = verificationRequestDto.reason;
        }
        return verificationRequestDto.copy(id, kind, label, status, at, decidedAt, reason);
    }

    /**
     * A field equal to its default is left out whenever output.shouldEncodeElementDefault(serialDesc, 0) returns false. That
     * covers empty strings, an at of 0, and a null decidedAt or reason.
     */
    public static final void writeSelf(VerificationRequestDto self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // The text fields are compared to "" with a null-safe equals, so an empty id is skipped
        // and decoding a missing id gives "" again.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.id, "")) {
            output.encodeStringElement(serialDesc, 0, self.id);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.kind, "")) {
            output.encodeStringElement(serialDesc, 1, self.kind);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(self.label, "")) {
            output.encodeStringElement(serialDesc, 2, self.label);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual(self.status, "")) {
            output.encodeStringElement(serialDesc, 3, self.status);
        }
        // at is compared with 0, the same value the decoding constructor fills in when element 4
        // is absent.
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.at != 0) {
            output.encodeLongElement(serialDesc, 4, self.at);
        }
        // decidedAt and reason go through nullable serializers, so when defaults are forced an
        // explicit null is written for them.
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.decidedAt != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, LongSerializer.INSTANCE, self.decidedAt);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || self.reason != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, self.reason);
        }
    }

    public final String component1() {
        return this.id;
    }

    public final String component2() {
        return this.kind;
    }

    public final String component3() {
        return this.label;
    }

    public final String component4() {
        return this.status;
    }

    public final long component5() {
        return this.at;
    }

    public final Long component6() {
        return this.decidedAt;
    }

    public final String component7() {
        return this.reason;
    }

    /**
     * Rejects a null id, kind, label or status the same way the main constructor does.
     */
    public final VerificationRequestDto copy(String id, String kind, String label, String status, long at, Long decidedAt, String reason) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(status, "status");
        return new VerificationRequestDto(id, kind, label, status, at, decidedAt, reason);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerificationRequestDto)) {
            return false;
        }
        VerificationRequestDto verificationRequestDto = (VerificationRequestDto) obj;
        return Intrinsics.areEqual(this.id, verificationRequestDto.id) && Intrinsics.areEqual(this.kind, verificationRequestDto.kind) && Intrinsics.areEqual(this.label, verificationRequestDto.label) && Intrinsics.areEqual(this.status, verificationRequestDto.status) && this.at == verificationRequestDto.at && Intrinsics.areEqual(this.decidedAt, verificationRequestDto.decidedAt) && Intrinsics.areEqual(this.reason, verificationRequestDto.reason);
    }

    public final long getAt() {
        return this.at;
    }

    public final Long getDecidedAt() {
        return this.decidedAt;
    }

    public final String getId() {
        return this.id;
    }

    public final String getKind() {
        return this.kind;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getReason() {
        return this.reason;
    }

    public final String getStatus() {
        return this.status;
    }

    @Override
    public int hashCode() {
        // Chains all seven fields with the multiplier 31 in component order, adding 0 for a null
        // decidedAt or reason. The four text fields are hashed without a null check.
        int result = ((((((((((this.id.hashCode() * 31) + this.kind.hashCode()) * 31) + this.label.hashCode()) * 31) + this.status.hashCode()) * 31) + Long.hashCode(this.at)) * 31) + (this.decidedAt == null ? 0 : this.decidedAt.hashCode())) * 31;
        String reason = this.reason;
        return result + (reason != null ? reason.hashCode() : 0);
    }

    @Override
    public String toString() {
        String id = this.id;
        String kind = this.kind;
        String label = this.label;
        String status = this.status;
        long at = this.at;
        Long decidedAt = this.decidedAt;
        String reason = this.reason;
        // The first pieces go through the Bits helpers; the remaining fields are then appended
        // here in component order and closed with a parenthesis.
        StringBuilder builder = Bits.builderOf("VerificationRequestDto(id=", id, ", kind=", kind, ", label=");
        Bits.appendFields(builder, label, ", status=", status, ", at=");
        builder.append(at);
        builder.append(", decidedAt=");
        builder.append(decidedAt);
        builder.append(", reason=");
        builder.append(reason);
        builder.append(")");
        return builder.toString();
    }
}
