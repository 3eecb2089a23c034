/*
 * Serializable request holding a single password string. Decoding creates it through the mask
 * constructor, which requires the field, and writeSelf encodes it as string element 0. copy,
 * equals and hashCode all use the real value, while toString returns fixed text.
 */
package app.network;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * Request body carrying a password. {@link #toString()} never prints the value.
 */
@Serializable
public final class PasswordConfirm {
    public static final int SCHEMA_VERSION = 0;
    public static final PasswordConfirmSerializerProvider Companion = new PasswordConfirmSerializerProvider();

    private final String password;

    public PasswordConfirm(int mask, String password, SerializationConstructorMarker marker) {
        // Bit 0 marks the password as decoded. Without it, throwMissingFieldException is raised.
        if (1 != (mask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, PasswordConfirmSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.password = password;
    }

    public PasswordConfirm(String password) {
        Intrinsics.checkNotNullParameter(password, "password");
        this.password = password;
    }

    /**
     * If mask bit 1 is set, the current password is kept. Otherwise the argument replaces it.
     */
    public static PasswordConfirm copyDefault(PasswordConfirm passwordConfirm, String password, int mask, Object obj) {
        return passwordConfirm.copy((mask & 1) != 0 ? passwordConfirm.password : password);
    }

    public static final void writeSelf(PasswordConfirm self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.password);
    }

    public final String getPassword() {
        return this.password;
    }

    public final PasswordConfirm copy(String password) {
        Intrinsics.checkNotNullParameter(password, "password");
        return new PasswordConfirm(password);
    }

    public final String getRawPassword() {
        return this.password;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PasswordConfirm)) return false;
        PasswordConfirm passwordConfirm = (PasswordConfirm) other;
        // Compares the actual password text, so two instances holding the same password are equal.
        return Intrinsics.areEqual(this.password, passwordConfirm.password);
    }

    @Override
    public int hashCode() {
        // Hashes the password itself, which keeps hashCode consistent with equals.
        return this.password.hashCode();
    }

    @Override
    public String toString() {
        // The text is the same for every instance, so log output cannot tell two requests apart.
        return "PasswordConfirm(<redacted>)";
    }
}
