/*
 * Immutable description of an image: mime type, width, height, orientation, animated flag and
 * metadata flag. Equality and hashing cover all six fields, with a null mime hashing as 0. create
 * builds a placeholder with zero size, orientation 1 and animated false. It derives only the
 * metadata flag from a bit of sample.
 */
package editor;

import app.chat2.ErrorFormatter;
import app.dispatch.Bits;
import kotlin.jvm.internal.Intrinsics;

public final class ImageInfo {
    public final boolean animated;
    public final boolean metadata;
    public final String mime;
    public final int orientation;
    public final int width;
    public final int height;

    public ImageInfo(String mime, int width, int height, int orientation, boolean animated, boolean metadata) {
        this.mime = mime;
        this.width = width;
        this.height = height;
        this.orientation = orientation;
        this.animated = animated;
        this.metadata = metadata;
    }

    /**
     * metadata is true only when bit 32 of sample is clear. For example, sample 33 gives false and
     * sample 1 gives true. Width and height stay 0 and orientation 1 whatever sample holds.
     */
    public static ImageInfo create(int sample, String mime) {
        ImageInfo parse = ImageSizeParser.EMPTY;
        boolean sampledMetadata = (sample & 32) == 0;
        return new ImageInfo(mime, 0, 0, 1, false, sampledMetadata);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageInfo)) {
            return false;
        }
        ImageInfo imageInfo = (ImageInfo) obj;
        if (!Intrinsics.areEqual(this.mime, imageInfo.mime) || this.width != imageInfo.width || this.height != imageInfo.height || this.orientation != imageInfo.orientation || this.animated != imageInfo.animated || this.metadata != imageInfo.metadata) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String mime = this.mime;
        // The mime hash (0 for null) is seeded times 31, then width, height, orientation and
        // animated are folded in. The metadata hash is added last.
        return Boolean.hashCode(this.metadata) + Bits.combineBoolean(Bits.combineInt(this.orientation, Bits.combineInt(this.height, Bits.combineInt(this.width, (mime == null ? 0 : mime.hashCode()) * 31, 31), 31), 31), 31, this.animated);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ImageInfo(mime=");
        builder.append(this.mime);
        builder.append(", w=");
        builder.append(this.width);
        builder.append(", h=");
        // height and orientation, with the labels around them, are appended through
        // ErrorFormatter.appendField rather than direct append calls.
        ErrorFormatter.appendField(builder, this.height, ", orientation=", this.orientation, ", animated=");
        builder.append(this.animated);
        builder.append(", metadata=");
        builder.append(this.metadata);
        builder.append(")");
        return builder.toString();
    }
}
