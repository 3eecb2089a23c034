/*
 * Immutable profile of the session's user: five core fields plus optional email and ticket. The
 * five-argument constructor leaves email and ticket null. equals checks all seven fields, but
 * hashCode and toString use only the first five. So two users that differ only in email or ticket
 * are unequal, yet print the same and share a hash.
 */
package app.model;

import app.dispatch.Bits;
import app.text.StringTemplate;
import kotlin.jvm.internal.Intrinsics;

/**
 * Session user profile. Equality compares all seven fields.
 */
public final class SessionUser {
    public final String id;
    public final String handle;
    public final String name;
    public final String avatar;
    public final String verified;
    /** The account's e-mail address, when the session knows it (the add-email screen's seed). */
    public final String email;
    /** The sign-up ticket the session still keeps for the account, if any. */
    public final String ticket;
    
    public SessionUser(String id, String handle, String name, String avatar, String verified) {
        this(id, handle, name, avatar, verified, null, null);
    }

    /**
     * Stores every argument as given, with no null or format checks. All fields are final, so the
     * constructors are their only writers.
     */
    public SessionUser(String id, String handle, String name, String avatar, String verified, String email, String ticket) {
        this.id = id;
        this.handle = handle;
        this.name = name;
        this.avatar = avatar;
        this.verified = verified;
        this.email = email;
        this.ticket = ticket;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionUser)) {
            return false;
        }
        SessionUser user = (SessionUser) other;
        if (!Intrinsics.areEqual(id, user.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(handle, user.handle)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, user.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(avatar, user.avatar)) {
            return false;
        }
        if (!Intrinsics.areEqual(verified, user.verified)) {
            return false;
        }
        if (!Intrinsics.areEqual(email, user.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(ticket, user.ticket)) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        // id is dereferenced directly, so a null id makes hashCode throw. handle and name are
        // folded in through Bits.mixHash, and a null avatar or verified adds 0.
        int result = id.hashCode() * 31;
        int withHandle = Bits.mixHash(handle, result, 31);
        int withName = Bits.mixHash(name, withHandle, 31);
        int withAvatar = (withName + (avatar == null ? 0 : avatar.hashCode())) * 31;
        return withAvatar + (verified != null ? verified.hashCode() : 0);
    }
    
    @Override
    public String toString() {
        // The text ends after verified, so email and ticket never appear in it.
        StringBuilder builder = StringTemplate.start("SessionUser(id=", id, ", handle=", handle, ", name=");
        Bits.appendParts(builder, name, ", avatar=", avatar, ", verified=");
        return Bits.appendAndBuild(builder, verified, ")");
    }
}
