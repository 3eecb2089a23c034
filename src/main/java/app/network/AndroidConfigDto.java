/*
 * Immutable holder for a minimum version, a latest version, an optional store URL and an optional
 * message, serialized with kotlinx.serialization. Every field is optional, with defaults of 0, 0,
 * null and null. The mask constructor restores these defaults for absent fields, and write$Self
 * leaves out fields that still hold them, so decoding and encoding agree. The no-argument and
 * default-argument constructors both lead into the four-argument constructor, and copy$default,
 * copy, equals, hashCode and toString cover the same four fields in the same order.
 */
package app.network;

import app.dispatch.Bits;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class AndroidConfigDto {
    public static final int VERSION = 0;
    public static final SerializersProvider Companion = new SerializersProvider();
    /**
     * Element index 0, mask bit 1; defaults to 0. The index order of these fields fixes the bit
     * that every mask below uses.
     */
    private final int minVersion;
    /**
     * Element index 1, mask bit 2; defaults to 0.
     */
    private final int latestVersion;
    /**
     * Element index 2, mask bit 4; nullable, defaults to null.
     */
    private final String storeUrl;
    /**
     * Element index 3, mask bit 8; nullable, defaults to null.
     */
    private final String message;

    // Used by the generated serializer; the mask tells which fields were present.
    public /* synthetic */ AndroidConfigDto(
            int seenMask, int minVersion, int latestVersion, String storeUrl, String message, SerializationConstructorMarker marker) {
        // Each field tests its own bit. A seenMask of 5 (bits 1 and 4) keeps minVersion and
        // storeUrl, and resets latestVersion to 0 and message to null.
        if ((seenMask & 1) == 0) {
            this.minVersion = 0;
        } else {
            this.minVersion = minVersion;
        }
        if ((seenMask & 2) == 0) {
            this.latestVersion = 0;
        } else {
            this.latestVersion = latestVersion;
        }
        if ((seenMask & 4) == 0) {
            this.storeUrl = null;
        } else {
            this.storeUrl = storeUrl;
        }
        if ((seenMask & 8) == 0) {
            this.message = null;
        } else {
            this.message = message;
        }
    }

    /**
     * A set mask bit means the caller left that argument out, so the default replaces whatever
     * value was passed. Mask 2, for example, forces latestVersion to 0 and keeps the other three
     * arguments.
     */
    public /* synthetic */ AndroidConfigDto(int minVersion, int latestVersion, String storeUrl, String message, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : minVersion, (mask & 2) != 0 ? 0 : latestVersion, (mask & 4) != 0 ? null : storeUrl, (mask & 8) != 0 ? null : message);
    }

    public static final void write$Self$shared_release(
            AndroidConfigDto androidConfigDto, CompositeEncoder output, SerialDescriptor serialDesc) {
        // A value equal to its default is omitted unless output.shouldEncodeElementDefault(serialDesc, 0) is true. Decoding
        // restores the same default, so a minVersion of 0 comes back as 0 whether or not it was
        // written.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || androidConfigDto.minVersion != 0) {
            output.encodeIntElement(serialDesc, 0, androidConfigDto.minVersion);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || androidConfigDto.latestVersion != 0) {
            output.encodeIntElement(serialDesc, 1, androidConfigDto.latestVersion);
        }
        // Both strings go through the nullable String serializer, so when the encoder asks for
        // defaults a null is written out rather than skipped.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || androidConfigDto.storeUrl != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, androidConfigDto.storeUrl);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || androidConfigDto.message != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, androidConfigDto.message);
        }
    }

    /**
     * No checks are made here: any int, including a negative one, and null strings are stored as
     * given.
     */
    public AndroidConfigDto(int minVersion, int latestVersion, String storeUrl, String message) {
        this.minVersion = minVersion;
        this.latestVersion = latestVersion;
        this.storeUrl = storeUrl;
        this.message = message;
    }

    public AndroidConfigDto() {
        // 15 is 1|2|4|8, so all four arguments are replaced and the result is (0, 0, null, null),
        // the same values that a fully empty decode yields.
        this(0, 0, null, null, 15, null);
    }

    /**
     * Here a set bit means keep the receiver's current value instead of the argument. Mask 13
     * (1|4|8) takes only latestVersion from the arguments.
     */
    public static /* synthetic */ AndroidConfigDto copy$default(
            AndroidConfigDto androidConfigDto, int minVersion, int latestVersion, String storeUrl, String message, int mask, Object obj) {
        if ((mask & 1) != 0) {
            minVersion = androidConfigDto.minVersion;
        }
        if ((mask & 2) != 0) {
            latestVersion = androidConfigDto.latestVersion;
        }
        if ((mask & 4) != 0) {
            storeUrl = androidConfigDto.storeUrl;
        }
        if ((mask & 8) != 0) {
            message = androidConfigDto.message;
        }
        return androidConfigDto.copy(minVersion, latestVersion, storeUrl, message);
    }

    /**
     * component1 to component4 return the fields in declaration order, for destructuring.
     */
    public final int component1() {
        return this.minVersion;
    }

    public final int component2() {
        return this.latestVersion;
    }

    public final String component3() {
        return this.storeUrl;
    }

    public final String component4() {
        return this.message;
    }

    public final AndroidConfigDto copy(
            int minVersion, int latestVersion, String storeUrl, String message) {
        return new AndroidConfigDto(minVersion, latestVersion, storeUrl, message);
    }

    /**
     * Compares all four fields. Intrinsics.areEqual treats two nulls as equal and treats a null
     * against a string as different.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AndroidConfigDto)) {
            return false;
        }
        AndroidConfigDto androidConfigDto = (AndroidConfigDto) other;
        if (this.minVersion != androidConfigDto.minVersion) {
            return false;
        }
        if (this.latestVersion != androidConfigDto.latestVersion) {
            return false;
        }
        if (!Intrinsics.areEqual(this.storeUrl, androidConfigDto.storeUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, androidConfigDto.message)) {
            return false;
        }
        return true;
    }

    public final int getLatestVersion() {
        return this.latestVersion;
    }

    public final String getMessage() {
        return this.message;
    }

    public final int getMinVersion() {
        return this.minVersion;
    }

    public final String getStoreUrl() {
        return this.storeUrl;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with a factor of 31. It starts from minVersion
        // scaled by 31 and mixes in latestVersion through Bits.step. A null storeUrl or message
        // adds 0.
        int latestHash = Bits.step(this.latestVersion, Integer.hashCode(this.minVersion) * 31, 31);
        String storeUrl = this.storeUrl;
        int storeUrlHash = (latestHash + (storeUrl == null ? 0 : storeUrl.hashCode())) * 31;
        String message = this.message;
        return storeUrlHash + (message != null ? message.hashCode() : 0);
    }

    @Override
    public String toString() {
        int minVersion = this.minVersion;
        int latestVersion = this.latestVersion;
        String storeUrl = this.storeUrl;
        String message = this.message;
        // A default instance prints as AndroidConfigDto(minVersion=0, latestVersion=0,
        // storeUrl=null, message=null), because StringBuilder appends a null String as "null".
        StringBuilder builder = new StringBuilder("AndroidConfigDto(minVersion=");
        builder.append(minVersion);
        builder.append(", latestVersion=");
        builder.append(latestVersion);
        builder.append(", storeUrl=");
        builder.append(storeUrl);
        builder.append(", message=");
        builder.append(message);
        builder.append(")");
        return builder.toString();
    }
}
