/*
 * Serializable value type with a boolean ok, default false, and a nullable message, default null.
 * The constructors taking an int mask fill in defaults for unset bits: one serves callers that
 * omit arguments, the other the serialization runtime, where a bit marks a field present in the
 * input. write$Self omits fields that still hold their defaults unless the encoder asks for
 * defaults, so a default instance encodes as an empty object. equals, hashCode and toString depend
 * on both fields.
 */
package app.network;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class ForgotDto {
    public static final GroupSearchResponseCompanion2 Companion;
    public static final int STABLE_VERSION = 0;
    private final boolean ok;
    private final String message;

    static {
        GroupSearchResponseCompanion2 groupSearchResponseCompanion2 = new GroupSearchResponseCompanion2();
        Companion = groupSearchResponseCompanion2;
    }

    public ForgotDto() {
        // Mask 3 sets both default bits, so this yields ok false and message null.
        this(false, null, 3, null);
    }

    /**
     * Bit 1 keeps the current ok and bit 2 the current message; mask 2 with z true gives a copy
     * with ok true and the same message.
     */
    public static ForgotDto copy$default(ForgotDto forgotDto, boolean z, String str, int i, Object obj) {
        if ((i & 1) != 0) {
            z = forgotDto.ok;
        }
        if ((i & 2) != 0) {
            str = forgotDto.message;
        }
        return forgotDto.copy(z, str);
    }

    public static final void write$Self(ForgotDto forgotDto, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // false is the default, so ok is written only when true or when the encoder requests
        // defaults.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || forgotDto.ok) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 0, forgotDto.ok);
        }
        // message is written only when non-null, or when defaults are requested, through the
        // nullable String serializer.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || forgotDto.message != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, forgotDto.message);
        }
    }

    public final boolean getOk() {
        return this.ok;
    }

    public final String getMessage() {
        return this.message;
    }

    public final ForgotDto copy(boolean z, String str) {
        return new ForgotDto(z, str);
    }

    public final String getMessageValue() {
        return this.message;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForgotDto)) {
            return false;
        }
        ForgotDto forgotDto = (ForgotDto) obj;
        if (this.ok != forgotDto.ok) {
            return false;
        }
        return Intrinsics.areEqual(this.message, forgotDto.message);
    }

    public final boolean isOk() {
        return this.ok;
    }

    public int hashCode() {
        // Boolean.hashCode is 1231 for true and 1237 for false; ok true with a null message gives
        // 1231*31 = 38161.
        int iHashCode = ((Boolean) this.ok).hashCode() * 31;
        String str = this.message;
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    public String toString() {
        return "ForgotDto(ok=" + this.ok + ", message=" + this.message + ")";
    }

    public ForgotDto(int i, boolean z, String str, SerializationConstructorMarker serializationConstructorMarker) {
        // Neither field is required: bit 1 marks ok present and bit 2 marks message present, and
        // absent fields keep their defaults.
        if ((i & 1) != 0) {
            this.ok = z;
        } else {
            this.ok = false;
        }
        if ((i & 2) == 0) {
            this.message = null;
        } else {
            this.message = str;
        }
    }

    public ForgotDto(boolean z, String str) {
        this.ok = z;
        this.message = str;
    }

    public ForgotDto(boolean z, String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits set in the mask replace the passed arguments with the defaults, false and null.
        this((i & 1) != 0 ? false : z, (i & 2) != 0 ? null : str);
    }
}
