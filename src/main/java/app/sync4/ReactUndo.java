/*
 * Serializable value made of three non-null strings (senderId, msgId, emoji) and the boolean was.
 * It has the usual data-class surface: component accessors, copy, value equality, toString and
 * getters. For kotlinx.serialization, write$Self$app_release encodes the four fields as elements 0
 * to 3, and the mask constructor rebuilds an instance only when all four were decoded.
 */
package app.sync4;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class ReactUndo {
    public static final int VERSION = 0;
    public static final ReactUndoCompanion Companion = new ReactUndoCompanion();
    private final String emoji;
    private final boolean was;
    private final String msgId;
    private final String senderId;

    /**
     * Rejects a null senderId, msgId or emoji before any field is set.
     */
    public ReactUndo(final String senderId, final String msgId, final String emoji, final boolean was) {
        super();
        Intrinsics.checkNotNullParameter(senderId, "senderId");
        Intrinsics.checkNotNullParameter(msgId, "msgId");
        Intrinsics.checkNotNullParameter(emoji, "emoji");
        this.senderId = senderId;
        this.msgId = msgId;
        this.emoji = emoji;
        this.was = was;
    }

    public final String component1() {
        return this.senderId;
    }

    public final String component2() {
        return this.msgId;
    }

    public final String component3() {
        return this.emoji;
    }

    public final boolean component4() {
        return this.was;
    }

    public final ReactUndo copy(final String senderId, final String msgId, final String emoji, final boolean was) {
        Intrinsics.checkNotNullParameter(senderId, "senderId");
        Intrinsics.checkNotNullParameter(msgId, "msgId");
        Intrinsics.checkNotNullParameter(emoji, "emoji");
        return new ReactUndo(senderId, msgId, emoji, was);
    }

    /**
     * Backs copy calls that use default arguments. Each set bit in mask keeps the current value
     * instead of the argument: 0x1 for senderId, 0x2 for msgId, 0x4 for emoji and 0x8 for was. For
     * example, mask 0xB keeps senderId, msgId and was and takes only the new emoji. marker is not
     * read.
     */
    public static ReactUndo copy$default(final ReactUndo reactUndo, String senderId, String msgId, String emoji, boolean was, final int mask, final Object marker) {
        if ((mask & 0x1) != 0x0) {
            senderId = reactUndo.senderId;
        }
        if ((mask & 0x2) != 0x0) {
            msgId = reactUndo.msgId;
        }
        if ((mask & 0x4) != 0x0) {
            emoji = reactUndo.emoji;
        }
        if ((mask & 0x8) != 0x0) {
            was = reactUndo.was;
        }
        return reactUndo.copy(senderId, msgId, emoji, was);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReactUndo)) {
            return false;
        }
        final ReactUndo reactUndo = (ReactUndo)o;
        return Intrinsics.areEqual(this.senderId, reactUndo.senderId) && Intrinsics.areEqual(this.msgId, reactUndo.msgId) && Intrinsics.areEqual(this.emoji, reactUndo.emoji) && this.was == reactUndo.was;
    }

    /**
     * Combines senderId, msgId, emoji and was in that order with the factor 31, matching equals.
     * Boolean.hashCode gives 1231 for true and 1237 for false.
     */
    @Override
    public final int hashCode() {
        return (this.emoji.hashCode() + (this.msgId.hashCode() + this.senderId.hashCode() * 31) * 31) * 31 + Boolean.hashCode(this.was);
    }

    @Override
    public final String toString() {
        return "ReactUndo(senderId=" + this.senderId + ", msgId=" + this.msgId + ", emoji=" + this.emoji + ", was=" + this.was + ")";
    }

    public final String getSenderIdText() {
        return this.senderId;
    }

    public final String getMsgIdText() {
        return this.msgId;
    }

    public final String getEmojiText() {
        return this.emoji;
    }

    public final boolean getWasText() {
        return this.was;
    }

    /**
     * The element indexes 0 to 3 must line up with the descriptor and with the mask bits of the
     * decoding constructor; reordering them changes the encoded form.
     */
    public static final void write$Self$app_release(final ReactUndo reactUndo, final CompositeEncoder encoder, final SerialDescriptor serialDescriptor) {
        encoder.encodeStringElement(serialDescriptor, 0, reactUndo.senderId);
        encoder.encodeStringElement(serialDescriptor, 1, reactUndo.msgId);
        encoder.encodeStringElement(serialDescriptor, 2, reactUndo.emoji);
        encoder.encodeBooleanElement(serialDescriptor, 3, reactUndo.was);
    }

    /**
     * Decoding constructor: mask has bit i set when element i was decoded. For example, a payload
     * without was gives mask 0x7, which fails the check against 15 and raises a missing-field
     * exception.
     */
    public ReactUndo(final int mask, final String senderId, final String msgId, final String emoji, final boolean was, final SerializationConstructorMarker constructorMarker) {
        super();
        // all four fields must have been read
        if (0xF != (mask & 0xF)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 15, ReactUndoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.senderId = senderId;
        this.msgId = msgId;
        this.emoji = emoji;
        this.was = was;
    }
}
