/*
 * Immutable serializable header of seven required values: four non-null strings (key, kind, mime,
 * ext), a long off, an int len and a long size. The seen-mask constructor and
 * write$Self$hams_release carry it through kotlinx.serialization in element order 0 to 6. Other
 * code builds it with the checked constructor or copyHead, and copy$default fills unset fields
 * from the current instance. equals and hashCode cover all seven values.
 */
package link;

import app.dispatch.Bits;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class MediaHead {
    public static final int $stable = 0;
    public static final StatusSerializers Companion = new StatusSerializers();
    private final String key;
    private final String kind;
    private final String mime;
    private final String ext;
    private final long off;
    private final int len;
    private final long size;

    public MediaHead(int seen, String key, String kind, String mime, String ext, long off, int len, long size, SerializationConstructorMarker marker) {
        // All seven elements are required: bits 0 to 6 make 127. A seen value such as 63, where
        // size never arrived, throws the missing-field exception.
        if ((seen & 127) != 127) {
            PluginExceptionsKt.throwMissingFieldException(seen, 127, MediaHeadSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.key = key;
        this.kind = kind;
        this.mime = mime;
        this.ext = ext;
        this.off = off;
        this.len = len;
        this.size = size;
    }

    /**
     * Writes every element unconditionally, using long encoders for off and size and an int
     * encoder for len, so each wire type matches its field type.
     */
    public static final void write$Self$hams_release(MediaHead self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.key);
        output.encodeStringElement(serialDesc, 1, self.kind);
        output.encodeStringElement(serialDesc, 2, self.mime);
        output.encodeStringElement(serialDesc, 3, self.ext);
        output.encodeLongElement(serialDesc, 4, self.off);
        output.encodeIntElement(serialDesc, 5, self.len);
        output.encodeLongElement(serialDesc, 6, self.size);
    }

    public final String getKey() {
        return this.key;
    }

    public final String getKind() {
        return this.kind;
    }

    public final String getMime() {
        return this.mime;
    }

    public final String getExt() {
        return this.ext;
    }

    public final long getOff() {
        return this.off;
    }

    public final int getLen() {
        return this.len;
    }

    public final long getSize() {
        return this.size;
    }

    /**
     * The null checks cover the four strings only. off, len and size are primitives and take any
     * value, negatives included, because nothing here checks ranges.
     */
    public final MediaHead copyHead(String key, String kind, String mime, String ext, long off, int len, long size) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(mime, "mime");
        Intrinsics.checkNotNullParameter(ext, "ext");
        return new MediaHead(key, kind, mime, ext, off, len, size);
    }

    public final String getExtValue() {
        return this.ext;
    }

    public final String getKeyValue() {
        return this.key;
    }

    public final String getKindValue() {
        return this.kind;
    }

    public final int getLenValue() {
        return this.len;
    }

    public final String getMimeValue() {
        return this.mime;
    }

    public final long getOffValue() {
        return this.off;
    }

    public final long getSizeValue() {
        return this.size;
    }

    @Override
    public String toString() {
        StringBuilder sb = Bits.builderOf("MediaHead(key=", this.key, ", kind=", this.kind, ", mime=");
        Bits.appendFields(sb, this.mime, ", ext=", this.ext, ", off=");
        // After the Bits helpers place the string fields, off, len and size are appended to the
        // StringBuilder directly.
        return sb.append(this.off).append(", len=").append(this.len).append(", size=").append(this.size).append(")").toString();
    }

    @Override
    public int hashCode() {
        // Starts from key's hash times 31, folds each later field in through the Bits helpers and
        // adds size's Long.hashCode last. These are the same fields equals compares.
        int result = this.key.hashCode() * 31;
        result = Bits.hashString(this.kind, result, 31);
        result = Bits.hashString(this.mime, result, 31);
        result = Bits.hashString(this.ext, result, 31);
        result = Bits.hashLong(this.off, result, 31);
        result = Bits.hashInt(this.len, result, 31);
        return Long.hashCode(this.size) + result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaHead)) {
            return false;
        }
        MediaHead that = (MediaHead) other;
        if (!Intrinsics.areEqual(this.key, that.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kind, that.kind)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mime, that.mime)) {
            return false;
        }
        // ext, off, len and size are checked in one condition; any mismatch there falls through to
        // return false.
        if (Intrinsics.areEqual(this.ext, that.ext) && this.off == that.off && this.len == that.len) {
            return this.size == that.size;
        }
        return false;
    }

    /**
     * Rejects a null key, kind, mime or ext before any field is set.
     */
    public MediaHead(String key, String kind, String mime, String ext, long off, int len, long size) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(mime, "mime");
        Intrinsics.checkNotNullParameter(ext, "ext");
        this.key = key;
        this.kind = kind;
        this.mime = mime;
        this.ext = ext;
        this.off = off;
        this.len = len;
        this.size = size;
    }

    /**
     * Bits 1 to 64 map in order onto key, kind, mime, ext, off, len and size, and a set bit keeps
     * self's value. Mask 48 (16 + 32) copies off and len from self and takes the rest from the
     * arguments.
     */
    public static MediaHead copy$default(MediaHead self, String key, String kind, String mime, String ext, long off, int len, long size, int mask, Object defaults) {
        return self.copyHead((mask & 1) != 0 ? self.key : key,
                (mask & 2) != 0 ? self.kind : kind,
                (mask & 4) != 0 ? self.mime : mime,
                (mask & 8) != 0 ? self.ext : ext,
                (mask & 16) != 0 ? self.off : off,
                (mask & 32) != 0 ? self.len : len,
                (mask & 64) != 0 ? self.size : size);
    }
}
