/*
 * Describes an outgoing item with strings type, kind and body plus three nullable parts: a raw
 * JSON attachment, a reaction and a whisper reference. When decoding, only body is required. type
 * defaults to "MESSAGE", kind to "text" and the nullable parts to null, and the masked constructor
 * applies the same defaults. write$Self always writes the three strings but drops null parts
 * unless defaults are encoded. toString shows type, kind, body length and whether a whisper is
 * present, and it leaves out the body text, attachment and reaction.
 */
package app.network;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class OutgoingPayload {
    /**
     * Decoded as "MESSAGE" when absent, yet written to output even when equal to that value.
     */
    private final String type;
    /**
     * Decoded as "text" when absent.
     */
    private final String kind;
    /**
     * The only element the decoder requires, on bit 4.
     */
    private final String body;
    /**
     * Any JSON value, encoded with JsonElementSerializer. A null value is left out of output
     * unless defaults are encoded.
     */
    private final JsonElement attachment;
    private final OutgoingReply reaction;
    private final OutgoingWhisperRef whisper;
    public static final int schemaVersion = 8;
    public static final OutgoingPayloadCompanion Companion;

    /**
     * Only the three strings are null-checked. attachment, reaction and whisper may be null.
     */
    public OutgoingPayload(String type, String kind, String body, JsonElement attachment, OutgoingReply reaction, OutgoingWhisperRef whisper) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(body, "body");
        this.type = type;
        this.kind = kind;
        this.body = body;
        this.attachment = attachment;
        this.reaction = reaction;
        this.whisper = whisper;
    }

    // A set bit in mask means the matching argument is taken from self.
    public static OutgoingPayload copy$default(OutgoingPayload self, String type, String kind, String body, JsonElement attachment, OutgoingReply reaction, OutgoingWhisperRef whisper, int mask, Object unused) {
        // Example: mask 56 (8 + 16 + 32) keeps the caller's three strings and takes attachment,
        // reaction and whisper from self.
        if ((mask & 1) != 0) {
            type = self.type;
        }

        if ((mask & 2) != 0) {
            kind = self.kind;
        }

        if ((mask & 4) != 0) {
            body = self.body;
        }

        if ((mask & 8) != 0) {
            attachment = self.attachment;
        }

        if ((mask & 16) != 0) {
            reaction = self.reaction;
        }

        if ((mask & 32) != 0) {
            whisper = self.whisper;
        }

        return self.copy(type, kind, body, attachment, reaction, whisper);
    }

    // Intentionally empty.
    public static void ensureSerializer() {
    }

    // Intentionally empty.
    public static void ensureDefaults() {
    }

    // Nullable fields are written only when defaults are encoded or they are non-null.
    public static final void write$Self(OutgoingPayload self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // These writes have no default check, so type and kind appear in output even when they
        // equal their decode-time defaults.
        output.encodeStringElement(serialDesc, 0, self.type);
        output.encodeStringElement(serialDesc, 1, self.kind);
        output.encodeStringElement(serialDesc, 2, self.body);
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.attachment != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, JsonElementSerializer.INSTANCE, self.attachment);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.reaction != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, OutgoingReplySerializer.INSTANCE, self.reaction);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.whisper != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, OutgoingWhisperRefSerializer.INSTANCE, self.whisper);
        }

    }

    public final String getType() {
        return this.type;
    }

    public final String getKind() {
        return this.kind;
    }

    public final String getBody() {
        return this.body;
    }

    public final JsonElement getAttachment() {
        return this.attachment;
    }

    public final OutgoingReply getReaction() {
        return this.reaction;
    }

    public final OutgoingWhisperRef getWhisper() {
        return this.whisper;
    }

    public final OutgoingPayload copy(String type, String kind, String body, JsonElement attachment, OutgoingReply reaction, OutgoingWhisperRef whisper) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(body, "body");
        return new OutgoingPayload(type, kind, body, attachment, reaction, whisper);
    }

    public final String component3() {
        return this.body;
    }

    public final JsonElement component4() {
        return this.attachment;
    }

    public final String component2() {
        return this.kind;
    }

    public final OutgoingReply component5() {
        return this.reaction;
    }

    public final String component1() {
        return this.type;
    }

    public final OutgoingWhisperRef component6() {
        return this.whisper;
    }

    public String toString() {
        String type = this.type;
        String kind = this.kind;
        // Only the length is printed. Example: body "hello" prints body.length=5.
        int bodyLength = this.body.length();
        // whisper is reduced to a presence flag, so its contents stay out of the string.
        boolean hasWhisper = this.whisper != null;
        StringBuilder builder = (new StringBuilder()).append("OutgoingPayload(type=").append(type).append(", kind=").append(kind).append(", body.length=").append(bodyLength).append(", whisper=").append(hasWhisper);
        return builder.append(")").toString();
    }

    public int hashCode() {
        int result = this.type.hashCode();
        result = result * 31 + this.kind.hashCode();
        result = result * 31 + this.body.hashCode();
        // A null part contributes 0 before the next multiply. With all three parts null, the last
        // three steps just multiply the string-based result by 31 three times.
        result = result * 31 + (this.attachment == null ? 0 : this.attachment.hashCode());
        result = result * 31 + (this.reaction == null ? 0 : this.reaction.hashCode());
        result = result * 31 + (this.whisper == null ? 0 : this.whisper.hashCode());
        return result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OutgoingPayload)) {
            return false;
        } else {
            OutgoingPayload that = (OutgoingPayload)other;
            if (!Intrinsics.areEqual(this.type, that.type)) {
                return false;
            } else if (!Intrinsics.areEqual(this.kind, that.kind)) {
                return false;
            } else if (!Intrinsics.areEqual(this.body, that.body)) {
                return false;
            } else if (!Intrinsics.areEqual(this.attachment, that.attachment)) {
                return false;
            } else if (!Intrinsics.areEqual(this.reaction, that.reaction)) {
                return false;
            } else if (!Intrinsics.areEqual(this.whisper, that.whisper)) {
                return false;
            } else {
                return true;
            }
        }
    }

    static {
        Companion = new OutgoingPayloadCompanion();
    }

    public OutgoingPayload(int seen0, String type, String kind, String body, JsonElement attachment, OutgoingReply reaction, OutgoingWhisperRef whisper, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 4 is body, the only element without a default. Example: a seen0 of 3, with type and
        // kind only, throws a missing-field exception.
        if (4 != (seen0 & 4)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 4, OutgoingPayloadSerializer.INSTANCE.getDescriptor());
        }

        if ((seen0 & 1) == 0) {
            // Fallback used when the input has no type element.
            this.type = "MESSAGE";
        } else {
            this.type = type;
        }

        if ((seen0 & 2) == 0) {
            this.kind = "text";
        } else {
            this.kind = kind;
        }

        this.body = body;
        // Each absent nullable part becomes null, the same value write$Self omits by default.
        if ((seen0 & 8) == 0) {
            this.attachment = null;
        } else {
            this.attachment = attachment;
        }

        if ((seen0 & 16) == 0) {
            this.reaction = null;
        } else {
            this.reaction = reaction;
        }

        if ((seen0 & 32) == 0) {
            this.whisper = null;
        } else {
            this.whisper = whisper;
        }

    }

    // A set bit in mask means the matching argument takes its default value.
    public OutgoingPayload(String type, String kind, String body, JsonElement attachment, OutgoingReply reaction, OutgoingWhisperRef whisper, int mask, DefaultConstructorMarker marker) {
        // body has no mask bit, so it is always passed through and null-checked. Example: mask 3
        // replaces type and kind with "MESSAGE" and "text".
        this((mask & 1) != 0 ? "MESSAGE" : type,
                (mask & 2) != 0 ? "text" : kind,
                body,
                (mask & 8) != 0 ? null : attachment,
                (mask & 16) != 0 ? null : reaction,
                (mask & 32) != 0 ? null : whisper);
    }
}
