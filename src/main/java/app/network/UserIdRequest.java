/*
 * Wraps a single required userId for kotlinx.serialization. The mask constructor rebuilds it from
 * decoded input and throws when userId was not read, and writeSelf writes it as element 0. The
 * data-class methods compare, hash and print that one field.
 */
package app.network;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.chat2.ErrorFormatter;

@Serializable
public final class UserIdRequest {
    public static final int $stable = 0;
    public static final StoredCookieCompanion Companion = new StoredCookieCompanion();
    private final String userId;

    /**
     * Bit 1 of i means userId was read. With i = 0, throwMissingFieldException reports the missing
     * element, and the throw null after it is never reached.
     */
    public UserIdRequest(int i, String str, SerializationConstructorMarker serializationConstructorMarker) {
        if (1 == (i & 1)) {
            this.userId = str;
        } else {
            PluginExceptionsKt.throwMissingFieldException(i, 1, UserIdRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    public UserIdRequest(String str) {
        Intrinsics.checkNotNullParameter(str, "userId");
        this.userId = str;
    }

    public static final void writeSelf(UserIdRequest userIdRequest, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // userId has no default, so it is written unconditionally.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, userIdRequest.userId);
    }

    /**
     * With bit 1 set the current userId is kept, so copy$default(r, null, 1, null) returns an
     * equal copy. With bit 1 clear, a null str fails inside copy.
     */
    public static UserIdRequest copy$default(UserIdRequest userIdRequest, String str, int i, Object obj) {
        if ((i & 1) != 0) {
            str = userIdRequest.userId;
        }
        return userIdRequest.copy(str);
    }

    public final String component1() {
        return this.userId;
    }

    public final UserIdRequest copy(String str) {
        Intrinsics.checkNotNullParameter(str, "userId");
        return new UserIdRequest(str);
    }

    public final String getUserId() {
        return this.userId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserIdRequest)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, ((UserIdRequest) obj).userId)) {
            return false;
        }
        return true;
    }

    /**
     * The hash equals the userId string's own hash, so two requests for the same id hash alike.
     */
    public int hashCode() {
        return this.userId.hashCode();
    }

    public String toString() {
        return ErrorFormatter.format("UserIdRequest(userId=", this.userId, ")");
    }
}
