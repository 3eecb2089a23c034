/*
 * Holds one optional avatar string as a serializable request body, with value-style equality,
 * copying and a text form that is safe to log. Decoding goes through the mask constructor, and
 * write$Self is the encoding half that writes the single element.
 */
package app.network;

import app.dispatch.Bits;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class AvatarRequest {
    public static final NullableLongSerializerHolder Companion = new NullableLongSerializerHolder();
    public final static int VERSION = 0;
    private final String avatar;

    /**
     * On the decoding path, bit 1 of the mask says element 0 was read. Without that bit the
     * missing-field call throws, so the following throw null is never reached. The element must be
     * present, even though its value may be null.
     */
    public AvatarRequest(int self, String avatar, SerializationConstructorMarker constructorMarker) {
        if ((self & 1) != 0) {
            this.avatar = avatar;
        } else {
            PluginExceptionsKt.throwMissingFieldException(self, 1, AvatarRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    /**
     * Bit 1 of i2 keeps the current avatar in place of the string passed in.
     */
    public static AvatarRequest copy$default(AvatarRequest avatarRequest, String str, int i2, Object obj) {
        if ((i2 & 1) != 0) {
            str = avatarRequest.avatar;
        }
        return avatarRequest.copy(str);
    }

    public static final void write$Self(AvatarRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.avatar);
    }

    public final String component1() {
        return this.avatar;
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final AvatarRequest copy(String avatar) {
        return new AvatarRequest(avatar);
    }

    public String toString() {
        String str = this.avatar;
        // Only the avatar's length goes into the text, never its content; a null avatar is passed
        // on as null.
        return Bits.concat("AvatarRequest(avatar=", str != null ? Bits.wrap(str.length(), "<", " chars>") : null, ")");
    }

    public int hashCode() {
        String str = this.avatar;
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AvatarRequest)) {
            return false;
        }
        return Intrinsics.areEqual(this.avatar, ((AvatarRequest) obj).avatar);
    }

    public AvatarRequest(String avatar) {
        this.avatar = avatar;
    }
}
