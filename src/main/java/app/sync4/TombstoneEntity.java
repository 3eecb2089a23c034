/*
 * Immutable value of five fields: senderId and msgId are required, conversationId and legacyId may
 * be null, and deletedAtMs is a long. equals, hashCode and toString cover all five fields. Two
 * instances with the same senderId and msgId but different deletedAtMs are therefore not equal.
 */
package app.sync4;

import app.dispatch.Bits;
import app.text.StringTemplate;
import kotlin.jvm.internal.Intrinsics;

public final class TombstoneEntity {
    public final String senderId;
    public final String msgId;
    public final String conversationId;
    public final String legacyId;
    public final long deletedAtMs;

    public TombstoneEntity(String senderId, String msgId, String conversationId, String legacyId, long deletedAtMs) {
        // Only senderId and msgId are checked; conversationId and legacyId are accepted as null.
        Intrinsics.checkNotNullParameter(senderId, "senderId");
        Intrinsics.checkNotNullParameter(msgId, "msgId");
        this.senderId = senderId;
        this.msgId = msgId;
        this.conversationId = conversationId;
        this.legacyId = legacyId;
        this.deletedAtMs = deletedAtMs;
    }

    public final String getConversationId() {
        return this.conversationId;
    }

    public final long getDeletedAtMs() {
        return this.deletedAtMs;
    }

    public final String getLegacyId() {
        return this.legacyId;
    }

    @Override
    public boolean equals(Object obj) {
        // The same object returns true at once. Otherwise all five fields must match, with null
        // strings counted as equal to each other.
        if (this != obj) {
            if (!(obj instanceof TombstoneEntity)) {
                return false;
            }
            TombstoneEntity tombstoneEntity = (TombstoneEntity) obj;
            if (!Intrinsics.areEqual(this.senderId, tombstoneEntity.senderId) || !Intrinsics.areEqual(this.msgId, tombstoneEntity.msgId) || !Intrinsics.areEqual(this.conversationId, tombstoneEntity.conversationId) || !Intrinsics.areEqual(this.legacyId, tombstoneEntity.legacyId) || this.deletedAtMs != tombstoneEntity.deletedAtMs) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null conversationId or legacyId adds 0. deletedAtMs is added last through
        // Long.hashCode without a trailing multiply, so equal tombstones hash alike.
        int result = ((this.senderId.hashCode() * 31) + this.msgId.hashCode()) * 31;
        String conversationId = this.conversationId;
        result = (result + (conversationId != null ? conversationId.hashCode() : 0)) * 31;
        String legacyId = this.legacyId;
        return ((result + (legacyId != null ? legacyId.hashCode() : 0)) * 31) + Long.hashCode(this.deletedAtMs);
    }

    @Override
    public String toString() {
        String senderId = this.senderId;
        String msgId = this.msgId;
        String conversationId = this.conversationId;
        String legacyId = this.legacyId;
        long deletedAtMs = this.deletedAtMs;
        // Builds TombstoneEntity(senderId=..., msgId=..., conversationId=..., legacyId=...,
        // deletedAtMs=...) in field order, ending with the closing parenthesis.
        StringBuilder builder = StringTemplate.startBuilder("TombstoneEntity(senderId=", senderId, ", msgId=", msgId, ", conversationId=");
        Bits.appendAll(builder, conversationId, ", legacyId=", legacyId, ", deletedAtMs=");
        return Bits.appendAndBuild(deletedAtMs, ")", builder);
    }
}
