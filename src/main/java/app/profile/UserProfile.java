package app.profile;

import generated.GeneratedHelpers;
import intrinsics.Checks;
import app.text.StringTemplate;

/**
 * Plain value holder. Equality and hash cover all five fields.
 */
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
        return Checks.areEqual(this.id, profile.id) && Checks.areEqual(this.name, profile.name) && Checks.areEqual(this.handle, profile.handle) && Checks.areEqual(this.avatar, profile.avatar) && Checks.areEqual(this.verified, profile.verified);
    }

    @Override
    public final int hashCode() {
        // id.hashCode() throws on a null id. Avatar and verified are null-tolerant and add 0 when
        // null. Each field is folded in with a factor of 31.
        int hash = GeneratedHelpers.hashWith(this.handle, GeneratedHelpers.hashWith(this.name, this.id.hashCode() * 31, 31), 31);
        String str = this.avatar;
        int iHashCode = (hash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.verified;
        return iHashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text starts with "Me(", not the class name.
        StringBuilder builder = StringTemplate.begin("Me(id=", this.id, ", name=", this.name, ", handle=");
        GeneratedHelpers.appendFields(builder, this.handle, ", avatar=", this.avatar, ", verified=");
        return GeneratedHelpers.finish(builder, this.verified, ")");
    }
}
