/*
 * Holds a boolean ok flag, default false, and an optional handle string, default null, as an
 * immutable value for kotlinx.serialization. The no-argument, mask and decoding constructors all
 * fall back to these defaults for fields not supplied. write$Self omits a field that is still at
 * its default, unless the encoder asks for defaults, so ResetDto() writes no elements when
 * defaults are not encoded.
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
public final class ResetDto {
    public static final RegisterDeviceRequestSerializerProvider Companion = new RegisterDeviceRequestSerializerProvider();
    private final boolean getOk;
    private final String getHandle;

    
    /**
     * Mask 3 resets both fields: ok to false and handle to null.
     */
    public ResetDto() {
        this(false, null, 3, null);
    }
    
    public ResetDto(boolean ok,
            String handle) {
        super();
        this.getOk = ok;
        this.getHandle = handle;
    }
    
    public final boolean getOk() {
        return this.getOk;
    }
    
    public final String getHandle() {
        return this.getHandle;
    }
    
    public final boolean component1() {
        return this.getOk;
    }
    
    public final String component2() {
        return this.getHandle;
    }
    
    public final ResetDto copy(boolean ok, String handle) {
        return new ResetDto(ok, handle);
    }
    
    /**
     * Bit 1 of i keeps the current ok and bit 2 keeps the current handle.
     */
    public static ResetDto copy$default(ResetDto resetDto, boolean ok, String handle, int i,
            Object obj) {
        if ((i & 1) != 0) {
            ok = resetDto.getOk;
        }
        if ((i & 2) != 0) {
            handle = resetDto.getHandle;
        }
        return resetDto.copy(ok, handle);
    }
    
    @Override
    public String toString() {
        return new StringBuilder().append("ResetDto(ok=").append(this.getOk).append(
            ", handle=").append(this.getHandle).append(")").toString();
    }
    
    @Override
    public int hashCode() {
        // Boolean.hashCode returns 1231 for true and 1237 for false, and a null handle adds 0, so
        // ResetDto(true, null) hashes to 1231 * 31 = 38161.
        int result = Boolean.hashCode(this.getOk);
        result = result * 31 + (this.getHandle != null ? this.getHandle.hashCode() : 0);
        return result;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (! (other instanceof ResetDto)) {
            return false;
        }
        ResetDto that = (ResetDto)other;
        if (this.getOk != that.getOk) {
            return false;
        }
        if (!Intrinsics.areEqual(this.getHandle, that.getHandle)) {
            return false;
        }
        return true;
    }
    
    /**
     * A set bit swaps in the default: bit 1 gives ok = false and bit 2 gives handle = null.
     */
    public ResetDto(boolean ok, String handle, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : ok, (mask & 2) != 0 ? null : handle);
    }
    
    /**
     * Decoding constructor. Neither field is required; seen = 2, for instance, yields ok = false
     * together with the decoded handle.
     */
    public ResetDto(int i, boolean z, String str, SerializationConstructorMarker serializationConstructorMarker) {
        boolean z2;
        if ((i & 1) == 0) {
            z2 = false;
        } else {
            z2 = z;
        }
        this.getOk = z2;
        if ((i & 2) == 0) {
            str = null;
        }
        this.getHandle = str;
    }
    
    public static final void write$Self(ResetDto self, CompositeEncoder output,
            SerialDescriptor serialDesc) {
        // Fields are written only when not at their defaults, unless defaults are encoded.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.getOk) {
            // Because false is the default, ok is written only when it is true, unless defaults
            // are encoded.
            output.encodeBooleanElement(serialDesc, 0, self.getOk);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.getHandle != null) {
            output.encodeNullableSerializableElement(serialDesc, 1,
                StringSerializer.INSTANCE, self.getHandle);
        }
    }
    
}
