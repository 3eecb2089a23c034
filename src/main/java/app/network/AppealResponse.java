/*
 * Holds a response made of an ok flag and a nullable status string, compared by value. Instances
 * come from the two-argument constructor, from copy and copy$default, or from the seen-mask
 * constructor that a deserializer calls. write$Self$app_release is the encoding side: it writes a
 * field only when it differs from its default or when the encoder asks for defaults. equals,
 * hashCode and toString all cover both fields.
 */
package app.network;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class AppealResponse {
    public static final int $stable = 0;
    public static final ForgotDtoSerializerProvider Companion = new ForgotDtoSerializerProvider();

    private final boolean ok;

    private final String status;

    /**
     * Builds the default instance: mask 3 sets both bits, so the masked constructor substitutes
     * false and null.
     */
    public AppealResponse() {
        this(false, (String) null, 3, (DefaultConstructorMarker) null);
    }

    public AppealResponse(boolean ok, String status) {
        this.ok = ok;
        this.status = status;
    }

    /**
     * Each set bit in mask replaces the matching argument with its default: bit 1 gives ok false
     * and bit 2 gives status null. With mask 2, for example, ok is kept and status becomes null.
     */
    public AppealResponse(boolean ok, String status, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : ok, (mask & 2) != 0 ? null : status);
    }

    /**
     * A set mask bit keeps the receiver's own value instead of the argument, so mask 1 copies the
     * old ok while taking the new status.
     */
    public static AppealResponse copy$default(AppealResponse appealResponse, boolean ok, String status, int mask, Object unused) {
        if ((mask & 1) != 0) {
            ok = appealResponse.ok;
        }
        if ((mask & 2) != 0) {
            status = appealResponse.status;
        }
        return appealResponse.copy(ok, status);
    }

    public static final void write$Self$app_release(AppealResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Default values are skipped unless output.shouldEncodeElementDefault(serialDesc, 0) is true. Decoding then restores
        // the skipped defaults through the seen mask.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.ok) {
            output.encodeBooleanElement(serialDesc, 0, self.ok);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.status != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.status);
        }
    }

    public final boolean getOk() {
        return this.ok;
    }

    public final String getStatus() {
        return this.status;
    }

    public final AppealResponse copy(boolean ok, String status) {
        return new AppealResponse(ok, status);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppealResponse)) {
            return false;
        }
        AppealResponse appealResponse = (AppealResponse) other;
        return this.ok == appealResponse.ok && Intrinsics.areEqual(this.status, appealResponse.status);
    }

    @Override
    public int hashCode() {
        // Combines both hashes with the usual 31 multiplier; a null status adds 0.
        int hashCode = Boolean.hashCode(this.ok) * 31;
        String status = this.status;
        return hashCode + (status == null ? 0 : status.hashCode());
    }

    @Override
    public String toString() {
        return "AppealResponse(ok=" + this.ok + ", status=" + this.status + ")";
    }

    /**
     * A bit clear in seen means the field was absent from the input and gets its default, so seen
     * 0 yields ok false and status null.
     */
    public AppealResponse(int seen, boolean ok, String status, SerializationConstructorMarker marker) {
        this.ok = (seen & 1) == 0 ? false : ok;
        if ((seen & 2) == 0) {
            this.status = null;
        } else {
            this.status = status;
        }
    }

    /**
     * Returns the same field as getOk; getStatusValue below likewise returns the same value as
     * getStatus.
     */
    public final boolean isOk() {
        return this.ok;
    }

    public final String getStatusValue() {
        return this.status;
    }
}
