/*
 * Holds one call-log record as an immutable serializable value with eight fields, two of them
 * required. Decoding goes through the seen constructor, which fills in a default for any absent
 * optional field. Encoding goes through write$Self, which leaves out fields still equal to those
 * same defaults, so skipped fields come back with the same values. Kotlin callers build entries
 * through the mask constructor or copy$default, where a set bit picks either the default or the
 * existing value. equals, hashCode and toString cover all eight fields, and component1 to
 * component8 return them in constructor order.
 */
package app.call2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import app.dispatch.Bits;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class CallLogEntryDto {

    public static final int $stable = 0;
    /**
     * Static holder whose serializer() returns CallLogEntryDtoSerializer.INSTANCE.
     */
    public static final CallLogEntryDtoCompanion Companion = new CallLogEntryDtoCompanion();
    /**
     * id and conversationId are required and have no default. The other six fall back to "audio",
     * "failed", "in", 0, "" and a peer built with mask 31. The seen constructor, the mask
     * constructor and write$Self all use these same values, so a change to one default must be
     * made in all three.
     */
    private final String id;
    private final String conversationId;
    private final String kind;
    private final String status;

    private final String direction;
    private final long durationMs;
    private final String startedAt;

    private final CallLogPeerDto peer;

    /**
     * Used when decoding: each optional argument is kept only if its bit in seen is set, and
     * otherwise the field gets its default, so a placeholder passed for an absent field is
     * discarded. No null checks run here, unlike in the public constructor.
     */
    public CallLogEntryDto(int seen, String id, String conversationId, String kind, String status, String direction, long durationMs, String startedAt, CallLogPeerDto peer, SerializationConstructorMarker serializationMarker) {
        // Bit n of seen is set when field n was present in the input. Bits 0 and 1 (mask 3) are
        // required. If either is missing, PluginExceptionsKt.throwMissingFieldException gets seen, 3 and the descriptor, and
        // construction never finishes. Example: seen 131 (1+2+128) means id, conversationId and
        // peer were read, and the other fields take defaults.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, CallLogEntryDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.conversationId = conversationId;
        if ((seen & 4) == 0) {
            this.kind = "audio";
        } else {
            this.kind = kind;
        }
        if ((seen & 8) == 0) {
            this.status = "failed";
        } else {
            this.status = status;
        }
        if ((seen & 16) == 0) {
            this.direction = "in";
        } else {
            this.direction = direction;
        }
        if ((seen & 32) == 0) {
            this.durationMs = 0L;
        } else {
            this.durationMs = durationMs;
        }
        if ((seen & 64) == 0) {
            this.startedAt = "";
        } else {
            this.startedAt = startedAt;
        }
        // The 31 sets the five low mask bits of the peer constructor. write$Self compares against
        // a peer built the same way, so this default is skipped again on output.
        if ((seen & 128) == 0) {
            this.peer = new CallLogPeerDto(null, null, null, null, null, 31, null);
        } else {
            this.peer = peer;
        }
    }

    /**
     * Kotlin's default-argument path for copy: a set bit in mask keeps this entry's value for that
     * position, and a clear bit takes the argument. Example: mask 254 (every bit but 1) replaces
     * only id. ignored is not read.
     */
    public static CallLogEntryDto copy$default(CallLogEntryDto self, String id, String conversationId, String kind, String status, String direction, long durationMs, String startedAt, CallLogPeerDto peer, int mask, Object ignored) {
        return self.copy((mask & 1) != 0 ? self.id : id, (mask & 2) != 0 ? self.conversationId : conversationId,
                (mask & 4) != 0 ? self.kind : kind, (mask & 8) != 0 ? self.status : status,
                (mask & 16) != 0 ? self.direction : direction, (mask & 32) != 0 ? self.durationMs : durationMs,
                (mask & 64) != 0 ? self.startedAt : startedAt, (mask & 128) != 0 ? self.peer : peer);
    }

    /**
     * id and conversationId are always written. Every other field is written only when
     * output.shouldEncodeElementDefault(serialDesc, 0) is true or the value differs from its default.
     */
    public static final void write$Self$Hams_release(CallLogEntryDto self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Indices 0 and 1 are written unconditionally, matching the seen constructor, which throws
        // when either is missing.
        output.encodeStringElement(serialDesc, 0, self.id);
        output.encodeStringElement(serialDesc, 1, self.conversationId);
        if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(self.kind, "audio")) {
            output.encodeStringElement(serialDesc, 2, self.kind);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual(self.status, "failed")) {
            output.encodeStringElement(serialDesc, 3, self.status);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || !Intrinsics.areEqual(self.direction, "in")) {
            output.encodeStringElement(serialDesc, 4, self.direction);
        }
        // durationMs is a primitive long, so it is compared with != rather than
        // Intrinsics.areEqual.
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.durationMs != 0) {
            output.encodeLongElement(serialDesc, 5, self.durationMs);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || !Intrinsics.areEqual(self.startedAt, "")) {
            output.encodeStringElement(serialDesc, 6, self.startedAt);
        }
        // Comparison is by value against a freshly built default peer, so a peer equal to the
        // default is left out unless the encoder asks for defaults.
        if (output.shouldEncodeElementDefault(serialDesc, 7) || !Intrinsics.areEqual(self.peer, new CallLogPeerDto(null, null, null, null, null, 31, null))) {
            output.encodeSerializableElement(serialDesc, 7, CallLogPeerDtoSerializer.INSTANCE, self.peer);
        }
    }

    /**
     * component1 to component8 return the fields in constructor order for Kotlin destructuring.
     */
    public final String component1() {
        return id;
    }

    public final String component2() {
        return conversationId;
    }

    public final String component3() {
        return kind;
    }

    public final String component4() {
        return status;
    }

    public final String component5() {
        return direction;
    }

    /**
     * Compares all eight fields in declaration order and stops at the first difference.
     * Intrinsics.areEqual handles null on either side.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CallLogEntryDto)) {
            return false;
        }
        CallLogEntryDto that = (CallLogEntryDto) other;
        if (!Intrinsics.areEqual(id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(conversationId, that.conversationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(kind, that.kind)) {
            return false;
        }
        if (!Intrinsics.areEqual(status, that.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(direction, that.direction)) {
            return false;
        }
        if (durationMs != that.durationMs) {
            return false;
        }
        if (!Intrinsics.areEqual(startedAt, that.startedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(peer, that.peer)) {
            return false;
        }
        return true;
    }

    public final long component6() {
        return durationMs;
    }

    public final String component7() {
        return startedAt;
    }

    public final CallLogPeerDto component8() {
        return peer;
    }

    @Override
    public int hashCode() {
        // Starts from id's hash times 31 and folds each later field in through Bits.step, in the
        // same order that equals compares them. peer's hash is added last with no further
        // multiply.
        int result = id.hashCode() * 31;
        result = Bits.step(conversationId, result, 31);
        result = Bits.step(kind, result, 31);
        result = Bits.step(status, result, 31);
        result = Bits.step(direction, result, 31);
        result = Bits.step(durationMs, result, 31);
        result = Bits.step(startedAt, result, 31);
        return peer.hashCode() + result;
    }

    /**
     * Returns a new entry and leaves this one unchanged. Every reference argument is checked for
     * null first, and durationMs, being primitive, needs no check.
     */
    public final CallLogEntryDto copy(String id, String conversationId, String kind, String status, String direction, long durationMs, String startedAt, CallLogPeerDto peer) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(direction, "direction");
        Intrinsics.checkNotNullParameter(startedAt, "startedAt");
        Intrinsics.checkNotNullParameter(peer, "peer");
        return new CallLogEntryDto(id, conversationId, kind, status, direction, durationMs, startedAt, peer);
    }

    public final String getConversationId() {
        return conversationId;
    }

    public final String getDirection() {
        return direction;
    }

    public final long getDurationMs() {
        return durationMs;
    }

    public final String getId() {
        return id;
    }

    public final String getKind() {
        return kind;
    }

    public final CallLogPeerDto getPeer() {
        return peer;
    }

    public final String getStartedAt() {
        return startedAt;
    }

    public final String getStatus() {
        return status;
    }

    @Override
    public String toString() {
        // Builds text of the form CallLogEntryDto(id=a, conversationId=b, kind=audio, ...) listing
        // all eight fields. peer is appended through its own toString.
        StringBuilder builder = Bits.builderOf("CallLogEntryDto(id=", id, ", conversationId=", conversationId, ", kind=");
        Bits.appendFour(builder, kind, ", status=", status, ", direction=");
        return builder.append(direction).append(", durationMs=").append(durationMs).append(", startedAt=").append(startedAt)
                .append(", peer=").append(peer).append(")").toString();
    }

    /**
     * Throws from checkNotNullParameter if any reference argument is null, so every object field
     * is non-null after construction through this path.
     */
    public CallLogEntryDto(String id, String conversationId, String kind, String status, String direction, long durationMs, String startedAt, CallLogPeerDto peer) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(direction, "direction");
        Intrinsics.checkNotNullParameter(startedAt, "startedAt");
        Intrinsics.checkNotNullParameter(peer, "peer");
        this.id = id;
        this.conversationId = conversationId;
        this.kind = kind;
        this.status = status;
        this.direction = direction;
        this.durationMs = durationMs;
        this.startedAt = startedAt;
        this.peer = peer;
    }

    /**
     * A set bit in mask replaces that argument with its default. Mask values 1 and 2 are not
     * consulted, because id and conversationId have no default. Example: mask 252
     * (4+8+16+32+64+128) yields kind "audio", status "failed", direction "in", durationMs 0,
     * startedAt "" and the default peer.
     */
    public CallLogEntryDto(String id, String conversationId, String kind, String status, String direction, long durationMs, String startedAt, CallLogPeerDto peer, int mask, DefaultConstructorMarker marker) {
        this(id, conversationId, (mask & 4) != 0 ? "audio" : kind, (mask & 8) != 0 ? "failed" : status, (mask & 16) != 0 ? "in" : direction, (mask & 32) != 0 ? 0L : durationMs, (mask & 64) != 0 ? "" : startedAt, (mask & 128) != 0 ? new CallLogPeerDto(null, null, null, null, null, 31, null) : peer);
    }

}
