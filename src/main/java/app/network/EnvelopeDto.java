/*
 * Models one relayed event envelope: a sequence number, event and user ids, a
 * RelayConversationDto, an event class, accepted and expiry timestamp strings, a version, an
 * optional JSON payload and a voided flag. writeSelf$app_release emits elements 0 to 10 in order.
 * It skips recipientId, version, payload and voided when they hold the reader's defaults, and the
 * int-mask constructor restores those defaults (null, 1, null, false). The payload stays a raw
 * JsonElement, so its shape is not checked here.
 */
package app.network;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

@Serializable
public final class EnvelopeDto {
    public static final int stable = 8;
    public static final EnvelopeDtoCompanion Companion = new EnvelopeDtoCompanion();
    private final long seq;
    private final String eventId;
    private final String senderUserId;
    private final String recipientId;
    private final RelayConversationDto conversation;
    private final String eventClass;
    private final String acceptedAt;
    private final String expiresAt;
    private final int version;
    private final JsonElement payload;
    private final boolean voided;

    /**
     * Six reference parameters are checked non-null. recipientId and jsonElement may be null, and
     * the int i becomes version.
     */
    public EnvelopeDto(long seq, String eventId, String senderUserId, String recipientId, RelayConversationDto conversation, String eventClass, String acceptedAt, String expiresAt, int i, JsonElement jsonElement, boolean voided) {
        Intrinsics.checkNotNullParameter(eventId, "eventId");
        Intrinsics.checkNotNullParameter(senderUserId, "senderUserId");
        Intrinsics.checkNotNullParameter(conversation, "conversation");
        Intrinsics.checkNotNullParameter(eventClass, "eventClass");
        Intrinsics.checkNotNullParameter(acceptedAt, "acceptedAt");
        Intrinsics.checkNotNullParameter(expiresAt, "expiresAt");
        this.seq = seq;
        this.eventId = eventId;
        this.senderUserId = senderUserId;
        this.recipientId = recipientId;
        this.conversation = conversation;
        this.eventClass = eventClass;
        this.acceptedAt = acceptedAt;
        this.expiresAt = expiresAt;
        this.version = i;
        this.payload = jsonElement;
        this.voided = voided;
    }

    /**
     * Bit 8 of i2 drops recipientId (null), bit 256 version (1), bit 512 payload (null) and bit
     * 1024 voided (false). The other fields have no bits because they are required. Example: i2 =
     * 768 yields version 1 and a null payload, while recipientId and voided come from the
     * arguments.
     */
    public EnvelopeDto(long j, String str, String str2, String str3, RelayConversationDto relayConversationDto, String str4, String str5, String str6, int i, JsonElement jsonElement, boolean z, int i2, DefaultConstructorMarker marker) {
        this(j, str, str2, (i2 & 8) != 0 ? null : str3, relayConversationDto, str4, str5, str6, (i2 & 256) != 0 ? 1 : i, (i2 & 512) != 0 ? null : jsonElement, (i2 & 1024) != 0 ? false : z);
    }

    public final long getSeq() {
        return this.seq;
    }

    public final String getEventId() {
        return this.eventId;
    }

    public final String getSenderUserId() {
        return this.senderUserId;
    }

    public final String getRecipientId() {
        return this.recipientId;
    }

    public final RelayConversationDto getConversation() {
        return this.conversation;
    }

    public final String getEventClass() {
        return this.eventClass;
    }

    public static void getEventClass$annotations() {
    }

    public final String getAcceptedAt() {
        return this.acceptedAt;
    }

    public final String getExpiresAt() {
        return this.expiresAt;
    }

    public final int getVersion() {
        return this.version;
    }

    public final JsonElement getPayload() {
        return this.payload;
    }

    public final boolean isVoided() {
        return this.voided;
    }

    /**
     * Numbering follows declaration order, so component10 is payload and component11 is voided,
     * even though they appear out of order here.
     */
    public final long component1() {
        return this.seq;
    }

    public final JsonElement component10() {
        return this.payload;
    }

    public final boolean component11() {
        return this.voided;
    }

    public final String component2() {
        return this.eventId;
    }

    public final String component3() {
        return this.senderUserId;
    }

    public final String component4() {
        return this.recipientId;
    }

    public final RelayConversationDto component5() {
        return this.conversation;
    }

    public final String component6() {
        return this.eventClass;
    }

    public final String component7() {
        return this.acceptedAt;
    }

    public final String component8() {
        return this.expiresAt;
    }

    public final int component9() {
        return this.version;
    }

    public final EnvelopeDto copy(long seq, String eventId, String senderUserId, String recipientId, RelayConversationDto conversation, String eventClass, String acceptedAt, String expiresAt, int i, JsonElement jsonElement, boolean voided) {
        Intrinsics.checkNotNullParameter(eventId, "eventId");
        Intrinsics.checkNotNullParameter(senderUserId, "senderUserId");
        Intrinsics.checkNotNullParameter(conversation, "conversation");
        Intrinsics.checkNotNullParameter(eventClass, "eventClass");
        Intrinsics.checkNotNullParameter(acceptedAt, "acceptedAt");
        Intrinsics.checkNotNullParameter(expiresAt, "expiresAt");
        return new EnvelopeDto(seq, eventId, senderUserId, recipientId, conversation, eventClass, acceptedAt, expiresAt, i, jsonElement, voided);
    }

    /**
     * Bits 1, 2, 4 and so on up to 1024 select the eleven fields in declaration order. Each set
     * bit keeps envelopeDto's value. Example: i2 = 1023 copies every field from envelopeDto and
     * takes only voided from z.
     */
    public static EnvelopeDto copy$default(EnvelopeDto envelopeDto, long j, String str, String str2, String str3, RelayConversationDto relayConversationDto, String str4, String str5, String str6, int i, JsonElement jsonElement, boolean z, int i2, Object object) {
        if ((i2 & 1) != 0) {
            j = envelopeDto.seq;
        }
        if ((i2 & 2) != 0) {
            str = envelopeDto.eventId;
        }
        if ((i2 & 4) != 0) {
            str2 = envelopeDto.senderUserId;
        }
        if ((i2 & 8) != 0) {
            str3 = envelopeDto.recipientId;
        }
        if ((i2 & 16) != 0) {
            relayConversationDto = envelopeDto.conversation;
        }
        if ((i2 & 32) != 0) {
            str4 = envelopeDto.eventClass;
        }
        if ((i2 & 64) != 0) {
            str5 = envelopeDto.acceptedAt;
        }
        if ((i2 & 128) != 0) {
            str6 = envelopeDto.expiresAt;
        }
        if ((i2 & 256) != 0) {
            i = envelopeDto.version;
        }
        if ((i2 & 512) != 0) {
            jsonElement = envelopeDto.payload;
        }
        if ((i2 & 1024) != 0) {
            z = envelopeDto.voided;
        }
        return envelopeDto.copy(j, str, str2, str3, relayConversationDto, str4, str5, str6, i, jsonElement, z);
    }

    @Override
    public String toString() {
        // Shows only seq, eventId passed through StringsKt.take(..., 6), eventClass and voided. Sender,
        // recipient, conversation, timestamps and payload are left out of the string.
        return "EnvelopeDto(seq=" + this.seq + ", eventId=" + StringsKt.take(this.eventId, 6) + ", class=" + this.eventClass + ", voided=" + this.voided + ")";
    }

    @Override
    public int hashCode() {
        // The fields are folded with the multiplier 31, and the null recipientId or payload
        // contributes 0. version is added as its plain int value.
        return (((((((((((((((((((Long.hashCode(this.seq) * 31) + this.eventId.hashCode()) * 31) + this.senderUserId.hashCode()) * 31) + (this.recipientId == null ? 0 : this.recipientId.hashCode())) * 31) + this.conversation.hashCode()) * 31) + this.eventClass.hashCode()) * 31) + this.acceptedAt.hashCode()) * 31) + this.expiresAt.hashCode()) * 31) + this.version) * 31) + (this.payload == null ? 0 : this.payload.hashCode())) * 31) + Boolean.hashCode(this.voided);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnvelopeDto)) {
            return false;
        }
        EnvelopeDto envelopeDto = (EnvelopeDto) obj;
        // All eleven fields must match, and the primitive fields seq, version and voided are
        // compared with ==.
        return this.seq == envelopeDto.seq && Intrinsics.areEqual(this.eventId, envelopeDto.eventId) && Intrinsics.areEqual(this.senderUserId, envelopeDto.senderUserId) && Intrinsics.areEqual(this.recipientId, envelopeDto.recipientId) && Intrinsics.areEqual(this.conversation, envelopeDto.conversation) && Intrinsics.areEqual(this.eventClass, envelopeDto.eventClass) && Intrinsics.areEqual(this.acceptedAt, envelopeDto.acceptedAt) && Intrinsics.areEqual(this.expiresAt, envelopeDto.expiresAt) && this.version == envelopeDto.version && Intrinsics.areEqual(this.payload, envelopeDto.payload) && this.voided == envelopeDto.voided;
    }

    public static final void writeSelf$app_release(EnvelopeDto self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // The required elements 0, 1, 2 and 4 to 7 are written unconditionally, because the reader
        // has no defaults for them.
        output.encodeLongElement(serialDesc, 0, self.seq);
        output.encodeStringElement(serialDesc, 1, self.eventId);
        output.encodeStringElement(serialDesc, 2, self.senderUserId);
        // Optional fields are written only when they differ from what the reader assumes:
        // recipientId non-null, version other than 1, payload non-null, voided true. When
        // output.shouldEncodeElementDefault(serialDesc, 3) holds, they are all written.
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.recipientId != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.recipientId);
        }
        // conversation is encoded as a nested structure by RelayConversationDtoSerializer.
        output.encodeSerializableElement(serialDesc, 4, RelayConversationDtoSerializer.INSTANCE, self.conversation);
        output.encodeStringElement(serialDesc, 5, self.eventClass);
        output.encodeStringElement(serialDesc, 6, self.acceptedAt);
        output.encodeStringElement(serialDesc, 7, self.expiresAt);
        // The reader assumes version 1 when the element is absent. Example: version 2 is written,
        // version 1 is not.
        if (output.shouldEncodeElementDefault(serialDesc, 8) || self.version != 1) {
            output.encodeIntElement(serialDesc, 8, self.version);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 9) || self.payload != null) {
            // JsonElementSerializer passes any JSON value through as it is, including arrays and
            // primitives.
            output.encodeNullableSerializableElement(serialDesc, 9, JsonElementSerializer.INSTANCE, self.payload);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 10) || self.voided) {
            output.encodeBooleanElement(serialDesc, 10, self.voided);
        }
    }

    // Deserialization constructor; the bits of i mark which fields were present.
    public EnvelopeDto(int i, long j, String str, String str2, String str3, RelayConversationDto relayConversationDto, String str4, String str5, String str6, int i2, JsonElement jsonElement, boolean z, SerializationConstructorMarker marker) {
        // 247 is binary 11110111. Bits 0 to 2 and 4 to 7 (seq, eventId, senderUserId,
        // conversation, eventClass, acceptedAt, expiresAt) are required, while bit 3 and bits 8 to
        // 10 are optional. Example: i = 255 passes. i = 231 lacks bit 4 (conversation) and goes to
        // throwMissingFieldException.
        if (247 != (i & 247)) {
            PluginExceptionsKt.throwMissingFieldException(i, 247, EnvelopeDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Values are stored without the primary constructor's null checks. The mask test above is
        // the only guard.
        this.seq = j;
        this.eventId = str;
        this.senderUserId = str2;
        if ((i & 8) == 0) {
            this.recipientId = null;
        } else {
            this.recipientId = str3;
        }
        this.conversation = relayConversationDto;
        this.eventClass = str4;
        this.acceptedAt = str5;
        this.expiresAt = str6;
        // A missing version reads as 1, which mirrors the write-side skip. An envelope written
        // with version 1 therefore round-trips to version 1.
        if ((i & 256) == 0) {
            this.version = 1;
        } else {
            this.version = i2;
        }
        if ((i & 512) == 0) {
            this.payload = null;
        } else {
            this.payload = jsonElement;
        }
        if ((i & 1024) == 0) {
            this.voided = false;
        } else {
            this.voided = z;
        }
    }
}
