/*
 * Immutable value holder for one archived group message. It carries the sender, two ids, a time, a
 * kind, the body, optional meta, edited and deleted flags, and optional reply and thread
 * references. Equality and hashing cover all eleven fields, but toString prints only three facts
 * about the item.
 */
package app.sync4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class GroupArchiveItem {
    public final String senderId;
    public final String msgId;
    public final String legacyId;
    public final long timestampMs;
    public final String kind;
    public final String body;
    public final String meta;
    public final boolean edited;
    public final boolean deleted;
    public final String replyTo;
    public final String threadId;

    /**
     * senderId, msgId, legacyId, kind and body must be non-null or the constructor throws; meta,
     * replyTo and threadId may be null.
     */
    public GroupArchiveItem(String senderId, String msgId, String legacyId, long timestampMs, String kind, String body, String meta, boolean edited, boolean deleted, String replyTo, String threadId) {
        Intrinsics.checkNotNullParameter(senderId, "senderId");
        Intrinsics.checkNotNullParameter(msgId, "msgId");
        Intrinsics.checkNotNullParameter(legacyId, "legacyId");
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(body, "body");
        this.senderId = senderId;
        this.msgId = msgId;
        this.legacyId = legacyId;
        this.timestampMs = timestampMs;
        this.kind = kind;
        this.body = body;
        this.meta = meta;
        this.edited = edited;
        this.deleted = deleted;
        this.replyTo = replyTo;
        this.threadId = threadId;
    }

    /**
     * Two items are equal only when all eleven fields match, with null matching null for the
     * optional strings.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupArchiveItem)) {
            return false;
        }
        GroupArchiveItem groupArchiveItem = (GroupArchiveItem) obj;
        if (!Intrinsics.areEqual(this.senderId, groupArchiveItem.senderId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.msgId, groupArchiveItem.msgId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.legacyId, groupArchiveItem.legacyId)) {
            return false;
        }
        if (this.timestampMs != groupArchiveItem.timestampMs) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kind, groupArchiveItem.kind)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.body, groupArchiveItem.body)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.meta, groupArchiveItem.meta)) {
            return false;
        }
        if (this.edited != groupArchiveItem.edited) {
            return false;
        }
        if (this.deleted != groupArchiveItem.deleted) {
            return false;
        }
        if (!Intrinsics.areEqual(this.replyTo, groupArchiveItem.replyTo)) {
            return false;
        }
        return Intrinsics.areEqual(this.threadId, groupArchiveItem.threadId);
    }

    @Override
    public int hashCode() {
        int hashCode = ((((this.senderId.hashCode() * 31) + this.msgId.hashCode()) * 31) + this.legacyId.hashCode()) * 31;
        long j = this.timestampMs;
        // The timestamp is folded as j ^ (j >>> 32), the same value Long.hashCode gives. For
        // example, j = 1L << 32 folds to 1.
        int hashCode2 = ((((((hashCode + ((int) (j ^ (j >>> 32)))) * 31) + this.kind.hashCode()) * 31) + this.body.hashCode()) * 31) + (this.meta == null ? 0 : this.meta.hashCode());
        int hashCode3 = (((hashCode2 * 31) + Boolean.hashCode(this.edited)) * 31) + Boolean.hashCode(this.deleted);
        // Null replyTo or threadId contributes 0. Intermediate products may wrap around int, which
        // only affects the hash value.
        int hashCode4 = (((hashCode3 * 31) + (this.replyTo == null ? 0 : this.replyTo.hashCode())) * 31) + (this.threadId == null ? 0 : this.threadId.hashCode());
        return hashCode4;
    }

    @Override
    public String toString() {
        // only a short prefix of the id and the body length are printed
        StringBuilder sb = new StringBuilder();
        // StringsKt.take returns the whole id when it is shorter than six characters, so "ab12"
        // prints unchanged and "abcdefgh" prints as "abcdef". senderId, msgId, the body text, meta
        // and the references never appear.
        sb.append("GroupArchiveItem(legacyId=").append(StringsKt.take(this.legacyId, 6)).append(", kind=").append(this.kind).append(", body.length=").append(this.body.length()).append(")");
        return sb.toString();
    }
}
