/*
 * Holds one group row as an immutable value of eighteen fields. There are two constructors: the
 * full one rejects null in the required text fields, and the shorter one fills in the last two
 * fields. copy$default builds a copy with up to three fields changed, and equals, hashCode and
 * toString cover every field. description, avatar, preview and clearedUpTo may be null; equality
 * treats two nulls as equal and hashing counts a null as 0.
 */
package app.sync4;

import app.dispatch.Bits;
import app.text.StringTemplate;
import kotlin.jvm.internal.Intrinsics;

public final class GroupEntity {
    public final String id;
    public final String handle;
    public final String name;
    public final String description;
    public final String avatar;
    public final String ownerId;
    /**
     * Each time is stored both as text and as a long (createdAt with createdAtMs, lastMessageAt
     * with lastMessageAtMs). The constructor takes both forms as given, and equals compares both.
     */
    public final String createdAt;
    public final long createdAtMs;
    public final String lastMessageAt;
    public final long lastMessageAtMs;
    public final String preview;
    public final int memberCount;
    public final boolean pinned;
    public final boolean directJoin;
    public final String sendPolicy;
    public final boolean listed;
    public final String clearedUpTo;
    public final boolean archiveMore;

    public GroupEntity(String id, String handle, String name, String description, String avatar, String ownerId, String createdAt, long createdAtMs, String lastMessageAt, long lastMessageAtMs, String preview, int memberCount, boolean pinned, boolean directJoin, String sendPolicy, boolean listed, String clearedUpTo, boolean archiveMore) {
        // Only these seven references are checked. description, avatar, preview and clearedUpTo
        // may be null, and the primitive fields cannot be.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(handle, "handle");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(ownerId, "ownerId");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        Intrinsics.checkNotNullParameter(lastMessageAt, "lastMessageAt");
        Intrinsics.checkNotNullParameter(sendPolicy, "sendPolicy");
        this.id = id;
        this.handle = handle;
        this.name = name;
        this.description = description;
        this.avatar = avatar;
        this.ownerId = ownerId;
        this.createdAt = createdAt;
        this.createdAtMs = createdAtMs;
        this.lastMessageAt = lastMessageAt;
        this.lastMessageAtMs = lastMessageAtMs;
        this.preview = preview;
        this.memberCount = memberCount;
        this.pinned = pinned;
        this.directJoin = directJoin;
        this.sendPolicy = sendPolicy;
        this.listed = listed;
        this.clearedUpTo = clearedUpTo;
        this.archiveMore = archiveMore;
    }

    public GroupEntity(String id, String handle, String name, String description, String avatar, String ownerId, String createdAt, long createdAtMs, String lastMessageAt, long lastMessageAtMs, String preview, int memberCount, boolean pinned, boolean directJoin, String sendPolicy, boolean listed) {
        // Delegates with clearedUpTo null and archiveMore true, so a group built this way starts
        // with no clearedUpTo value and archiveMore set.
        this(id, handle, name, description, avatar, ownerId, createdAt, createdAtMs, lastMessageAt, lastMessageAtMs, preview, memberCount, pinned, directJoin, sendPolicy, listed, null, true);
    }

    // Copies the entity; preview, clearedUpTo and archiveMore take the given values unless their bit in mask is set.
    public static GroupEntity copy$default(GroupEntity groupEntity, String preview, String clearedUpTo, boolean archiveMore, int mask) {
        // Every field except the three masked ones is copied from groupEntity unchanged.
        String id = groupEntity.id;
        String handle = groupEntity.handle;
        String name = groupEntity.name;
        String description = groupEntity.description;
        String avatar = groupEntity.avatar;
        String ownerId = groupEntity.ownerId;
        String createdAt = groupEntity.createdAt;
        long createdAtMs = groupEntity.createdAtMs;
        String lastMessageAt = groupEntity.lastMessageAt;
        long lastMessageAtMs = groupEntity.lastMessageAtMs;
        // 1024, 65536 and 131072 are 1<<10, 1<<16 and 1<<17, the zero-based positions of preview,
        // clearedUpTo and archiveMore in the full constructor's parameters. Example: mask
        // 1024|131072 keeps the old preview and archiveMore but takes clearedUpTo from the
        // argument, so passing null there clears it.
        String newPreview = (mask & 1024) != 0 ? groupEntity.preview : preview;
        int memberCount = groupEntity.memberCount;
        boolean pinned = groupEntity.pinned;
        boolean directJoin = groupEntity.directJoin;
        String sendPolicy = groupEntity.sendPolicy;
        boolean listed = groupEntity.listed;
        String newClearedUpTo;
        if ((mask & 65536) != 0) {
            newClearedUpTo = groupEntity.clearedUpTo;
        } else {
            newClearedUpTo = clearedUpTo;
        }
        boolean newArchiveMore = (mask & 131072) != 0 ? groupEntity.archiveMore : archiveMore;
        // These checks repeat the constructor's on values taken from an existing entity, whose
        // final fields already passed them.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(handle, "handle");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(ownerId, "ownerId");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        Intrinsics.checkNotNullParameter(lastMessageAt, "lastMessageAt");
        Intrinsics.checkNotNullParameter(sendPolicy, "sendPolicy");
        // Returns a new instance and leaves groupEntity itself unchanged, since every field is
        // final.
        return new GroupEntity(id, handle, name, description, avatar, ownerId, createdAt, createdAtMs, lastMessageAt, lastMessageAtMs, newPreview, memberCount, pinned, directJoin, sendPolicy, listed, newClearedUpTo, newArchiveMore);
    }

    /**
     * Only clearedUpTo has a getter here; the other fields are read directly as public finals.
     */
    public final String getClearedUpTo() {
        return this.clearedUpTo;
    }

    @Override
    public boolean equals(Object obj) {
        // The same object returns true at once. Otherwise the other object must be a GroupEntity
        // whose eighteen fields all match, with strings compared by Intrinsics.areEqual (null
        // equals null) and primitives by ==.
        if (this != obj) {
            if (!(obj instanceof GroupEntity)) {
                return false;
            }
            GroupEntity groupEntity = (GroupEntity) obj;
            // The || chain stops at the first field that differs, starting with id.
            if (!Intrinsics.areEqual(this.id, groupEntity.id) || !Intrinsics.areEqual(this.handle, groupEntity.handle) || !Intrinsics.areEqual(this.name, groupEntity.name) || !Intrinsics.areEqual(this.description, groupEntity.description) || !Intrinsics.areEqual(this.avatar, groupEntity.avatar) || !Intrinsics.areEqual(this.ownerId, groupEntity.ownerId) || !Intrinsics.areEqual(this.createdAt, groupEntity.createdAt) || this.createdAtMs != groupEntity.createdAtMs || !Intrinsics.areEqual(this.lastMessageAt, groupEntity.lastMessageAt) || this.lastMessageAtMs != groupEntity.lastMessageAtMs || !Intrinsics.areEqual(this.preview, groupEntity.preview) || this.memberCount != groupEntity.memberCount || this.pinned != groupEntity.pinned || this.directJoin != groupEntity.directJoin || !Intrinsics.areEqual(this.sendPolicy, groupEntity.sendPolicy) || this.listed != groupEntity.listed || !Intrinsics.areEqual(this.clearedUpTo, groupEntity.clearedUpTo) || this.archiveMore != groupEntity.archiveMore) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual multiply-by-31 hash over the same eighteen fields that equals compares,
        // so equal entities hash alike. Each nullable string adds 0 when it is null.
        int result = this.id.hashCode() * 31;
        result = (result + this.handle.hashCode()) * 31;
        result = (result + this.name.hashCode()) * 31;
        String description = this.description;
        result = (result + (description == null ? 0 : description.hashCode())) * 31;
        String avatar = this.avatar;
        result = (result + (avatar == null ? 0 : avatar.hashCode())) * 31;
        result = (result + this.ownerId.hashCode()) * 31;
        result = (result + this.createdAt.hashCode()) * 31;
        // Long.hashCode folds the 64-bit value into an int as (int)(v ^ (v >>> 32)); for a value
        // below 2^32 that is just its low 32 bits.
        result = (result + Long.hashCode(this.createdAtMs)) * 31;
        result = (result + this.lastMessageAt.hashCode()) * 31;
        result = (result + Long.hashCode(this.lastMessageAtMs)) * 31;
        String preview = this.preview;
        result = (result + (preview == null ? 0 : preview.hashCode())) * 31;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so pinned and directJoin each
        // add one of those before the next multiply by 31.
        result = (((((result + Integer.hashCode(this.memberCount)) * 31) + Boolean.hashCode(this.pinned)) * 31) + Boolean.hashCode(this.directJoin)) * 31;
        result = (result + this.sendPolicy.hashCode()) * 31;
        result = (result + Boolean.hashCode(this.listed)) * 31;
        String clearedUpTo = this.clearedUpTo;
        result = (result + (clearedUpTo != null ? clearedUpTo.hashCode() : 0)) * 31;
        // archiveMore is added without a final multiply, which ends the chain.
        return Boolean.hashCode(this.archiveMore) + result;
    }

    @Override
    public String toString() {
        String id = this.id;
        String handle = this.handle;
        String name = this.name;
        String description = this.description;
        String avatar = this.avatar;
        String ownerId = this.ownerId;
        String createdAt = this.createdAt;
        long createdAtMs = this.createdAtMs;
        String lastMessageAt = this.lastMessageAt;
        long lastMessageAtMs = this.lastMessageAtMs;
        String preview = this.preview;
        int memberCount = this.memberCount;
        boolean pinned = this.pinned;
        boolean directJoin = this.directJoin;
        String sendPolicy = this.sendPolicy;
        boolean listed = this.listed;
        String clearedUpTo = this.clearedUpTo;
        boolean archiveMore = this.archiveMore;
        // Produces GroupEntity(id=..., handle=..., ...) with every field labelled in declaration
        // order.
        StringBuilder builder = StringTemplate.startBuilder("GroupEntity(id=", id, ", handle=", handle, ", name=");
        Bits.appendAll(builder, name, ", description=", description, ", avatar=");
        Bits.appendAll(builder, avatar, ", ownerId=", ownerId, ", createdAt=");
        // From createdAt on, fields are appended one at a time after their labels;
        // StringBuilder.append writes a null preview or clearedUpTo as the text null.
        builder.append(createdAt);
        builder.append(", createdAtMs=");
        builder.append(createdAtMs);
        builder.append(", lastMessageAt=");
        builder.append(lastMessageAt);
        builder.append(", lastMessageAtMs=");
        builder.append(lastMessageAtMs);
        builder.append(", preview=");
        builder.append(preview);
        builder.append(", memberCount=");
        builder.append(memberCount);
        builder.append(", pinned=");
        builder.append(pinned);
        builder.append(", directJoin=");
        builder.append(directJoin);
        builder.append(", sendPolicy=");
        builder.append(sendPolicy);
        builder.append(", listed=");
        builder.append(listed);
        builder.append(", clearedUpTo=");
        builder.append(clearedUpTo);
        builder.append(", archiveMore=");
        builder.append(archiveMore);
        builder.append(")");
        return builder.toString();
    }
}
