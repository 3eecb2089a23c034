/*
 * Immutable profile value with five string fields, value-based equality and hashing, and a
 * readable string form.
 */
package app.profile;

import app.dispatch.Bits;
import kotlin.jvm.internal.Intrinsics;
import app.text.StringTemplate;

public final class UserProfile {
    public final String id;
    public final String name;
    public final String handle;
    public final String avatar;
    public final String verified;

    public UserProfile(String id, String name, String handle, String avatar, String verified) {
        this.id = id;
        this.name = name;
        this.handle = handle;
        this.avatar = avatar;
        this.verified = verified;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserProfile)) {
            return false;
        }
        UserProfile profile = (UserProfile) other;
        // Compares all five fields with null-tolerant equality, so two profiles that both have
        // null avatars can still be equal.
        return Intrinsics.areEqual(this.id, profile.id) && Intrinsics.areEqual(this.name, profile.name) && Intrinsics.areEqual(this.handle, profile.handle) && Intrinsics.areEqual(this.avatar, profile.avatar) && Intrinsics.areEqual(this.verified, profile.verified);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with factor 31. id is dereferenced directly, so a
        // null id makes hashCode throw, while a null avatar or verified contributes 0.
        int hash = Bits.combine(this.handle, Bits.combine(this.name, this.id.hashCode() * 31, 31), 31);
        String str = this.avatar;
        int iHashCode = (hash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.verified;
        return iHashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The printed form starts with 'Me(' rather than the class name and lists the fields as
        // name=value pairs.
        StringBuilder builder = StringTemplate.begin("Me(id=", this.id, ", name=", this.name, ", handle=");
        Bits.appendFields(builder, this.handle, ", avatar=", this.avatar, ", verified=");
        return Bits.finish(builder, this.verified, ")");
    }
}
