/*
 * Serializable record of a scanner's optional platform and label plus a required pub string, with
 * value equality, copying and its serializer hooks. platform and label default to null: the
 * default-mask constructor fills them with null, write$Self$app_debug omits them when null unless
 * the format encodes defaults, and the marker constructor restores null when they were absent. pub
 * must be present and non-null, checked in the constructor, in copy and through seen bit 4 when
 * decoding.
 */
package link;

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
public final class LinkScannerDto {

    public static final BundleSerializerHolder Companion = new BundleSerializerHolder();
    public static final int VERSION = 0;
    private final String label;
    private final String platform;
    private final String pub;

    public LinkScannerDto(String platform, String label, String pub) {
        // Only pub is checked here; platform and label may be null.
        Intrinsics.checkNotNullParameter(pub, "pub");
        this.platform = platform;
        this.label = label;
        this.pub = pub;
    }

    /**
     * Bits 1, 2 and 4 of mask keep platform, label and pub respectively; mask 5 keeps platform and
     * pub and takes the passed label.
     */
    public static LinkScannerDto copy$default(LinkScannerDto linkScannerDto, String platform, String label, String pub, int mask, Object obj) {
        if ((mask & 1) != 0) {
            platform = linkScannerDto.platform;
        }
        if ((mask & 2) != 0) {
            label = linkScannerDto.label;
        }
        if ((mask & 4) != 0) {
            pub = linkScannerDto.pub;
        }
        return linkScannerDto.copy(platform, label, pub);
    }

    public final String component1() {
        return this.platform;
    }

    public final String component2() {
        return this.label;
    }

    public final String component3() {
        return this.pub;
    }

    public final LinkScannerDto copy(String platform, String label, String pub) {
        Intrinsics.checkNotNullParameter(pub, "pub");
        return new LinkScannerDto(platform, label, pub);
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getPlatform() {
        return this.platform;
    }

    public final String getPub() {
        return this.pub;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LinkScannerDto)) {
            return false;
        }
        LinkScannerDto linkScannerDto = (LinkScannerDto) other;
        if (!Intrinsics.areEqual(this.platform, linkScannerDto.platform)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, linkScannerDto.label)) {
            return false;
        }
        return Intrinsics.areEqual(this.pub, linkScannerDto.pub);
    }

    public int hashCode() {
        String platform = this.platform;
        // A null platform or label contributes 0, while pub's hash is taken without a null guard,
        // giving 31 * (31 * h(platform) + h(label)) + h(pub).
        int platformHash = (platform == null ? 0 : platform.hashCode()) * 31;
        String label = this.label;
        return this.pub.hashCode() + ((platformHash + (label != null ? label.hashCode() : 0)) * 31);
    }

    public String toString() {
        String platform = this.platform;
        String label = this.label;
        String pub = this.pub;
        StringBuilder builder = Bits.builderOf("LinkScannerDto(platform=", platform, ", label=", label, ", pub=");
        return Bits.finish(builder, pub, ")");
    }

    public LinkScannerDto(String platform, String label, String pub, int mask, DefaultConstructorMarker marker) {
        // A set mask bit replaces the argument with null, bit 1 for platform and bit 2 for label;
        // pub is passed through unchanged.
        this((mask & 1) != 0 ? null : platform, (mask & 2) != 0 ? null : label, pub);
    }

    public static final void write$Self$app_debug(LinkScannerDto self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // A null platform is omitted unless the format encodes defaults; when written it goes
        // through the nullable string path, so a null value can still be encoded.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.platform != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.platform);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.label != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.label);
        }
        // pub, element 2, is written unconditionally.
        output.encodeStringElement(serialDesc, 2, self.pub);
    }

    public LinkScannerDto(int seen, String platform, String label, String pub, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 4 stands for pub, the only required element; bits 1 and 2 only choose between the
        // decoded value and null.
        if (4 != (seen & 4)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 4, LinkScannerDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((seen & 1) == 0) {
            this.platform = null;
        } else {
            this.platform = platform;
        }
        if ((seen & 2) == 0) {
            this.label = null;
        } else {
            this.label = label;
        }
        this.pub = pub;
    }
}
