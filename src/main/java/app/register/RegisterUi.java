/*
 * Immutable value for a registration screen, pairing a HandleUi check with a busy flag, an
 * optional error and a backToHandle flag, compared and hashed by all four fields. copy$default
 * builds a changed instance by taking each field from either the source or its argument, chosen by
 * one mask bit per field.
 */
package app.register;

import app.dispatch.Bits;
import kotlin.jvm.internal.Intrinsics;

public final class RegisterUi {
    public final HandleUi check;
    public final boolean busy;
    public final String error;
    public final boolean backToHandle;

    public RegisterUi(HandleUi check, boolean busy, String error, boolean backToHandle) {
        this.check = check;
        this.busy = busy;
        this.error = error;
        this.backToHandle = backToHandle;
    }

    // Bits of mask keep the current check (1), busy (2), error (4) and backToHandle (8).
    public static RegisterUi copy$default(RegisterUi ui, HandleUi check, boolean busy, String error, boolean backToHandle, int mask) {
        // Example: mask 6 keeps busy and error from ui but takes check and backToHandle from the
        // arguments. With mask 0, ui's fields are all ignored.
        HandleUi newCheck = (mask & 1) != 0 ? ui.check : check;
        boolean newBusy = (mask & 2) != 0 ? ui.busy : busy;
        String newError = (mask & 4) != 0 ? ui.error : error;
        boolean newBackToHandle = (mask & 8) != 0 ? ui.backToHandle : backToHandle;
        ui.getClass();
        return new RegisterUi(newCheck, newBusy, newError, newBackToHandle);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegisterUi)) {
            return false;
        }
        RegisterUi other = (RegisterUi) obj;
        if (!Intrinsics.areEqual(this.check, other.check)) {
            return false;
        }
        if (this.busy != other.busy) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, other.error)) {
            return false;
        }
        return this.backToHandle == other.backToHandle;
    }

    @Override
    public int hashCode() {
        // check and busy are folded through Bits.combineHash. error (0 when null) and then
        // backToHandle are added, each after a multiply by 31, in the same field order that equals
        // compares.
        int f = Bits.combineHash(this.check.hashCode() * 31, 31, this.busy);
        String str = this.error;
        return Boolean.hashCode(this.backToHandle) + ((f + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public String toString() {
        return "RegisterUi(check=" + this.check + ", busy=" + this.busy + ", error=" + this.error + ", backToHandle=" + this.backToHandle + ")";
    }
}
