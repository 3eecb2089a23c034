/*
 * Immutable record of one group: id, handle and name (never null), an optional description and
 * avatar, a creation time in milliseconds, and the joined and joinable flags. Equality, the hash
 * and the text form cover all eight fields, and copy derives a variant with joined forced on and
 * joinable off.
 */
package app.sync3;

import app.dispatch.Bits;
import app.text.StringTemplate;
import kotlin.jvm.internal.Intrinsics;

public final class FoundGroup {

    public final String id;

    public final String handle;

    public final String name;

    /**
     * May be null, as may avatar; equals, hashCode and toString each accept null here.
     */
    public final String description;

    public final String avatar;

    public final long createdAtMs;

    public final boolean joined;

    public final boolean joinable;

    /**
     * id, handle and name must be non-null; the null checks throw before any field is assigned.
     */
    public FoundGroup(String id, String handle, String name, String description, String avatar, long createdAtMs, boolean joined, boolean joinable) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(handle, "handle");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.handle = handle;
        this.name = name;
        this.description = description;
        this.avatar = avatar;
        this.createdAtMs = createdAtMs;
        this.joined = joined;
        this.joinable = joinable;
    }

    /** Copy marked as joined unless bit 0x40 of {@code mask} keeps the old flag; the copy is never joinable. */
    public static FoundGroup copy(FoundGroup foundGroup, int mask) {
        String id = foundGroup.id;
        String handle = foundGroup.handle;
        String name = foundGroup.name;
        String description = foundGroup.description;
        String avatar = foundGroup.avatar;
        long createdAtMs = foundGroup.createdAtMs;
        boolean joined = foundGroup.joined;
        // Only bit 0x40 is tested. A mask of 0 gives joined true, a mask of 64 or 65 keeps the
        // source's joined value, and other bits change nothing.
        if ((mask & 64) == 0) {
            joined = true;
        }
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(handle, "handle");
        Intrinsics.checkNotNullParameter(name, "name");
        return new FoundGroup(id, handle, name, description, avatar, createdAtMs, joined, false);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FoundGroup)) {
            return false;
        }
        FoundGroup foundGroup = (FoundGroup) obj;
        // Fields are compared in declaration order and the first mismatch returns false; areEqual
        // treats two null descriptions or two null avatars as equal.
        if (!Intrinsics.areEqual(this.id, foundGroup.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.handle, foundGroup.handle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, foundGroup.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, foundGroup.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatar, foundGroup.avatar)) {
            return false;
        }
        if (this.createdAtMs != foundGroup.createdAtMs) {
            return false;
        }
        if (this.joined != foundGroup.joined) {
            return false;
        }
        return this.joinable == foundGroup.joinable;
    }

    public final int hashCode() {
        // The visible steps add a field's hash and multiply the running total by 31. A null
        // description or avatar adds 0, so with a null description withDescription equals withName
        // * 31.
        int idHash = this.id.hashCode() * 31;
        int withHandle = Bits.mixString(this.handle, idHash, 31);
        int withName = Bits.mixString(this.name, withHandle, 31);
        String description = this.description;
        int withDescription = (withName + (description == null ? 0 : description.hashCode())) * 31;
        String avatar = this.avatar;
        int withAvatar = (withDescription + (avatar != null ? avatar.hashCode() : 0)) * 31;
        int withCreatedAt = Bits.mixLong(this.createdAtMs, withAvatar, 31);
        // joinable is added last, with no further multiply; Boolean.hashCode gives 1231 for true
        // and 1237 for false.
        return Boolean.hashCode(this.joinable) + Bits.mixBool(withCreatedAt, 31, this.joined);
    }

    public final String toString() {
        StringBuilder builder = StringTemplate.start("FoundGroup(id=", this.id, ", handle=", this.handle, ", name=");
        Bits.appendFields(builder, this.name, ", description=", this.description, ", avatar=");
        // A null avatar is written as the text null, since StringBuilder.append(String) does so.
        builder.append(this.avatar);
        builder.append(", createdAtMs=");
        builder.append(this.createdAtMs);
        builder.append(", joined=");
        builder.append(this.joined);
        builder.append(", joinable=");
        builder.append(this.joinable);
        builder.append(")");
        return builder.toString();
    }
}
