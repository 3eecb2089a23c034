/*
 * Holds a reset token and a new password as an immutable value that kotlinx.serialization can read
 * and write. The serializer builds it through the masked constructor, which rejects input missing
 * either field. writeSelf writes both fields back in the same index order. The public constructor
 * and copy reject nulls. equals and hashCode use both fields, while toString returns a fixed text
 * so neither value is printed.
 */
package app.network;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class ResetRequest {
    public static final int DEFAULT_SEEN = 0;
    public static final RegisterDeviceResponseCompanion Companion = new RegisterDeviceResponseCompanion();
    private final String token;
    private final String password;

    // Used by the generated serializer; bits of i mark which fields were read.
    public ResetRequest(int i, String token, String password, SerializationConstructorMarker serializationMarker) {
        // Mask 3 covers bit 1 (token) and bit 2 (password). With only the token read, i = 1 and 1
        // & 3 = 1, which is not 3, so throwMissingFieldException reports the gap against the
        // descriptor. The throw null stops the branch from falling through to the assignments.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, ResetRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.token = token;
        this.password = password;
    }

    /**
     * A set bit in i keeps this instance's value instead of the argument. For example, i = 2 takes
     * the new token and keeps the old password. copy then applies the null checks.
     */
    public static ResetRequest copy$default(ResetRequest resetRequest, String token, String password, int i, Object marker) {
        if ((i & 1) != 0) {
            token = resetRequest.token;
        }
        if ((i & 2) != 0) {
            password = resetRequest.password;
        }
        return resetRequest.copy(token, password);
    }

    /**
     * Both elements are always written, token at index 0 and password at 1, with no default
     * skipping. A reader therefore always sees the two bits that the masked constructor requires.
     */
    public static final void writeSelf(ResetRequest resetRequest, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, resetRequest.token);
        output.encodeStringElement(serialDesc, 1, resetRequest.password);
    }

    public final String getToken() {
        return this.token;
    }

    public final String getPassword() {
        return this.password;
    }

    public final ResetRequest copy(String token, String password) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(password, "password");
        return new ResetRequest(token, password);
    }

    public final String getPasswordValue() {
        return this.password;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResetRequest)) {
            return false;
        }
        ResetRequest resetRequest = (ResetRequest) obj;
        return Intrinsics.areEqual(this.token, resetRequest.token) && Intrinsics.areEqual(this.password, resetRequest.password);
    }

    public final String getTokenValue() {
        return this.token;
    }

    public int hashCode() {
        // Equals 31 * token hash + password hash, built from the same two fields that equals
        // compares.
        return this.password.hashCode() + (this.token.hashCode() * 31);
    }

    public String toString() {
        // A constant text keeps the token and password out of logs and debug output.
        return "ResetRequest(<redacted>)";
    }

    /**
     * checkNotNullParameter throws if either argument is null, so both fields are non-null after
     * construction.
     */
    public ResetRequest(String token, String password) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(password, "password");
        this.token = token;
        this.password = password;
    }
}
