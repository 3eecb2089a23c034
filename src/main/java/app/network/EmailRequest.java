/*
 * Holds an e-mail address and a password as an immutable value that kotlinx.serialization encodes
 * as two required strings. The public constructor and copy check each argument for null. The mask
 * constructor used when decoding throws a missing-field error unless both presence bits are set.
 * writeSelf writes both fields in descriptor order. equals and hashCode follow the two fields, and
 * toString keeps their contents out of the text.
 */
package app.network;

import app.dispatch.Bits;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class EmailRequest {
    public static final int SCHEMA_VERSION = 0;
    public static final EmailRequestCompanion Companion = new EmailRequestCompanion();
    private final String email;
    private final String password;

    /**
     * Bit 0 of seenMask marks email and bit 1 marks password; with seenMask 1 the check sees 1 & 3
     * = 1, not 3, and throwMissingFieldException reports the absent password using the
     * serializer's descriptor.
     */
    public EmailRequest(int seenMask, String str, String str2, SerializationConstructorMarker marker) {
        // Both fields are required.
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, EmailRequestSerializer.INSTANCE.getDescriptor());
            throw ((RuntimeException) null);
        }
        // Reached only when both bits are set.
        this.email = str;
        this.password = str2;
    }

    /**
     * Direct construction rejects a null e-mail or password at once.
     */
    public EmailRequest(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "email");
        Intrinsics.checkNotNullParameter(str2, "password");
        this.email = str;
        this.password = str2;
    }

    public final String component1() {
        return this.email;
    }

    public final String component2() {
        return this.password;
    }

    public final EmailRequest copy(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "email");
        Intrinsics.checkNotNullParameter(str2, "password");
        return new EmailRequest(str, str2);
    }

    /**
     * Bit 1 of i keeps the current email and bit 2 keeps the current password; with i = 2 the
     * result takes the given email and the existing password. obj is not read.
     */
    public static EmailRequest copy$default(EmailRequest emailRequest, String str, String str2, int i, Object obj) {
        if ((i & 1) != 0) {
            str = emailRequest.email;
        }
        if ((i & 2) != 0) {
            str2 = emailRequest.password;
        }
        return emailRequest.copy(str, str2);
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getPassword() {
        return this.password;
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as 31 * email + password, matching equals, which compares the
        // same two fields.
        int result = this.email.hashCode() * 31;
        return this.password.hashCode() + result;
    }

    // Keeps the e-mail address and the password out of the text.
    @Override
    public String toString() {
        // Only the e-mail length and fixed text go to Bits.wrap, so neither field's characters are
        // passed on.
        return Bits.wrap(email.length(), "EmailRequest(email=<", " chars>, password=<redacted>)");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmailRequest)) {
            return false;
        }
        EmailRequest other = (EmailRequest) obj;
        if (!Intrinsics.areEqual(this.email, other.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.password, other.password)) {
            return false;
        }
        return true;
    }

    /**
     * Writes both elements unconditionally, email at index 0 and then password at 1, because
     * neither has a default that could be skipped.
     */
    public static final void writeSelf(EmailRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.email);
        output.encodeStringElement(serialDesc, 1, self.password);
    }
}
