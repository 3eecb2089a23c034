/*
 * Immutable pair of two required strings, senderUserId and msgId, with value equality. writeSelf
 * always writes both, senderUserId at index 0 and msgId at index 1. The deserialization
 * constructor fails unless both presence bits are set, and the primary constructor rejects null
 * for either one.
 */
package app.network;

import kotlinx.serialization.Serializable;

@Serializable
public final class OutgoingReply {
    public static final int VERSION = 0;
    private final String senderUserId;
    private final String msgId;

    /**
     * Both arguments are checked for null before assignment, so neither field can hold null.
     */
    public OutgoingReply(String senderUserId, String msgId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(senderUserId, "senderUserId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(msgId, "msgId");
        this.senderUserId = senderUserId;
        this.msgId = msgId;
    }
    public static final ProfilePatchSerializerProvider Companion = new ProfilePatchSerializerProvider();

    /** Deserialization constructor; both fields are required on the wire. */
    public OutgoingReply(int seen, String senderUserId, String msgId, kotlinx.serialization.internal.SerializationConstructorMarker serializationMarker) {
        // Mask 3 means bits 0 and 1. For example, seen 1 (only senderUserId read) throws, and the
        // descriptor from OutgoingReplySerializer lets the exception name msgId as missing.
        if ((seen & 3) != 3) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(
                    seen, 3, OutgoingReplySerializer.INSTANCE.getDescriptor());
        }
        this.senderUserId = senderUserId;
        this.msgId = msgId;
    }

    /**
     * Bit 1 keeps senderUserId and bit 2 keeps msgId from the receiver; mask 3 yields a
     * field-for-field copy.
     */
    public static OutgoingReply copy$default(OutgoingReply self, String senderUserId, String msgId, int mask, Object marker) {
        return self.copy(((mask & 1) != 0) ? self.senderUserId : senderUserId, ((mask & 2) != 0) ? self.msgId : msgId);
    }

    public static final void writeSelf(OutgoingReply self, kotlinx.serialization.encoding.CompositeEncoder output, kotlinx.serialization.descriptors.SerialDescriptor serialDesc) {
        // There are no fallbacks, so both elements are always encoded regardless of
        // shouldEncodeElementDefault.
        output.encodeStringElement(serialDesc, 0, self.senderUserId);
        output.encodeStringElement(serialDesc, 1, self.msgId);
    }

    public final String component1() {
        return senderUserId;
    }

    public final String component2() {
        return msgId;
    }

    public final OutgoingReply copy(String senderUserId, String msgId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(senderUserId, "senderUserId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(msgId, "msgId");
        return new OutgoingReply(senderUserId, msgId);
    }

    public final String getMsgId() {
        return msgId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OutgoingReply)) {
            return false;
        }
        OutgoingReply that = (OutgoingReply) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(senderUserId, that.senderUserId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(msgId, that.msgId)) {
            return false;
        }
        return true;
    }

    public final String getSenderUserId() {
        return senderUserId;
    }

    @Override
    public int hashCode() {
        // The senderUserId hash is multiplied by 31 and the msgId hash added, so swapping the two
        // values usually changes the result.
        int result = senderUserId.hashCode() * 31;
        return msgId.hashCode() + result;
    }

    @Override
    public String toString() {
        return "OutgoingReply(senderUserId=" + senderUserId + ", msgId=" + msgId + ")";
    }
}
