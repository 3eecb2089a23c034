/*
 * Holds one candidate's five text fields as an immutable value with value-based equals, hashCode
 * and toString. The constructor rejects a null id, handle or name, while avatar and verified may
 * be null. equals and hashCode both read all five fields, so two instances built from equal
 * strings compare equal.
 */
package app.ui2;

import app.dispatch.Bits;
import kotlin.jvm.internal.Intrinsics;

public final class Candidate {
    public final String avatar;
    public final String handle;
    public final String id;
    public final String name;
    public final String verified;

    public Candidate(String id, String handle, String name, String avatar, String verified) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(handle, "handle");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.handle = handle;
        this.name = name;
        this.avatar = avatar;
        this.verified = verified;
    }

    /**
     * Checks fields in the order id, handle, name, avatar, verified and stops at the first
     * mismatch. areEqual treats two nulls as equal, so two candidates whose avatars are both null
     * can still match.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Candidate)) {
            return false;
        }
        Candidate candidate = (Candidate) obj;
        if (!Intrinsics.areEqual(this.id, candidate.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.handle, candidate.handle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, candidate.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatar, candidate.avatar)) {
            return false;
        }
        if (Intrinsics.areEqual(this.verified, candidate.verified)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h = Bits.hashString(this.name, Bits.hashString(this.handle, this.id.hashCode() * 31, 31), 31);
        int i = 0;
        String str = this.avatar;
        // Bits.hashString folds id, handle and name with multiplier 31. A null avatar then adds 0
        // before the next multiply, and verified is added last without a multiply.
        int hashCode = (h + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.verified;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = Bits.builderOf("Candidate(id=", this.id, ", handle=", this.handle, ", name=");
        Bits.appendFour(sb, this.name, ", avatar=", this.avatar, ", verified=");
        return Bits.finish(sb, this.verified, ")");
    }
}
