/*
 * Holds a banner's text, level and optional until value as an immutable serializable record whose
 * defaults are empty text, level "info" and a null until. Callers build it directly, through the
 * mask-driven default constructor, or with copy and copyDefault. The serializer builds it through
 * the presence-mask constructor and writes it back through writeSelf, which skips any element
 * still at its default unless the encoder asks for defaults. equals, hashCode and toString all
 * cover the same three fields.
 */
package app.network;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import app.dispatch.Bits;

@Serializable
public final class BannerDto {
    public static final int STABLE = 0;
    public static final ResponseSerializerAccessor Companion = new ResponseSerializerAccessor();
    private final String level;
    private final String text;
    private final Long until;
    public BannerDto() {
        // Mask 7 sets all three default bits, so the nulls passed here are replaced by "", "info"
        // and null.
        this(null, null, null, 7, null);
    }

    /**
     * A set mask bit keeps the current field instead of the argument: bit 1 text, bit 2 level, bit
     * 4 until. obj is ignored. Mask 5, for example, keeps text and until and takes only the new
     * level.
     */
    public static BannerDto copyDefault(BannerDto banner, String text, String level, Long until, int mask, Object obj) {
        if ((mask & 1) != 0) {
            text = banner.text;
        }
        if ((mask & 2) != 0) {
            level = banner.level;
        }
        if ((mask & 4) != 0) {
            until = banner.until;
        }
        return banner.copy(text, level, until);
    }

    /**
     * Indexes 0, 1 and 2 stand for text, level and until. Each is written only when it differs
     * from its default or when the encoder's shouldEncodeElementDefault asks for defaults, so a
     * default banner can produce no elements at all.
     */
    public static final void writeSelf(BannerDto banner, CompositeEncoder output, SerialDescriptor serialDescriptor) {
        boolean shouldEncodeElementDefault = output.shouldEncodeElementDefault(serialDescriptor, 0);
        String text = banner.text;
        if (shouldEncodeElementDefault || !Intrinsics.areEqual(text, "")) {
            output.encodeStringElement(serialDescriptor, 0, text);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(banner.level, "info")) {
            output.encodeStringElement(serialDescriptor, 1, banner.level);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 2) || banner.until != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, banner.until);
        }
    }

    public final String getText() {
        return this.text;
    }

    public final String getLevel() {
        return this.level;
    }

    public final Long getUntil() {
        return this.until;
    }

    public final BannerDto copy(String text, String level, Long until) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(level, "level");
        return new BannerDto(text, level, until);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BannerDto)) {
            return false;
        }
        BannerDto other = (BannerDto) obj;
        if (!Intrinsics.areEqual(this.text, other.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.level, other.level)) {
            return false;
        }
        return Intrinsics.areEqual(this.until, other.until);
    }

    public final String level() {
        return this.level;
    }

    /**
     * Starts from text's hash times 31, folds level in through Bits.combine, then adds until's
     * hash, or 0 when until is null.
     */
    public int hashCode() {
        int hashCode = this.text.hashCode();
        int combined = Bits.combine(this.level, hashCode * 31, 31);
        Long until = this.until;
        return combined + (until == null ? 0 : until.hashCode());
    }

    public final String text() {
        return this.text;
    }

    public String toString() {
        String text = this.text;
        String level = this.level;
        Long until = this.until;
        StringBuilder sb = new StringBuilder("BannerDto(text=");
        sb.append(text);
        sb.append(", level=");
        sb.append(level);
        sb.append(", until=");
        sb.append(until);
        sb.append(")");
        return sb.toString();
    }

    public final Long until() {
        return this.until;
    }

    /**
     * Bit 1 of i marks text as decoded, bit 2 level and bit 4 until. A clear bit leaves that field
     * at its default, so i = 2 yields "", the decoded level and a null until.
     */
    public BannerDto(int i, String text, String level, Long until, SerializationConstructorMarker serializationConstructorMarker) {
        if ((i & 1) == 0) {
            this.text = "";
        } else {
            this.text = text;
        }
        if ((i & 2) == 0) {
            this.level = "info";
        } else {
            this.level = level;
        }
        if ((i & 4) == 0) {
            this.until = null;
            return;
        }
        this.until = until;
    }

    public BannerDto(String text, String level, Long until) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(level, "level");
        this.text = text;
        this.level = level;
        this.until = until;
    }

    public BannerDto(String text, String level, Long until, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : text, (mask & 2) != 0 ? "info" : level, (mask & 4) != 0 ? null : until);
    }
}
