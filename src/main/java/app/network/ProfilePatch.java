/*
 * Serializable set of three optional values, name, handle and requestMode, each null unless given.
 * write$Self leaves out any null field unless the encoder asks for defaults, so the encoded form
 * carries only the fields that were set. Serial indices 0, 1 and 2 are name, handle and
 * requestMode, the same order as the constructor parameters and the mask bits 1, 2 and 4. That
 * order differs from the order the fields are declared in. The mask constructors, copy$default and
 * the value methods all follow that parameter order.
 */
package app.network;

import app.dispatch.Bits;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class ProfilePatch {
    /**
     * Companion object published for this type, created once at class load.
     */
    public static final AppealResponseCompanion Companion;
    public static final int STABLE_VERSION = 0;
    private final String handle;
    private final String name;
    private final Boolean requestMode;

    static {
        AppealResponseCompanion appealResponseCompanion = new AppealResponseCompanion();
        Companion = appealResponseCompanion;
    }

    public ProfilePatch() {
        // Mask 7 sets all three default bits, so every field starts null.
        this(null, null, null, 7, null);
    }

    /**
     * Bit 1 keeps the receiver's name, bit 2 its handle and bit 4 its requestMode; mask 5 keeps
     * name and requestMode and takes the passed handle.
     */
    public static ProfilePatch copy$default(ProfilePatch profilePatch, String str, String str2, Boolean bool, int i, Object obj) {
        if ((i & 1) != 0) {
            str = profilePatch.name;
        }
        if ((i & 2) != 0) {
            str2 = profilePatch.handle;
        }
        if ((i & 4) != 0) {
            bool = profilePatch.requestMode;
        }
        return profilePatch.copy(str, str2, bool);
    }

    public static final void write$Self(ProfilePatch profilePatch, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // Each element is written only when non-null or when defaults are requested, so an
        // all-null patch encodes with no fields.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || profilePatch.name != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, profilePatch.name);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || profilePatch.handle != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, profilePatch.handle);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || profilePatch.requestMode != null) {
            // requestMode is a nullable Boolean, so it goes through BooleanSerializer wrapped as
            // nullable rather than as a primitive element.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, BooleanSerializer.INSTANCE, profilePatch.requestMode);
        }
    }

    public final String getName() {
        return this.name;
    }

    public final String getHandle() {
        return this.handle;
    }

    public final Boolean getRequestMode() {
        return this.requestMode;
    }

    public final ProfilePatch copy(String str, String str2, Boolean bool) {
        return new ProfilePatch(str, str2, bool);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfilePatch)) {
            return false;
        }
        ProfilePatch profilePatch = (ProfilePatch) obj;
        // Fields are compared with Intrinsics.areEqual, so null equals null and a null name
        // differs from an empty one.
        if (!Intrinsics.areEqual(this.name, profilePatch.name) || !Intrinsics.areEqual(this.handle, profilePatch.handle)) {
            return false;
        }
        return Intrinsics.areEqual(this.requestMode, profilePatch.requestMode);
    }

    public final String getHandleValue() {
        return this.handle;
    }

    public final String getNameValue() {
        return this.name;
    }

    public final Boolean getRequestModeValue() {
        return this.requestMode;
    }

    public int hashCode() {
        String str = this.name;
        int i = 0;
        int iHashCode = str == null ? 0 : str.hashCode();
        String str2 = this.handle;
        int iHashCode2 = str2 == null ? 0 : str2.hashCode();
        Boolean bool = this.requestMode;
        if (bool != null) {
            i = ((Boolean) bool).hashCode();
        }
        // Computed as (h(name)*31 + h(handle))*31 + h(requestMode), with null giving 0; only
        // requestMode TRUE gives 1231, and all null gives 0.
        return ((iHashCode2 + (iHashCode * 31)) * 31) + i;
    }

    public String toString() {
        String str = this.name;
        String str2 = this.handle;
        Boolean bool = this.requestMode;
        // requestMode and the closing parenthesis are appended to the builder that Bits.builderOf
        // returns.
        StringBuilder sbM = Bits.builderOf("ProfilePatch(name=", str, ", handle=", str2, ", requestMode=");
        sbM.append(bool);
        sbM.append(")");
        return sbM.toString();
    }

    public ProfilePatch(int i, String str, String str2, Boolean bool, SerializationConstructorMarker serializationConstructorMarker) {
        // No field is required: bits 1, 2 and 4 mark name, handle and requestMode as present, so
        // mask 4 keeps only requestMode.
        if ((i & 1) == 0) {
            this.name = null;
        } else {
            this.name = str;
        }
        if ((i & 2) == 0) {
            this.handle = null;
        } else {
            this.handle = str2;
        }
        if ((i & 4) == 0) {
            this.requestMode = null;
        } else {
            this.requestMode = bool;
        }
    }

    public ProfilePatch(String str, String str2, Boolean bool) {
        this.name = str;
        this.handle = str2;
        this.requestMode = bool;
    }

    public ProfilePatch(String str, String str2, Boolean bool, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // A set bit replaces the matching argument with null, the default for all three fields.
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? null : bool);
    }
}
