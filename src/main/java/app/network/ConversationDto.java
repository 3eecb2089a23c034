/*
 * Describes one conversation entry: its id, the peer UserDto, a preview, the last-message
 * timestamp and whether that message is mine, an unread count, the pin state, the peer's delivered
 * and read markers, peer presence and a one-way flag. id, peer and lastMessageAt are non-null and
 * required when decoding; the other eight fields fall back to null, false or 0. The bits 1, 2, 4 …
 * 1024 map to fields 0–10 in the same way in the masked constructor, copy$default,
 * write$Self$app_release and the seen-mask constructor, so adding or reordering a field means
 * changing all four. equals and hashCode cover all eleven fields.
 */
package app.network;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class ConversationDto {
    public static final int $stable = 0;
    public static final EmptyBodySerializerProvider Companion = new EmptyBodySerializerProvider();

    /**
     * Non-null conversation key; it is checked in the main constructor and in copy, and
     * write$Self$app_release encodes it unconditionally.
     */
    private final String id;

    private final UserDto peer;

    private final String preview;

    private final String lastMessageAt;

    private final boolean lastMessageMine;

    /**
     * Defaults to 0 and is left out of the output when it is 0, unless the encoder asks for
     * defaults.
     */
    private final int unread;

    private final boolean pinned;

    /**
     * The two peer markers are nullable strings; they become null when absent from the input and
     * are compared with Intrinsics.areEqual in equals.
     */
    private final String peerDeliveredUpTo;

    private final String peerReadUpTo;

    private final boolean peerOnline;

    private final boolean oneWay;

    /**
     * Rejects a null id, peer or lastMessageAt through Intrinsics.checkNotNullParameter; preview
     * and the two peer markers may be null.
     */
    public ConversationDto(String id, UserDto peer, String preview, String lastMessageAt, boolean lastMessageMine, int unread, boolean pinned, String peerDeliveredUpTo, String peerReadUpTo, boolean peerOnline, boolean oneWay) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(peer, "peer");
        Intrinsics.checkNotNullParameter(lastMessageAt, "lastMessageAt");
        this.id = id;
        this.peer = peer;
        this.preview = preview;
        this.lastMessageAt = lastMessageAt;
        this.lastMessageMine = lastMessageMine;
        this.unread = unread;
        this.pinned = pinned;
        this.peerDeliveredUpTo = peerDeliveredUpTo;
        this.peerReadUpTo = peerReadUpTo;
        this.peerOnline = peerOnline;
        this.oneWay = oneWay;
    }

    /**
     * Only bits 4 and above are tested, so id, peer and lastMessageAt can never be defaulted and
     * must always be supplied. For example, mask 36 (4 + 32) sets preview to null and unread to 0,
     * and keeps every other argument.
     */
    public ConversationDto(String id, UserDto peer, String preview, String lastMessageAt, boolean lastMessageMine, int unread, boolean pinned, String peerDeliveredUpTo, String peerReadUpTo, boolean peerOnline, boolean oneWay, int mask, DefaultConstructorMarker marker) {
        this(id, peer, (mask & 4) != 0 ? null : preview, lastMessageAt, (mask & 16) != 0 ? false : lastMessageMine, (mask & 32) != 0 ? 0 : unread, (mask & 64) != 0 ? false : pinned, (mask & 128) != 0 ? null : peerDeliveredUpTo, (mask & 256) != 0 ? null : peerReadUpTo, (mask & 512) != 0 ? false : peerOnline, (mask & 1024) != 0 ? false : oneWay);
    }

    /**
     * Any field, including the required ones, can be taken from the receiver: a set bit keeps the
     * old value. Mask 2047 (all eleven bits) returns a copy equal to the receiver, and copy still
     * repeats the null checks on id, peer and lastMessageAt.
     */
    public static ConversationDto copy$default(ConversationDto conversationDto, String id, UserDto peer, String preview, String lastMessageAt, boolean lastMessageMine, int unread, boolean pinned, String peerDeliveredUpTo, String peerReadUpTo, boolean peerOnline, boolean oneWay, int mask, Object unused) {
        String newId = (mask & 1) != 0 ? conversationDto.id : id;
        UserDto newPeer = (mask & 2) != 0 ? conversationDto.peer : peer;
        String newPreview = (mask & 4) != 0 ? conversationDto.preview : preview;
        String newLastMessageAt = (mask & 8) != 0 ? conversationDto.lastMessageAt : lastMessageAt;
        boolean newLastMessageMine = (mask & 16) != 0 ? conversationDto.lastMessageMine : lastMessageMine;
        int newUnread = (mask & 32) != 0 ? conversationDto.unread : unread;
        boolean newPinned = (mask & 64) != 0 ? conversationDto.pinned : pinned;
        String newPeerDeliveredUpTo = (mask & 128) != 0 ? conversationDto.peerDeliveredUpTo : peerDeliveredUpTo;
        String newPeerReadUpTo = (mask & 256) != 0 ? conversationDto.peerReadUpTo : peerReadUpTo;
        boolean newPeerOnline = (mask & 512) != 0 ? conversationDto.peerOnline : peerOnline;
        return conversationDto.copy(newId, newPeer, newPreview, newLastMessageAt, newLastMessageMine, newUnread, newPinned, newPeerDeliveredUpTo, newPeerReadUpTo, newPeerOnline, (mask & 1024) != 0 ? conversationDto.oneWay : oneWay);
    }

    /**
     * Elements 0, 1 and 3 are always written. Every other element is written only when it differs
     * from its default or output.shouldEncodeElementDefault(serialDesc, 0) is true.
     */
    public static final void write$Self$app_release(ConversationDto self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.id);
        // peer is written as a nested structure through UserDtoSerializer, so its own fields
        // follow that serializer's rules.
        output.encodeSerializableElement(serialDesc, 1, UserDtoSerializer.INSTANCE, self.peer);
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.preview != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.preview);
        }
        output.encodeStringElement(serialDesc, 3, self.lastMessageAt);
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.lastMessageMine) {
            output.encodeBooleanElement(serialDesc, 4, self.lastMessageMine);
        }
        // unread is compared with 0, its default, so a conversation with nothing unread leaves out
        // element 5 unless defaults are requested.
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.unread != 0) {
            output.encodeIntElement(serialDesc, 5, self.unread);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || self.pinned) {
            output.encodeBooleanElement(serialDesc, 6, self.pinned);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 7) || self.peerDeliveredUpTo != null) {
            output.encodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, self.peerDeliveredUpTo);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 8) || self.peerReadUpTo != null) {
            output.encodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, self.peerReadUpTo);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 9) || self.peerOnline) {
            output.encodeBooleanElement(serialDesc, 9, self.peerOnline);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 10) || self.oneWay) {
            output.encodeBooleanElement(serialDesc, 10, self.oneWay);
        }
    }

    /**
     * The componentN accessors return the fields in declaration order; component10 and component11
     * are peerOnline and oneWay.
     */
    public final String component1() {
        return this.id;
    }

    public final boolean component10() {
        return this.peerOnline;
    }

    public final boolean component11() {
        return this.oneWay;
    }

    public final UserDto component2() {
        return this.peer;
    }

    public final String component3() {
        return this.preview;
    }

    public final String component4() {
        return this.lastMessageAt;
    }

    public final boolean component5() {
        return this.lastMessageMine;
    }

    public final int component6() {
        return this.unread;
    }

    public final boolean component7() {
        return this.pinned;
    }

    public final String component8() {
        return this.peerDeliveredUpTo;
    }

    public final String component9() {
        return this.peerReadUpTo;
    }

    /**
     * Builds the new instance through the same null checks as the main constructor; the copy
     * refers to the same peer object as the arguments.
     */
    public final ConversationDto copy(String id, UserDto peer, String preview, String lastMessageAt, boolean lastMessageMine, int unread, boolean pinned, String peerDeliveredUpTo, String peerReadUpTo, boolean peerOnline, boolean oneWay) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(peer, "peer");
        Intrinsics.checkNotNullParameter(lastMessageAt, "lastMessageAt");
        return new ConversationDto(id, peer, preview, lastMessageAt, lastMessageMine, unread, pinned, peerDeliveredUpTo, peerReadUpTo, peerOnline, oneWay);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConversationDto)) {
            return false;
        }
        ConversationDto conversationDto = (ConversationDto) other;
        // Compares field by field. Intrinsics.areEqual lets two null strings match, and the peer
        // comparison relies on UserDto.equals.
        return Intrinsics.areEqual(this.id, conversationDto.id) && Intrinsics.areEqual(this.peer, conversationDto.peer) && Intrinsics.areEqual(this.preview, conversationDto.preview) && Intrinsics.areEqual(this.lastMessageAt, conversationDto.lastMessageAt) && this.lastMessageMine == conversationDto.lastMessageMine && this.unread == conversationDto.unread && this.pinned == conversationDto.pinned && Intrinsics.areEqual(this.peerDeliveredUpTo, conversationDto.peerDeliveredUpTo) && Intrinsics.areEqual(this.peerReadUpTo, conversationDto.peerReadUpTo) && this.peerOnline == conversationDto.peerOnline && this.oneWay == conversationDto.oneWay;
    }

    @Override
    public int hashCode() {
        // Each step adds the next field's hash and then multiplies by 31. A null preview or a null
        // marker adds 0, and oneWay is added last with no trailing multiply.
        int hashCode = this.id.hashCode() * 31;
        int result = (((hashCode + this.peer.hashCode()) * 31) + (this.preview == null ? 0 : this.preview.hashCode())) * 31;
        result = (result + this.lastMessageAt.hashCode()) * 31;
        result = (result + Boolean.hashCode(this.lastMessageMine)) * 31;
        result = (result + Integer.hashCode(this.unread)) * 31;
        result = (result + Boolean.hashCode(this.pinned)) * 31;
        String deliveredUpTo = this.peerDeliveredUpTo;
        result = (result + (deliveredUpTo == null ? 0 : deliveredUpTo.hashCode())) * 31;
        String readUpTo = this.peerReadUpTo;
        result = (result + (readUpTo == null ? 0 : readUpTo.hashCode())) * 31;
        result = (result + Boolean.hashCode(this.peerOnline)) * 31;
        return Boolean.hashCode(this.oneWay) + result;
    }

    @Override
    public String toString() {
        return "ConversationDto(id=" + this.id + ", peer=" + this.peer + ", preview=" + this.preview + ", lastMessageAt=" + this.lastMessageAt + ", lastMessageMine=" + this.lastMessageMine + ", unread=" + this.unread + ", pinned=" + this.pinned + ", peerDeliveredUpTo=" + this.peerDeliveredUpTo + ", peerReadUpTo=" + this.peerReadUpTo + ", peerOnline=" + this.peerOnline + ", oneWay=" + this.oneWay + ")";
    }

    /**
     * These getters return the same fields as the componentN methods under descriptive names; for
     * example, getPeerAccount returns what component2 returns.
     */
    public final UserDto getPeerAccount() {
        return this.peer;
    }

    public final String getPreviewText() {
        return this.preview;
    }

    public final String getLastMessageTime() {
        return this.lastMessageAt;
    }

    public final String getConversationId() {
        return this.id;
    }

    public final int getUnreadCount() {
        return this.unread;
    }

    public final String getPeerDeliveredAt() {
        return this.peerDeliveredUpTo;
    }

    public final String getPeerReadAt() {
        return this.peerReadUpTo;
    }

    /**
     * The hasX methods only return the stored booleans and compute nothing.
     */
    public final boolean hasLastMessageMine() {
        return this.lastMessageMine;
    }

    public final boolean hasPinned() {
        return this.pinned;
    }

    public final boolean hasPeerOnline() {
        return this.peerOnline;
    }

    public final boolean hasOneWay() {
        return this.oneWay;
    }

    /**
     * Decoder constructor. For example, seen 7 lacks bit 8, and 7 & 11 = 3 ≠ 11, so PluginExceptionsKt.throwMissingFieldException is
     * called. If that call returns, throw null still stops construction with a
     * NullPointerException.
     */
    public ConversationDto(int seen, String id, UserDto peer, String preview, String lastMessageAt, boolean lastMessageMine, int unread, boolean pinned, String peerDeliveredUpTo, String peerReadUpTo, boolean peerOnline, boolean oneWay, SerializationConstructorMarker marker) {
        // id, peer and lastMessageAt (bits 0, 1 and 3) are required
        if (11 != (seen & 11)) {
            // Receives seen, the required mask 11 and the descriptor, so it can report which
            // required elements are missing.
            PluginExceptionsKt.throwMissingFieldException(seen, 11, ConversationDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // The required fields are assigned without null checks; the mask test above is what shows
        // they were decoded.
        this.id = id;
        this.peer = peer;
        // For an optional field, a clear bit means it was absent from the input, so it gets the
        // same default as in the masked constructor. For example, seen 11 alone yields a null
        // preview, an unread count of 0 and every flag false.
        if ((seen & 4) == 0) {
            this.preview = null;
        } else {
            this.preview = preview;
        }
        this.lastMessageAt = lastMessageAt;
        if ((seen & 16) == 0) {
            this.lastMessageMine = false;
        } else {
            this.lastMessageMine = lastMessageMine;
        }
        if ((seen & 32) == 0) {
            this.unread = 0;
        } else {
            this.unread = unread;
        }
        if ((seen & 64) == 0) {
            this.pinned = false;
        } else {
            this.pinned = pinned;
        }
        if ((seen & 128) == 0) {
            this.peerDeliveredUpTo = null;
        } else {
            this.peerDeliveredUpTo = peerDeliveredUpTo;
        }
        if ((seen & 256) == 0) {
            this.peerReadUpTo = null;
        } else {
            this.peerReadUpTo = peerReadUpTo;
        }
        if ((seen & 512) == 0) {
            this.peerOnline = false;
        } else {
            this.peerOnline = peerOnline;
        }
        if ((seen & 1024) == 0) {
            this.oneWay = false;
        } else {
            this.oneWay = oneWay;
        }
    }
}
