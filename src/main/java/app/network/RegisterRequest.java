/*
 * Carries the fields of an account registration request: handle, name, password, an accept flag
 * and an optional invite. It is a serializable value type. The mask constructor requires the first
 * four fields and defaults invite to null. write$Self$0 writes the same four unconditionally and
 * leaves out a null invite unless the format asks for defaults. toString hides the password and
 * shows only the lengths of name and invite. The public constructors and copy reject a null
 * handle, name or password.
 */
package app.network;

import app.dispatch.Bits;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class RegisterRequest {
    public static final int $stable = 0;
    /**
     * The companion exposes this type's serializer lookup. Its type name is used as it stands.
     */
    public static final PushRegisterRequestSerializers Companion = new PushRegisterRequestSerializers();

    /**
     * This is the only field that does not go through a null check. invite is the only nullable
     * one.
     */
    private final boolean accept;
    private final String handle;
    private final String invite;
    private final String name;
    private final String password;

    public static /* synthetic */ RegisterRequest copy$default(RegisterRequest registerRequest, String str, String str2, String str3, boolean z, String str4, int i, Object obj) {
        // Each set bit in i keeps the receiver's field: 1 for handle, 2 for name, 4 for password,
        // 8 for accept and 16 for invite. For example, i = 24 replaces only the three strings.
        if ((i & 1) != 0) {
            str = registerRequest.handle;
        }
        if ((i & 2) != 0) {
            str2 = registerRequest.name;
        }
        if ((i & 4) != 0) {
            str3 = registerRequest.password;
        }
        if ((i & 8) != 0) {
            z = registerRequest.accept;
        }
        if ((i & 16) != 0) {
            str4 = registerRequest.invite;
        }
        return registerRequest.copy(str, str2, str3, z, str4);
    }

    public static final void write$Self$0(RegisterRequest registerRequest, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // Indexes 0 to 3 are always written. Their order matches the bits checked in the mask
        // constructor.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, registerRequest.handle);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, registerRequest.name);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, registerRequest.password);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 3, registerRequest.accept);
        // A null invite is omitted unless the format encodes defaults. The mask constructor then
        // restores it as null.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || registerRequest.invite != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, registerRequest.invite);
        }
    }

    public final String component1() {
        return this.handle;
    }

    public final String component2() {
        return this.name;
    }

    public final String component3() {
        return this.password;
    }

    public final boolean component4() {
        return this.accept;
    }

    public final String component5() {
        return this.invite;
    }

    public final RegisterRequest copy(String str, String str2, String str3, boolean z, String str4) {
        Intrinsics.checkNotNullParameter(str, "handle");
        Intrinsics.checkNotNullParameter(str2, "name");
        Intrinsics.checkNotNullParameter(str3, "password");
        return new RegisterRequest(str, str2, str3, z, str4);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegisterRequest)) {
            return false;
        }
        RegisterRequest registerRequest = (RegisterRequest) obj;
        if (!Intrinsics.areEqual(this.handle, registerRequest.handle) || !Intrinsics.areEqual(this.name, registerRequest.name) || !Intrinsics.areEqual(this.password, registerRequest.password) || this.accept != registerRequest.accept || !Intrinsics.areEqual(this.invite, registerRequest.invite)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = this.handle.hashCode() * 31;
        // Fields are folded in declaration order with a multiplier of 31, so the order of these
        // steps decides the result.
        int hashCode = Bits.combineString(this.name, i, 31);
        int i2 = Bits.combineString(this.password, hashCode, 31);
        int i3 = Bits.combineBoolean(i2, 31, this.accept);
        String str = this.invite;
        // A null invite adds nothing, so the hash equals the combined value of the first four
        // fields.
        if (str == null) {
            return i3;
        }
        return i3 + str.hashCode();
    }

    @Override
    public String toString() {
        String str = this.handle;
        int length = this.name.length();
        boolean z = this.accept;
        String str2 = this.invite;
        // Only lengths are printed for name and invite, and password never appears. For example,
        // name "Ann" prints as "name=<3 chars>". A null invite prints as "null".
        return "RegisterRequest(handle=" + str + ", name=<" + length + " chars>, password=<redacted>, accept=" + z + ", invite=" + (str2 != null ? Bits.wrap(str2.length(), "<", " chars>") : null) + ")";
    }

    public /* synthetic */ RegisterRequest(int i, String str, String str2, String str3, boolean z, String str4, SerializationConstructorMarker serializationConstructorMarker) {
        // 15 covers bits 0 to 3, the four required fields. For example, a mask of 23 (handle,
        // name, password and invite, without accept) gives 23 & 15 = 7 and fails as a missing
        // field.
        if (15 != (i & 15)) {
            PluginExceptionsKt.throwMissingFieldException(i, 15, RegisterRequestSerializer.INSTANCE.getDescriptor());
            // The throw above never returns, so this line only keeps the final fields definitely
            // assigned.
            throw null;
        } else {
            this.handle = str;
            this.name = str2;
            this.password = str3;
            this.accept = z;
            // Bit 16 records whether invite was decoded. When it is absent, invite becomes null.
            if ((i & 16) == 0) {
                this.invite = null;
            } else {
                this.invite = str4;
            }
        }
    }

    public final String getHandle() {
        return this.handle;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPassword() {
        return this.password;
    }

    public final boolean getAccept() {
        return this.accept;
    }

    public final String getInvite() {
        return this.invite;
    }

    public RegisterRequest(String str, String str2, String str3, boolean z, String str4) {
        Intrinsics.checkNotNullParameter(str, "handle");
        Intrinsics.checkNotNullParameter(str2, "name");
        Intrinsics.checkNotNullParameter(str3, "password");
        this.handle = str;
        this.name = str2;
        this.password = str3;
        this.accept = z;
        this.invite = str4;
    }

    public /* synthetic */ RegisterRequest(String str, String str2, String str3, boolean z, String str4, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 16 selects the default null for invite in place of the passed placeholder.
        this(str, str2, str3, z, (i & 16) != 0 ? null : str4);
    }
}
