/*
 * Holds a verdict for an event: a required eventId and status plus five optional strings
 * (acceptedAt, legacyId, code, error, ref) that default to null. The mask constructor rebuilds an
 * instance from decoded values and writeSelf writes it back. The indices 0 to 6 these two use must
 * match the element order in EventVerdictDtoSerializer's descriptor. The public constructor and
 * copy reject a null eventId or status. equals, hashCode and toString cover all seven fields in
 * declaration order.
 */
package app.network;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.dispatch.Bits;

@Serializable
public final class EventVerdictDto {
    public static final int $stable = 0;
    public static final DtoSerializerCompanionTwo Companion = new DtoSerializerCompanionTwo();
    private final String acceptedAt;
    private final String code;
    private final String error;
    private final String eventId;
    private final String legacyId;
    private final String ref;
    private final String status;

    /**
     * Bits 1 and 2 of i flag eventId and status, and both must be set. Bits 4, 8, 16, 32 and 64
     * flag the optional fields in declaration order. For i = 23 (1+2+4+16) the instance keeps
     * eventId, status, acceptedAt and code, while legacyId, error and ref become null.
     */
    public EventVerdictDto(int i, String eventId, String status, String acceptedAt, String legacyId, String code, String error, String ref, SerializationConstructorMarker serializationConstructorMarker) {
        // (i & 3) keeps only the two required bits, so any mask missing either of them, such as 1
        // or 5, goes to the error branch.
        if (3 == (i & 3)) {
            this.eventId = eventId;
            this.status = status;
            if ((i & 4) == 0) {
                this.acceptedAt = null;
            } else {
                this.acceptedAt = acceptedAt;
            }
            if ((i & 8) == 0) {
                this.legacyId = null;
            } else {
                this.legacyId = legacyId;
            }
            if ((i & 16) == 0) {
                this.code = null;
            } else {
                this.code = code;
            }
            if ((i & 32) == 0) {
                this.error = null;
            } else {
                this.error = error;
            }
            if ((i & 64) == 0) {
                this.ref = null;
            } else {
                this.ref = ref;
            }
        } else {
            // Passing the required mask 3 and the descriptor lets the thrown exception name which
            // required elements were absent.
            PluginExceptionsKt.throwMissingFieldException(i, 3, EventVerdictDtoSerializer.INSTANCE.getDescriptor());
            // Unreachable; the call above always throws.
            throw null;
        }
    }

    /**
     * Direct constructor for callers; the optional fields may be null and are stored as given.
     */
    public EventVerdictDto(String str, String str2, String str3, String str4, String str5, String str6, String str7) {
        Intrinsics.checkNotNullParameter(str, "eventId");
        Intrinsics.checkNotNullParameter(str2, "status");
        this.eventId = str;
        this.status = str2;
        this.acceptedAt = str3;
        this.legacyId = str4;
        this.code = str5;
        this.error = str6;
        this.ref = str7;
    }

    public EventVerdictDto(String str, String str2, String str3, String str4, String str5, String str6, String str7, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Here a set bit means the argument was left out and is replaced by null. For example, i =
        // 124 (4+8+16+32+64) nulls all five optional fields.
        this(str, str2, (i & 4) != 0 ? null : str3, (i & 8) != 0 ? null : str4, (i & 16) != 0 ? null : str5, (i & 32) != 0 ? null : str6, (i & 64) != 0 ? null : str7);
    }

    public static final void writeSelf(EventVerdictDto eventVerdictDto, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // Elements 0 and 1 have no default, so they are written unconditionally.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, eventVerdictDto.eventId);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, eventVerdictDto.status);
        // Each optional field is written only when it is non-null or the encoder asks for
        // defaults. A verdict with only eventId and status therefore normally encodes just two
        // elements.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || eventVerdictDto.acceptedAt != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, eventVerdictDto.acceptedAt);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || eventVerdictDto.legacyId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, eventVerdictDto.legacyId);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || eventVerdictDto.code != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, eventVerdictDto.code);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || eventVerdictDto.error != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, eventVerdictDto.error);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || eventVerdictDto.ref != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, eventVerdictDto.ref);
        }
    }

    /**
     * A set bit in i keeps the current field for that position, bit 1 for eventId through bit 64
     * for ref. For example, i = 2 takes every value from the arguments except status.
     */
    public static EventVerdictDto copy$default(EventVerdictDto eventVerdictDto, String str, String str2, String str3, String str4, String str5, String str6, String str7, int i, Object obj) {
        if ((i & 1) != 0) {
            str = eventVerdictDto.eventId;
        }
        if ((i & 2) != 0) {
            str2 = eventVerdictDto.status;
        }
        if ((i & 4) != 0) {
            str3 = eventVerdictDto.acceptedAt;
        }
        if ((i & 8) != 0) {
            str4 = eventVerdictDto.legacyId;
        }
        if ((i & 16) != 0) {
            str5 = eventVerdictDto.code;
        }
        if ((i & 32) != 0) {
            str6 = eventVerdictDto.error;
        }
        if ((i & 64) != 0) {
            str7 = eventVerdictDto.ref;
        }
        // copy still checks eventId and status, so passing null for either with its bit clear
        // throws.
        return eventVerdictDto.copy(str, str2, str3, str4, str5, str6, str7);
    }

    public final String component1() {
        return this.eventId;
    }

    public final String component2() {
        return this.status;
    }

    public final String component3() {
        return this.acceptedAt;
    }

    public final String component4() {
        return this.legacyId;
    }

    public final String component5() {
        return this.code;
    }

    public final String component6() {
        return this.error;
    }

    public final String component7() {
        return this.ref;
    }

    public final EventVerdictDto copy(String str, String str2, String str3, String str4, String str5, String str6, String str7) {
        Intrinsics.checkNotNullParameter(str, "eventId");
        Intrinsics.checkNotNullParameter(str2, "status");
        return new EventVerdictDto(str, str2, str3, str4, str5, str6, str7);
    }

    public final String getAcceptedAt() {
        return this.acceptedAt;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getError() {
        return this.error;
    }

    public final String getEventId() {
        return this.eventId;
    }

    public final String getLegacyId() {
        return this.legacyId;
    }

    public final String getRef() {
        return this.ref;
    }

    public final String getStatus() {
        return this.status;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventVerdictDto)) {
            return false;
        }
        EventVerdictDto eventVerdictDto = (EventVerdictDto) obj;
        // Intrinsics.areEqual treats two nulls as equal. Two verdicts with every optional field
        // unset therefore compare equal when eventId and status match.
        if (!Intrinsics.areEqual(this.eventId, eventVerdictDto.eventId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, eventVerdictDto.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.acceptedAt, eventVerdictDto.acceptedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.legacyId, eventVerdictDto.legacyId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, eventVerdictDto.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, eventVerdictDto.error)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ref, eventVerdictDto.ref)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // status is folded in through Bits.combineHash. From acceptedAt onward, each step adds the
        // field's hash (0 when null) and multiplies the running total by 31 before the next field,
        // so field order changes the result.
        int eventIdHash = this.eventId.hashCode() * 31;
        int combineHash = Bits.combineHash(this.status, eventIdHash, 31);
        String str = this.acceptedAt;
        int hashCode = (combineHash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.legacyId;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.code;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.error;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.ref;
        return hashCode4 + (str5 != null ? str5.hashCode() : 0);
    }

    public String toString() {
        String str = this.eventId;
        String str2 = this.status;
        String str3 = this.acceptedAt;
        String str4 = this.legacyId;
        String str5 = this.code;
        String str6 = this.error;
        String str7 = this.ref;
        StringBuilder start = Bits.builderOf("EventVerdictDto(eventId=", str, ", status=", str2, ", acceptedAt=");
        Bits.appendPair(start, str3, ", legacyId=", str4, ", code=");
        Bits.appendPair(start, str5, ", error=", str6, ", ref=");
        return Bits.appendEnd(start, str7, ")");
    }
}
