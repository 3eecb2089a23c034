/*
 * An immutable description of one media attachment as MediaUtils.parseMedia reads it from JSON.
 * Equality and hashing cover every field except hasPoster, which always mirrors poster. When built
 * by parseMedia, width and height are both set or both null, durationMs is positive or null,
 * thumbnail is a data:image/ URL or null, and library is set only for stickers.
 */
package app.media3;

import app.dispatch.Bits;
import kotlin.jvm.internal.Intrinsics;

public final class MediaMeta {
    public final MediaKind kind;
    public final String name;
    /**
     * Size in bytes; parseMedia clamps it to 0 or more.
     */
    public final long bytes;
    public final String mime;
    public final Integer width;
    public final Integer height;
    /**
     * Positive length in milliseconds, or null.
     */
    public final Long durationMs;
    /**
     * Inline data:image/ URL of a preview image, or null.
     */
    public final String thumbnail;
    public final boolean poster;
    /** poster, under the name the media viewer reads it by. */
    public final boolean hasPoster;
    /**
     * Sticker library name; parseMedia drops it for other kinds and when blank.
     */
    public final String library;

    public MediaMeta(MediaKind kind, String name, long bytes, String mime, Integer width, Integer height, Long durationMs, String thumbnail, boolean poster, String library) {
        // A null name or mime throws here; the other reference fields may be null.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(mime, "mime");
        this.kind = kind;
        this.name = name;
        this.bytes = bytes;
        this.mime = mime;
        this.width = width;
        this.height = height;
        this.durationMs = durationMs;
        this.thumbnail = thumbnail;
        this.poster = poster;
        this.hasPoster = poster;
        this.library = library;
    }

    /** Whether a video has a stored poster frame, as the gallery tile reads it. */
    public final boolean getHasVideoFrame() {
        return this.poster;
    }

    /**
     * isPdf reads the mime through this accessor.
     */
    public final String getMime() {
        return this.mime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaMeta)) {
            return false;
        }
        MediaMeta mediaMeta = (MediaMeta) obj;
        // Enum constants compare by identity, so a null kind on both sides also counts as equal.
        if (this.kind != mediaMeta.kind) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, mediaMeta.name)) {
            return false;
        }
        if (this.bytes != mediaMeta.bytes) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mime, mediaMeta.mime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.width, mediaMeta.width)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.height, mediaMeta.height)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.durationMs, mediaMeta.durationMs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumbnail, mediaMeta.thumbnail)) {
            return false;
        }
        if (this.poster != mediaMeta.poster) {
            return false;
        }
        if (Intrinsics.areEqual(this.library, mediaMeta.library)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Every field that equals compares feeds the hash in the same order, so a new field has to
        // go into both. A null kind hashes as 0.
        int hashCode = (this.kind == null ? 0 : this.kind.hashCode()) * 31;
        int combineHash = Bits.combineHash(this.name, hashCode, 31);
        int combineLong = Bits.combineLong(this.bytes, combineHash, 31);
        int combineMime = Bits.combineHash(this.mime, combineLong, 31);
        Integer widthValue = this.width;
        int widthHash = (combineMime + (widthValue == null ? 0 : widthValue.hashCode())) * 31;
        Integer heightValue = this.height;
        int heightHash = (widthHash + (heightValue == null ? 0 : heightValue.hashCode())) * 31;
        Long duration = this.durationMs;
        int durationHash = (heightHash + (duration == null ? 0 : duration.hashCode())) * 31;
        String thumb = this.thumbnail;
        int combineBoolean = Bits.combineBoolean((durationHash + (thumb == null ? 0 : thumb.hashCode())) * 31, 31, this.poster);
        String lib = this.library;
        return combineBoolean + (lib != null ? lib.hashCode() : 0);
    }

    /**
     * Leaves out name, durationMs, thumbnail and library, and prints the size as width x height,
     * with nulls included.
     */
    @Override
    public final String toString() {
        return "MediaMeta(kind=" + this.kind + ", bytes=" + this.bytes + ", mime=" + this.mime + ", " + this.width + "x" + this.height + ", poster=" + this.poster + ")";
    }
}
