/*
 * Wraps a single required UserDto returned for a login, with Kotlin data-class members and
 * kotlinx.serialization support. The checked constructor and copy reject a null user. The decoding
 * constructor instead requires bit 0 of the presence mask, throwing a missing-field error built
 * from LoginResponseSerializer's descriptor when the user key was absent.
 */
package app.network;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class LoginResponse {

    public static final int STABLE_LIMIT = 0;

    public static final InboxPullResponseSerializerHolder Companion = new InboxPullResponseSerializerHolder();

    private final UserDto user;

    public LoginResponse(UserDto user) {
        Intrinsics.checkNotNullParameter(user, "user");
        this.user = user;
    }

    /**
     * Mask bit 0 keeps the existing user instead of the argument; copy still checks the result for
     * null.
     */
    public static LoginResponse copy$default(LoginResponse loginResponse, UserDto userDto, int mask, Object obj) {
        if ((mask & 1) != 0) {
            userDto = loginResponse.user;
        }
        return loginResponse.copy(userDto);
    }

    /**
     * user has no default, so it is always written with no shouldEncodeElementDefault check.
     */
    public static final void write$Self$shared_release(LoginResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeSerializableElement(serialDesc, 0, UserDtoSerializer.INSTANCE, self.user);
    }

    public final UserDto component1() {
        return this.user;
    }

    public final LoginResponse copy(UserDto user) {
        Intrinsics.checkNotNullParameter(user, "user");
        return new LoginResponse(user);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginResponse)) {
            return false;
        }
        return Intrinsics.areEqual(this.user, ((LoginResponse) obj).user);
    }

    public final UserDto getUser() {
        return this.user;
    }

    public int hashCode() {
        return this.user.hashCode();
    }

    public String toString() {
        return "LoginResponse(user=" + this.user + ")";
    }

    // The user field is required, so bit 0 of seenMask must be set.
    public LoginResponse(int seenMask, UserDto userDto, SerializationConstructorMarker serializationConstructorMarker) {
        // throwMissingFieldException throws, so the throw null after it only ends the branch. For
        // a mask of 0, 1 != 0 holds and decoding fails.
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, LoginResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.user = userDto;
    }
}
