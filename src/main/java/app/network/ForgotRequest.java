/*
 * Carries an email and a code string as an immutable value, both nullable and null by default,
 * with kotlinx.serialization support. Decoding goes through the seenFields constructor, where bit
 * 1 marks email and bit 2 marks code as present. Encoding goes through writeSelf, which drops null
 * fields unless the format wants defaults. copy, copy$default and the mask constructor build
 * variants, and toString prints no field values.
 */
package app.network;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class ForgotRequest {
    public static final SerializerAccessC Companion = new SerializerAccessC();
    public static final int defaultInstance = 0;
    private final String code;
    private final String email;

    public ForgotRequest() {
        // Mask 3 sets both default bits, so both fields start null.
        this(null, null, 3, null);
    }

    /**
     * An unset bit means the field was missing from the input and gives null; e.g. seenFields 1
     * keeps email and sets code to null.
     */
    public ForgotRequest(int seenFields, String email, String code, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seenFields & 1) == 0) {
            this.email = null;
        } else {
            this.email = email;
        }
        if ((seenFields & 2) == 0) {
            this.code = null;
        } else {
            this.code = code;
        }
    }

    public ForgotRequest(String email, String code) {
        this.email = email;
        this.code = code;
    }

    /**
     * A set mask bit replaces the matching argument with null; e.g. mask 2 keeps email and drops
     * code.
     */
    public ForgotRequest(String email, String code, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : email, (mask & 2) != 0 ? null : code);
    }

    /**
     * A set mask bit keeps this object's own value; e.g. mask 1 returns a copy with the old email
     * and the passed code.
     */
    public static ForgotRequest copy$default(ForgotRequest forgotRequest, String email, String code, int mask, Object obj) {
        if ((mask & 1) != 0) {
            email = forgotRequest.email;
        }
        if ((mask & 2) != 0) {
            code = forgotRequest.code;
        }
        return forgotRequest.copy(email, code);
    }

    public static final void writeSelf(ForgotRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // A null field is omitted unless output.shouldEncodeElementDefault(serialDesc, 0) holds. Decoding the missing field
        // gives null back.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.email != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.email);
        }
        // code follows the same rule at element 1.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.code != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.code);
        }
    }

    public final String component1() {
        return this.email;
    }

    public final String component2() {
        return this.code;
    }

    public final ForgotRequest copy(String email, String code) {
        return new ForgotRequest(email, code);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ForgotRequest)) {
            return false;
        }
        ForgotRequest forgotRequest = (ForgotRequest) other;
        return Intrinsics.areEqual(this.email, forgotRequest.email) && Intrinsics.areEqual(this.code, forgotRequest.code);
    }

    public final String getCode() {
        return this.code;
    }

    public final String getEmail() {
        return this.email;
    }

    @Override
    public int hashCode() {
        String email = this.email;
        // Combines the fields with the multiplier 31, with 0 for a null field, which matches the
        // null-safe equals.
        int emailHash = (email == null ? 0 : email.hashCode()) * 31;
        String code = this.code;
        return emailHash + (code != null ? code.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Neither email nor code appears in the text, so logging this object shows no field
        // values.
        return "ForgotRequest(<redacted>)";
    }
}
