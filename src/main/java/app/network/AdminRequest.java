/*
 * Carries a user id and an admin flag, and lets the serialization library write and rebuild it as
 * two required elements: userId at index 0 and admin at index 1. writeSelf emits both in that
 * order. The decoding constructor receives a bit mask of which elements were read and throws
 * unless both bits are set. copy builds a fresh instance, and copy$default first swaps in the
 * current values for the arguments whose mask bit is set.
 */
package app.network;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class AdminRequest {
    public static final AdminRequestSerializerProvider Companion = new AdminRequestSerializerProvider();
    public static final int VERSION = 0;
    private final boolean admin;

    private final String userId;

    /**
     * Bit 1 keeps the current userId and bit 2 the current admin flag; for example mask 2 with
     * userId "u2" gives a copy with userId "u2" and the old admin value.
     */
    public static AdminRequest copy$default(AdminRequest adminRequest, String userId, boolean admin, int mask, Object marker) {
        if ((mask & 1) != 0) {
            userId = adminRequest.userId;
        }
        if ((mask & 2) != 0) {
            admin = adminRequest.admin;
        }
        return adminRequest.copy(userId, admin);
    }

    /**
     * Both elements are written every time with no default check, since neither has a default
     * value.
     */
    public static final void writeSelf(AdminRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.userId);
        output.encodeBooleanElement(serialDesc, 1, self.admin);
    }

    public final String component1() {
        return this.userId;
    }

    public final boolean component2() {
        return this.admin;
    }

    public final AdminRequest copy(String userId, boolean admin) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        return new AdminRequest(userId, admin);
    }

    public final boolean getAdmin() {
        return this.admin;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdminRequest)) {
            return false;
        }
        AdminRequest that = (AdminRequest) other;
        return Intrinsics.areEqual(this.userId, that.userId)
            && this.admin == that.admin;
    }

    public final String getUserId() {
        return this.userId;
    }

    @Override
    public int hashCode() {
        // Multiplies userId's hash by 31 and adds Boolean.hashCode, which is 1231 for true and
        // 1237 for false; userId "a" (hash 97) with admin true gives 97 * 31 + 1231 = 4238.
        return Boolean.hashCode(this.admin) + (this.userId.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "AdminRequest(userId=" + this.userId + ", admin=" + this.admin + ")";
    }

    // Both properties are required; a missing one makes the decoding fail
    public AdminRequest(int seen, String userId, boolean admin, SerializationConstructorMarker serializationConstructorMarker) {
        // For example seen 1 (only userId read) gives 1 & 3 = 1, which is not 3, so the
        // missing-field error is raised with this class's descriptor.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, AdminRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.userId = userId;
        this.admin = admin;
    }

    /**
     * Rejects a null userId before storing it, as copy does too.
     */
    public AdminRequest(String userId, boolean admin) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.userId = userId;
        this.admin = admin;
    }
}
