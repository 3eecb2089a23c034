/*
 * Auth state for a signed-in account plus whether it is verified. Instances compare and hash on
 * both fields.
 */
package app.session;

import kotlin.jvm.internal.Intrinsics;

public final class SignedIn implements AuthState {
    public final LocalAccount account;
    public final boolean verified;

    public SignedIn(LocalAccount account, boolean verified) {
        Intrinsics.checkNotNullParameter(account, "account");
        this.account = account;
        this.verified = verified;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identical references are equal; otherwise both account and verified must match.
        if (this != obj) {
            if (!(obj instanceof SignedIn)) {
                return false;
            }
            SignedIn signedIn = (SignedIn) obj;
            if (!Intrinsics.areEqual(this.account, signedIn.account) || this.verified != signedIn.verified) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: an account hash of 10 with verified true gives 10*31 + 1231 = 1541, and with
        // false gives 310 + 1237 = 1547.
        return Boolean.hashCode(this.verified) + (this.account.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SignedIn(account=" + this.account + ", verified=" + this.verified + ")";
    }
}
