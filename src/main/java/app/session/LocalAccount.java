/*
 * Value holding a user's id, handle and name, each required to be non-null. Equality, hashing and
 * the text form all use the three fields.
 */
package app.session;

import app.dispatch.Bits;

import app.text.StringTemplate;

import kotlin.jvm.internal.Intrinsics;

public final class LocalAccount {
    public final String userId;
    public final String handle;
    public final String name;

    public LocalAccount(String userId, String handle, String name) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(handle, "handle");
        Intrinsics.checkNotNullParameter(name, "name");
        this.userId = userId;
        this.handle = handle;
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalAccount)) {
            return false;
        }
        LocalAccount localAccount = (LocalAccount) obj;
        // Equal only when all three strings match, so accounts that differ only in name are
        // distinct.
        return Intrinsics.areEqual(this.userId, localAccount.userId) && Intrinsics.areEqual(this.handle, localAccount.handle) && Intrinsics.areEqual(this.name, localAccount.name);
    }

    @Override
    public final int hashCode() {
        // All three fields feed the hash: name's hash is added to Bits.step applied to handle and
        // userId's hash times 31, keeping the hash consistent with equals.
        return this.name.hashCode() + Bits.step(this.handle, this.userId.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringTemplate.f("LocalAccount(userId=", this.userId, ", handle=", this.handle, ", name=");
        // The name and the closing parenthesis are appended last, after the userId and handle
        // parts.
        return Bits.finish(builder, this.name, ")");
    }
}
