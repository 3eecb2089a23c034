/*
 * Immutable value describing a media draft: its kind, an optional file, mime type and byte size,
 * optional dimensions, duration, thumbnail, poster file and peaks string, a required session, an
 * optional source Uri and an optional edit session. Only kind and session are checked for null;
 * every other reference may be null. The masked constructor and copy$default both take a bitmask
 * whose bits follow argument positions, from 0x1 for kind up to 0x1000 for editSession. Each of
 * them honours only some of those bits. equals, hashCode and toString cover all thirteen fields.
 */
package app.whisper;

import app.dispatch.Bits;
import android.net.Uri;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class WhisperDraft {
    public final Long durationMs;
    public final String editSession;
    public final long bytes;
    public final File file;
    public final Integer height;
    public final WhisperKind kind;
    public final String mime;
    public final File poster;
    public final String peaks;
    public final String session;
    public final Uri source;
    public final String thumb;
    public final Integer width;

    // Each set bit of mask makes the matching optional argument fall back to null.
    public WhisperDraft(WhisperKind kind, File file, String mime, long bytes, Integer width, Integer height, Long durationMs, String thumb, File poster, String peaks, String session, Uri source, int mask) {
        // Only bits 0x10 to 0x200 and 0x800 are read. kind, file, mime, bytes and session pass
        // through unchanged, and editSession is always null. For example, mask 0x30 yields a draft
        // with null width and height.
        this(kind, file, mime, bytes, (mask & 0x10) != 0 ? null : width, (mask & 0x20) != 0 ? null : height,
                (mask & 0x40) != 0 ? null : durationMs, (mask & 0x80) != 0 ? null : thumb,
                (mask & 0x100) != 0 ? null : poster, (mask & 0x200) != 0 ? null : peaks, session,
                (mask & 0x800) != 0 ? null : source, null);
    }

    /**
     * A set bit keeps the field from whisperDraft and a clear bit takes the argument: 0x2 file,
     * 0x4 mime, 0x8 bytes, 0x10 width, 0x20 height, 0x40 duration, 0x80 thumb, 0x100 poster, 0x800
     * source, 0x1000 editSession. For example, mask 0x10 keeps the old width and takes every other
     * maskable field from the arguments.
     */
    public static WhisperDraft copy$default(WhisperDraft whisperDraft, File file, String mime, long bytes, Integer width, Integer height, Long durationMs, String thumb, File poster, Uri source, String editSession, int mask) {
        WhisperKind newKind = whisperDraft.kind;
        File newFile = (mask & 2) != 0 ? whisperDraft.file : file;
        String newMime = (mask & 4) != 0 ? whisperDraft.mime : mime;
        long newBytes = (mask & 8) != 0 ? whisperDraft.bytes : bytes;
        Integer newWidth = (mask & 0x10) != 0 ? whisperDraft.width : width;
        Integer newHeight = (mask & 0x20) != 0 ? whisperDraft.height : height;
        Long newDurationMs = (mask & 0x40) != 0 ? whisperDraft.durationMs : durationMs;
        String newThumb = (mask & 0x80) != 0 ? whisperDraft.thumb : thumb;
        File newPoster = (mask & 0x100) != 0 ? whisperDraft.poster : poster;
        // kind, peaks and session have no argument here, so they are always carried over from
        // whisperDraft whatever the mask.
        String newPeaks = whisperDraft.peaks;
        String newSession = whisperDraft.session;
        Uri newSource = (mask & 0x800) != 0 ? whisperDraft.source : source;
        String newEditSession = (mask & 0x1000) != 0 ? whisperDraft.editSession : editSession;
        whisperDraft.getClass();
        // These repeat the main constructor's null checks; both values come from an existing
        // draft.
        Intrinsics.checkNotNullParameter(newKind, "kind");
        Intrinsics.checkNotNullParameter(newSession, "session");
        return new WhisperDraft(newKind, newFile, newMime, newBytes, newWidth, newHeight, newDurationMs, newThumb, newPoster, newPeaks, newSession, newSource, newEditSession);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WhisperDraft)) {
            return false;
        }
        WhisperDraft whisperDraft = (WhisperDraft) other;
        return this.kind == whisperDraft.kind && Intrinsics.areEqual(this.file, whisperDraft.file) && Intrinsics.areEqual(this.mime, whisperDraft.mime) && this.bytes == whisperDraft.bytes && Intrinsics.areEqual(this.width, whisperDraft.width) && Intrinsics.areEqual(this.height, whisperDraft.height) && Intrinsics.areEqual(this.durationMs, whisperDraft.durationMs) && Intrinsics.areEqual(this.thumb, whisperDraft.thumb) && Intrinsics.areEqual(this.poster, whisperDraft.poster) && Intrinsics.areEqual(this.peaks, whisperDraft.peaks) && Intrinsics.areEqual(this.session, whisperDraft.session) && Intrinsics.areEqual(this.source, whisperDraft.source) && Intrinsics.areEqual(this.editSession, whisperDraft.editSession);
    }

    @Override
    public final int hashCode() {
        int kindHash = this.kind.hashCode() * 31;
        File file = this.file;
        int fileHash = (kindHash + (file == null ? 0 : file.hashCode())) * 31;
        String mime = this.mime;
        // Each step multiplies the running hash by 31 before adding the next field, and null
        // fields add 0; bytes and session are folded in through Bits.step.
        int bytesHash = Bits.step(this.bytes, (fileHash + (mime == null ? 0 : mime.hashCode())) * 31, 31);
        Integer width = this.width;
        int widthHash = (bytesHash + (width == null ? 0 : width.hashCode())) * 31;
        Integer height = this.height;
        int heightHash = (widthHash + (height == null ? 0 : height.hashCode())) * 31;
        Long durationMs = this.durationMs;
        int durationHash = (heightHash + (durationMs == null ? 0 : durationMs.hashCode())) * 31;
        String thumb = this.thumb;
        int thumbHash = (durationHash + (thumb == null ? 0 : thumb.hashCode())) * 31;
        File poster = this.poster;
        int posterHash = (thumbHash + (poster == null ? 0 : poster.hashCode())) * 31;
        String peaks = this.peaks;
        int sessionHash = Bits.step(this.session, (posterHash + (peaks == null ? 0 : peaks.hashCode())) * 31, 31);
        Uri source = this.source;
        int sourceHash = (sessionHash + (source == null ? 0 : source.hashCode())) * 31;
        String editSession = this.editSession;
        // editSession is added last without a trailing multiply.
        return sourceHash + (editSession != null ? editSession.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "WhisperDraft(kind=" + this.kind + ", file=" + this.file + ", mime=" + this.mime + ", bytes=" + this.bytes + ", width=" + this.width + ", height=" + this.height + ", durationMs=" + this.durationMs + ", thumb=" + this.thumb + ", poster=" + this.poster + ", peaks=" + this.peaks + ", session=" + this.session + ", source=" + this.source + ", editSession=" + this.editSession + ")";
    }

    public WhisperDraft(WhisperKind kind, File file, String mime, long bytes, Integer width, Integer height, Long durationMs, String thumb, File poster, String peaks, String session, Uri source, String editSession) {
        // Only kind and session are required; null for either throws before any field is assigned.
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(session, "session");
        this.kind = kind;
        this.file = file;
        this.mime = mime;
        this.bytes = bytes;
        this.width = width;
        this.height = height;
        this.durationMs = durationMs;
        this.thumb = thumb;
        this.poster = poster;
        this.peaks = peaks;
        this.session = session;
        this.source = source;
        this.editSession = editSession;
    }
}
