/*
 * Holds one conversation's hydration progress, with the same fields as the hydration table: a
 * paging cursor, expected counts of messages and tombstones with the largest legacy id, the counts
 * received so far, and a done flag. Instances never change; copy makes the next state, and equals,
 * hashCode and toString cover all eight fields.
 */
package app.sync4;

import app.chat2.ErrorFormatter;
import app.dispatch.Bits;
import kotlin.jvm.internal.Intrinsics;
import app.text.StringTemplate;

public final class HydrationEntity {
    public final String conversationId;
    public final String cursor;
    public final int expected;
    public final int expectedTombstones;
    public final String maxLegacyId;
    public final int received;
    public final int receivedTombstones;
    public final boolean done;

    public HydrationEntity(String conversationId, String cursor, int expected, int expectedTombstones, String maxLegacyId, int received, int receivedTombstones, boolean done) {
        // Throws for a null conversationId; cursor and maxLegacyId may be null.
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        this.conversationId = conversationId;
        this.cursor = cursor;
        this.expected = expected;
        this.expectedTombstones = expectedTombstones;
        this.maxLegacyId = maxLegacyId;
        this.received = received;
        this.receivedTombstones = receivedTombstones;
        this.done = done;
    }

    // Bits set in mask keep the entity's own value instead of the passed one.
    public static HydrationEntity copy(HydrationEntity entity, String cursor, int received, int receivedTombstones, int mask) {
        // conversationId, expected, expectedTombstones and maxLegacyId always come from entity, so
        // copy can advance only the cursor, the two received counts and done.
        String conversationId = entity.conversationId;
        if ((mask & 2) != 0) {
            cursor = entity.cursor;
        }
        int expected = entity.expected;
        int expectedTombstones = entity.expectedTombstones;
        String maxLegacyId = entity.maxLegacyId;
        if ((mask & 32) != 0) {
            received = entity.received;
        }
        if ((mask & 64) != 0) {
            receivedTombstones = entity.receivedTombstones;
        }
        // done becomes true unless bit 128 keeps the old value, so no call through copy can pass
        // false: mask 130 (2 + 128) with received 40 keeps cursor and done and takes 40 and the
        // passed receivedTombstones.
        boolean done = true;
        if ((mask & 128) != 0) {
            done = entity.done;
        }
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        return new HydrationEntity(conversationId, cursor, expected, expectedTombstones, maxLegacyId, received, receivedTombstones, done);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof HydrationEntity)) return false;
        HydrationEntity other = (HydrationEntity) obj;
        return Intrinsics.areEqual(conversationId, other.conversationId)
                && Intrinsics.areEqual(cursor, other.cursor)
                && expected == other.expected
                && expectedTombstones == other.expectedTombstones
                && Intrinsics.areEqual(maxLegacyId, other.maxLegacyId)
                && received == other.received
                && receivedTombstones == other.receivedTombstones
                && done == other.done;
    }

    @Override
    public final int hashCode() {
        int result = conversationId.hashCode() * 31;
        String str = cursor;
        // Folds the fields in declaration order, with a null cursor or maxLegacyId counting as 0,
        // so objects that equals accepts get the same hash.
        return Boolean.hashCode(done) + Bits.mixHash(receivedTombstones, Bits.mixHash(received, (Bits.mixHash(expectedTombstones, Bits.mixHash(expected, (result + (str == null ? 0 : str.hashCode())) * 31, 31), 31) + (maxLegacyId != null ? maxLegacyId.hashCode() : 0)) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // Renders every field in declaration order as name=value pairs inside
        // HydrationEntity(...).
        StringBuilder sb = StringTemplate.builderOf("HydrationEntity(conversationId=", conversationId, ", cursor=", cursor, ", expected=");
        ErrorFormatter.appendFields(sb, expected, ", expectedTombstones=", expectedTombstones, ", maxLegacyId=");
        sb.append(maxLegacyId);
        sb.append(", received=");
        sb.append(received);
        sb.append(", receivedTombstones=");
        sb.append(receivedTombstones);
        sb.append(", done=");
        sb.append(done);
        sb.append(")");
        return sb.toString();
    }
}
