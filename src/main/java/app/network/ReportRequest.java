/*
 * Carries a report request made of a required scope and reason plus six optional strings. All are
 * serialized with kotlinx.serialization at element indices 0 to 7, in the order scope, targetId,
 * targetType, reason, note, context, attachment, evidence. The serialization constructor,
 * writeSelf, copy$default and the defaults constructor share that index order, so bit n of a
 * presence or copy mask means element n. Missing optional values become null on decode and are
 * left out on encode, while toString prints only scope, reason and the lengths of note and
 * evidence.
 */
package app.network;

import app.dispatch.Bits;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class ReportRequest {
    private final String context;
    private final String evidence;
    private final String attachment;
    private final String reason;
    private final String note;
    private final String scope;
    private final String targetId;
    private final String targetType;
    public static final int VERSION = 0;
    public static final ReportRequestCompanion Companion = new ReportRequestCompanion();

    /**
     * Used by the generated serializer. seen1 carries one presence bit per element index; for
     * example, 0x19 means scope, reason and note were present.
     */
    public ReportRequest(int seen1, String scope, String targetId, String targetType, String reason, String note, String context, String attachment, String evidence, SerializationConstructorMarker serializationConstructorMarker) {
        // Bits 0 and 3 (scope and reason) are required.
        if (9 != (seen1 & 9)) {
            // With seen1 = 0x08 (reason only), seen1 & 9 is 8, so the missing-field exception
            // reports scope against ReportRequestSerializer's descriptor.
            PluginExceptionsKt.throwMissingFieldException(seen1, 9, ReportRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }

        // Clearing each absent optional parameter makes an undecoded element null, regardless of
        // what the caller passed in that slot.
        if ((seen1 & 2) == 0) targetId = null;
        if ((seen1 & 4) == 0) targetType = null;
        if ((seen1 & 0x10) == 0) note = null;
        if ((seen1 & 0x20) == 0) context = null;
        if ((seen1 & 0x40) == 0) attachment = null;
        if ((seen1 & 0x80) == 0) evidence = null;

        this.scope = scope;
        this.targetId = targetId;
        this.targetType = targetType;
        this.reason = reason;
        this.note = note;
        this.context = context;
        this.attachment = attachment;
        this.evidence = evidence;
    }

    /**
     * Only scope and reason are checked for null; the other six may be null.
     */
    public ReportRequest(String scope, String targetId, String targetType, String reason, String str, String str2, String str3, String str4) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.scope = scope;
        this.targetId = targetId;
        this.targetType = targetType;
        this.reason = reason;
        this.note = str;
        this.context = str2;
        this.attachment = str3;
        this.evidence = str4;
    }

    /**
     * Each set mask bit n keeps this report's value for element n instead of the argument. For
     * example, mask 0xFE replaces only scope and copies the other seven fields.
     */
    public static ReportRequest copy$default(ReportRequest reportRequest, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, int mask, Object obj) {
        if ((mask & 1) != 0) {
            str = reportRequest.scope;
        }
        if ((mask & 2) != 0) {
            str2 = reportRequest.targetId;
        }
        if ((mask & 4) != 0) {
            str3 = reportRequest.targetType;
        }
        if ((mask & 8) != 0) {
            str4 = reportRequest.reason;
        }
        if ((mask & 16) != 0) {
            str5 = reportRequest.note;
        }
        if ((mask & 32) != 0) {
            str6 = reportRequest.context;
        }
        if ((mask & 64) != 0) {
            str7 = reportRequest.attachment;
        }
        if ((mask & 128) != 0) {
            str8 = reportRequest.evidence;
        }
        return reportRequest.copy(str, str2, str3, str4, str5, str6, str7, str8);
    }

    public static final void writeSelf(ReportRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // scope and reason are always written. Each nullable field is written only when non-null,
        // unless output.shouldEncodeElementDefault(serialDesc, 0) returns true.
        output.encodeStringElement(serialDesc, 0, self.scope);
        // Null is the default for the optional fields, so a null one is skipped unless the encoder
        // asks for defaults; when it does, an explicit null is written.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.targetId != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.targetId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.targetType != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.targetType);
        }
        // reason is written at index 3, between targetType and note, which keeps the writes in
        // descriptor index order.
        output.encodeStringElement(serialDesc, 3, self.reason);
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.note != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.note);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.context != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, self.context);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || self.attachment != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, self.attachment);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 7) || self.evidence != null) {
            output.encodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, self.evidence);
        }
    }

    public final String getScope() {
        return this.scope;
    }

    public final String getTargetId() {
        return this.targetId;
    }

    public final String getTargetType() {
        return this.targetType;
    }

    public final String getReason() {
        return this.reason;
    }

    public final String getNote() {
        return this.note;
    }

    public final String getContext() {
        return this.context;
    }

    public final String getAttachment() {
        return this.attachment;
    }

    public final String getEvidence() {
        return this.evidence;
    }

    /**
     * The componentN methods return fields in element order, so component4 is reason.
     */
    public final String component1() {
        return this.scope;
    }

    public final String component2() {
        return this.targetId;
    }

    public final String component3() {
        return this.targetType;
    }

    public final String component4() {
        return this.reason;
    }

    public final String component5() {
        return this.note;
    }

    public final String component6() {
        return this.context;
    }

    /**
     * Parameters map to fields by position as scope, targetId, targetType, reason, note, context,
     * attachment, evidence, whatever their names; scope and the fourth argument must be non-null.
     */
    public final ReportRequest copy(String scope, String handle, String block, String readReason, String value, String value10, String readEvidence, String descriptor) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(readReason, "reason");
        return new ReportRequest(scope, handle, block, readReason, value, value10, readEvidence, descriptor);
    }

    public final String component7() {
        return this.attachment;
    }

    public final String component8() {
        return this.evidence;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReportRequest)) {
            return false;
        }
        ReportRequest other = (ReportRequest) o;
        // Two reports are equal only if all eight fields match, with null equal to null.
        if (!Intrinsics.areEqual(this.scope, other.scope) || !Intrinsics.areEqual(this.targetId, other.targetId) || !Intrinsics.areEqual(this.targetType, other.targetType) || !Intrinsics.areEqual(this.reason, other.reason) || !Intrinsics.areEqual(this.note, other.note) || !Intrinsics.areEqual(this.context, other.context) || !Intrinsics.areEqual(this.attachment, other.attachment) || !Intrinsics.areEqual(this.evidence, other.evidence)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A 31-multiplier fold over the eight fields in element order. Each null optional
        // contributes 0, and reason's step goes through Bits.step with the running value and 31.
        int result = this.scope.hashCode() * 31;
        String str = this.targetId;
        int h1 = (result + (str != null ? str.hashCode() : 0)) * 31;
        String str1 = this.targetType;
        int h = Bits.step(this.reason, (h1 + (str1 != null ? str1.hashCode() : 0)) * 31, 31);
        String str2 = this.note;
        int h2 = (h + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.context;
        int h3 = (h2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.attachment;
        int h4 = (h3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.evidence;
        return h4 + (str5 != null ? str5.hashCode() : 0);
    }

    /**
     * Prints scope and reason, and for note and evidence only their lengths, with 0 for null;
     * targetId, targetType, context and attachment are left out.
     */
    public String toString() {
        String str = this.scope;
        String str2 = this.reason;
        String str3 = this.note;
        int length = str3 != null ? str3.length() : 0;
        String str4 = this.evidence;
        int length2 = str4 != null ? str4.length() : 0;
        // Bits.builderOf receives the prefix pieces in order, and the lengths and the closing
        // parenthesis are appended to the builder it returns.
        StringBuilder h = Bits.builderOf("ReportRequest(scope=", str, ", reason=", str2, ", note=");
        h.append(length);
        h.append(", evidence=");
        h.append(length2);
        h.append(")");
        return h.toString();
    }

    /**
     * Kotlin default-argument entry point: bits 0x02, 0x04 and 0x10 to 0x80 of mask replace the
     * matching optional argument with null, while scope and reason always pass through. For
     * example, mask 0xF6 nulls all six optional fields.
     */
    public ReportRequest(String scope, String targetId, String targetType, String reason, String note, String context, String attachment, String evidence, int mask, DefaultConstructorMarker marker) {
        this(scope, (mask & 2) != 0 ? null : targetId, (mask & 4) != 0 ? null : targetType, reason,
                (mask & 0x10) != 0 ? null : note, (mask & 0x20) != 0 ? null : context,
                (mask & 0x40) != 0 ? null : attachment, (mask & 0x80) != 0 ? null : evidence);
    }
}
