/*
 * Holds one reaction event as an immutable value: the message it refers to (refSenderId with
 * refMsgId), the reactor, the emoji, its time in atMs, its event id and the active flag. All five
 * string fields must be non-null, while atMs and active are primitives. equals and hashCode both
 * use all seven fields, and toString prints them in declaration order.
 */
package app.sync4;

import app.dispatch.Bits;
import kotlin.jvm.internal.Intrinsics;

public final class ReactionMarkEntity {
    public final String refSenderId;
    public final String refMsgId;
    public final String reactorId;
    public final String emoji;
    public final long atMs;
    public final String eventId;
    /**
     * Part of equality, so two marks that differ only in this flag are not equal.
     */
    public final boolean active;

    /**
     * Any null string argument throws before a field is set, so a constructed object never holds a
     * null string.
     */
    public ReactionMarkEntity(String refSenderId, String refMsgId, String reactorId, String emoji, long atMs, String eventId, boolean active) {
        Intrinsics.checkNotNullParameter(refSenderId, "refSenderId");
        Intrinsics.checkNotNullParameter(refMsgId, "refMsgId");
        Intrinsics.checkNotNullParameter(reactorId, "reactorId");
        Intrinsics.checkNotNullParameter(emoji, "emoji");
        Intrinsics.checkNotNullParameter(eventId, "eventId");
        this.refSenderId = refSenderId;
        this.refMsgId = refMsgId;
        this.reactorId = reactorId;
        this.emoji = emoji;
        this.atMs = atMs;
        this.eventId = eventId;
        this.active = active;
    }

    public final boolean getActive() {
        return this.active;
    }

    public final String getEmoji() {
        return this.emoji;
    }

    public final String getEventId() {
        return this.eventId;
    }

    public final String getReactorId() {
        return this.reactorId;
    }

    public final String getRefMsgId() {
        return this.refMsgId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReactionMarkEntity)) {
            return false;
        }
        ReactionMarkEntity reactionMarkEntity = (ReactionMarkEntity) other;
        // Strings are compared by content through Intrinsics.areEqual and atMs by value. Every
        // field must match, so the same reaction at a different atMs counts as a different mark.
        return Intrinsics.areEqual(this.refSenderId, reactionMarkEntity.refSenderId) && Intrinsics.areEqual(this.refMsgId, reactionMarkEntity.refMsgId) && Intrinsics.areEqual(this.reactorId, reactionMarkEntity.reactorId) && Intrinsics.areEqual(this.emoji, reactionMarkEntity.emoji) && this.atMs == reactionMarkEntity.atMs && Intrinsics.areEqual(this.eventId, reactionMarkEntity.eventId) && this.active == reactionMarkEntity.active;
    }

    public final String getRefSenderId() {
        return this.refSenderId;
    }

    @Override
    public final int hashCode() {
        // Starts from refSenderId's hash times 31, passes each further field through Bits.step
        // with 31, and then adds the hash of active.
        return Boolean.hashCode(this.active) + Bits.step(this.eventId, Bits.step(this.atMs, Bits.step(this.emoji, Bits.step(this.reactorId, Bits.step(this.refMsgId, this.refSenderId.hashCode() * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = Bits.builderOf("ReactionMarkEntity(refSenderId=", this.refSenderId, ", refMsgId=", this.refMsgId, ", reactorId=");
        Bits.appendFour(builder, this.reactorId, ", emoji=", this.emoji, ", atMs=");
        builder.append(this.atMs);
        builder.append(", eventId=");
        builder.append(this.eventId);
        builder.append(", active=");
        builder.append(this.active);
        builder.append(")");
        return builder.toString();
    }
}
