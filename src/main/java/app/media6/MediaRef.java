package app.media6;

import app.dispatch.Bits;
import kotlin.jvm.internal.Intrinsics;

/**
 * An image the image loader can load: the id of its media (or a local path for LIBRARY), where it
 * comes from, and the extension of its cached file. CacheKeyFormatter keys it as
 * "hams:<type>:<id>"; MediaCache2.fileForRef gives its file.
 */
public final class MediaRef {
    public final String id;
    public final MediaOrigin type;
    public final String ext;

    public MediaRef(String id, MediaOrigin type, String ext) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(ext, "ext");
        this.id = id;
        this.type = type;
        this.ext = ext;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaRef)) {
            return false;
        }
        MediaRef other = (MediaRef) obj;
        return Intrinsics.areEqual(this.id, other.id) && this.type == other.type && Intrinsics.areEqual(this.ext, other.ext);
    }

    @Override
    public final int hashCode() {
        return Bits.combineHash(this.ext, (this.id.hashCode() * 31 + this.type.hashCode()) * 31, 1);
    }

    @Override
    public final String toString() {
        return "MediaRef(id=" + this.id + ", type=" + this.type + ", ext=" + this.ext + ")";
    }
}
