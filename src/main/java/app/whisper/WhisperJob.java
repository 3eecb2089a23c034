/*
 * Holds one immutable job record of 23 fields and makes it readable and writable with
 * kotlinx.serialization. Five fields (id, owner, kind, privacy, createdAtMs) are required, and the
 * rest default to "", 0, false or null. The reading constructor takes a seen0 bit set in which bit
 * n marks serial index n as present, and it fills in defaults for optional fields that were not
 * read. write$Self does the reverse and leaves out fields that sit at their default. The mask
 * constructor and copy$default use the same bit numbering for default arguments and for keeping
 * current values. equals, hashCode and toString cover every field.
 */
package app.whisper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import app.dispatch.Bits;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class WhisperJob {
    public static final int VERSION = 0;
    public static final WhisperJobCompanion Companion = new WhisperJobCompanion();
    /**
     * Fields are declared in serial-index order, from id at 0 to unsure at 22. Bit 1 << index in
     * seen0 or in a mask refers to that field; for example, caption is index 3, so its bit is 8.
     */
    private final String id;
    private final String owner;
    private final String kind;
    private final String caption;
    private final String privacy;
    private final int tone;
    private final String mime;
    private final long bytes;
    /**
     * width, height and durationMs are boxed so they can be null, which is also their default. The
     * primitive fields default to 0 or false instead.
     */
    private final Integer width;
    private final Integer height;
    private final Long durationMs;
    private final String thumb;
    private final String peaks;
    private final String file;
    private final String poster;
    private final long createdAtMs;
    private final String serverId;
    private final int chunks;
    private final int chunkSize;
    private final boolean failed;
    private final String error;
    private final int attempts;
    private final boolean unsure;

    public WhisperJob(int seen0, String id, String owner, String kind, String caption, String privacy, int tone,
            String mime, long bytes, Integer width, Integer height, Long durationMs, String thumb, String peaks,
            String file, String poster, long createdAtMs, String serverId, int chunks, int chunkSize, boolean failed,
            String error, int attempts, boolean unsure, SerializationConstructorMarker serializationConstructorMarker) {
        // id, owner, kind, privacy and createdAtMs have no default and must all be present
        if (32791 != (seen0 & 0x8017)) {
            // 32791 is 0x8017, which is bits 0, 1, 2, 4 and 15. Example: seen0 = 0x17 lacks
            // createdAtMs, and 0x17 & 0x8017 gives 0x17, not 0x8017, so this call throws
            // MissingFieldException, built from the serializer's descriptor.
            PluginExceptionsKt.throwMissingFieldException(seen0, 32791, WhisperJobSerializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws, so this line is never reached; it only
            // closes the branch.
            throw null;
        }
        // Required fields are assigned without a bit test because the check above already proved
        // their bits are set.
        this.id = id;
        this.owner = owner;
        this.kind = kind;
        // Each optional field tests its own bit, and a clear bit means the field was absent from
        // the input and takes its default. Example: seen0 = 0x8017 yields caption "", tone 0,
        // bytes 0 and every nullable field null.
        if ((seen0 & 8) == 0) {
            // caption is the only String that defaults to "" rather than null, which matches the
            // areEqual(caption, "") test in write$Self.
            this.caption = "";
        } else {
            this.caption = caption;
        }
        this.privacy = privacy;
        if ((seen0 & 0x20) == 0) {
            this.tone = 0;
        } else {
            this.tone = tone;
        }
        if ((seen0 & 0x40) == 0) {
            this.mime = null;
        } else {
            this.mime = mime;
        }
        if ((seen0 & 0x80) == 0) {
            this.bytes = 0L;
        } else {
            this.bytes = bytes;
        }
        if ((seen0 & 0x100) == 0) {
            this.width = null;
        } else {
            this.width = width;
        }
        if ((seen0 & 0x200) == 0) {
            this.height = null;
        } else {
            this.height = height;
        }
        if ((seen0 & 0x400) == 0) {
            this.durationMs = null;
        } else {
            this.durationMs = durationMs;
        }
        if ((seen0 & 0x800) == 0) {
            this.thumb = null;
        } else {
            this.thumb = thumb;
        }
        if ((seen0 & 0x1000) == 0) {
            this.peaks = null;
        } else {
            this.peaks = peaks;
        }
        if ((seen0 & 0x2000) == 0) {
            this.file = null;
        } else {
            this.file = file;
        }
        if ((seen0 & 0x4000) == 0) {
            this.poster = null;
        } else {
            this.poster = poster;
        }
        // createdAtMs is index 15 (0x8000), which the required check already covered, so it needs
        // no test.
        this.createdAtMs = createdAtMs;
        // Bits 16 to 22 use the same test with the constant written first. Any seen0 bit above 22
        // is never read.
        if ((0x10000 & seen0) == 0) {
            this.serverId = null;
        } else {
            this.serverId = serverId;
        }
        if ((0x20000 & seen0) == 0) {
            this.chunks = 0;
        } else {
            this.chunks = chunks;
        }
        if ((0x40000 & seen0) == 0) {
            this.chunkSize = 0;
        } else {
            this.chunkSize = chunkSize;
        }
        if ((0x80000 & seen0) == 0) {
            this.failed = false;
        } else {
            this.failed = failed;
        }
        if ((0x100000 & seen0) == 0) {
            this.error = null;
        } else {
            this.error = error;
        }
        if ((0x200000 & seen0) == 0) {
            this.attempts = 0;
        } else {
            this.attempts = attempts;
        }
        if ((seen0 & 0x400000) == 0) {
            this.unsure = false;
        } else {
            this.unsure = unsure;
        }
    }

    /**
     * Stores every argument exactly as given, with no defaults and no checks. copy and the mask
     * constructor both end here.
     */
    public WhisperJob(String id, String owner, String kind, String caption, String privacy, int tone, String mime,
            long bytes, Integer width, Integer height, Long durationMs, String thumb, String peaks, String file,
            String poster, long createdAtMs, String serverId, int chunks, int chunkSize, boolean failed,
            String error, int attempts, boolean unsure) {
        this.id = id;
        this.owner = owner;
        this.kind = kind;
        this.caption = caption;
        this.privacy = privacy;
        this.tone = tone;
        this.mime = mime;
        this.bytes = bytes;
        this.width = width;
        this.height = height;
        this.durationMs = durationMs;
        this.thumb = thumb;
        this.peaks = peaks;
        this.file = file;
        this.poster = poster;
        this.createdAtMs = createdAtMs;
        this.serverId = serverId;
        this.chunks = chunks;
        this.chunkSize = chunkSize;
        this.failed = failed;
        this.error = error;
        this.attempts = attempts;
        this.unsure = unsure;
    }

    public WhisperJob(String id, String owner, String kind, String caption, String privacy, int tone, String mime,
            long bytes, Integer width, Integer height, Long durationMs, String thumb, String peaks, String file,
            String poster, long createdAtMs, String serverId, int chunks, int chunkSize, boolean failed,
            String error, int attempts, boolean unsure, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Here a set mask bit means the caller did not supply that argument, so the default
        // replaces it. Bits 0, 1, 2, 4 and 15 are never tested because those parameters have no
        // default and always pass through. Example: mask = 0x28 forces caption "" and tone 0
        // whatever values were passed. The defaults are the same ones the reading constructor
        // fills in.
        this(id, owner, kind, (mask & 8) != 0 ? "" : caption, privacy, (mask & 0x20) != 0 ? 0 : tone,
                (mask & 0x40) != 0 ? null : mime, (mask & 0x80) != 0 ? 0L : bytes,
                (mask & 0x100) != 0 ? null : width, (mask & 0x200) != 0 ? null : height,
                (mask & 0x400) != 0 ? null : durationMs, (mask & 0x800) != 0 ? null : thumb,
                (mask & 0x1000) != 0 ? null : peaks, (mask & 0x2000) != 0 ? null : file,
                (mask & 0x4000) != 0 ? null : poster, createdAtMs, (0x10000 & mask) != 0 ? null : serverId,
                (0x20000 & mask) != 0 ? 0 : chunks, (0x40000 & mask) != 0 ? 0 : chunkSize,
                (0x80000 & mask) != 0 ? false : failed, (0x100000 & mask) != 0 ? null : error,
                (0x200000 & mask) != 0 ? 0 : attempts, (mask & 0x400000) != 0 ? false : unsure);
    }

    /**
     * Writes fields by serial index. Indices 0, 1, 2, 4 and 15 are always written. Any other field
     * equal to its default is skipped unless output.shouldEncodeElementDefault(serialDesc, 0) is true, and the reading
     * constructor refills it with that default.
     */
    public static final void write$Self(WhisperJob self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // id, owner and kind are encoded unconditionally because the reading constructor throws if
        // their bits are missing.
        output.encodeStringElement(serialDesc, 0, self.id);
        output.encodeStringElement(serialDesc, 1, self.owner);
        output.encodeStringElement(serialDesc, 2, self.kind);
        // Each optional field passes its own index to shouldEncodeElementDefault, so the format
        // can force defaults out. Otherwise the value is written only when it differs from the
        // default the reader would refill. Example: caption "" is dropped, while caption "hi" is
        // written at index 3.
        if (output.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual(self.caption, "")) {
            output.encodeStringElement(serialDesc, 3, self.caption);
        }
        output.encodeStringElement(serialDesc, 4, self.privacy);
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.tone != 0) {
            output.encodeIntElement(serialDesc, 5, self.tone);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || self.mime != null) {
            // Nullable fields go through encodeNullableSerializableElement with the element's
            // serializer, because a forced default writes an explicit null.
            output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, self.mime);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 7) || self.bytes != 0L) {
            output.encodeLongElement(serialDesc, 7, self.bytes);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 8) || self.width != null) {
            output.encodeNullableSerializableElement(serialDesc, 8, IntSerializer.INSTANCE, self.width);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 9) || self.height != null) {
            output.encodeNullableSerializableElement(serialDesc, 9, IntSerializer.INSTANCE, self.height);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 10) || self.durationMs != null) {
            output.encodeNullableSerializableElement(serialDesc, 10, LongSerializer.INSTANCE, self.durationMs);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 11) || self.thumb != null) {
            output.encodeNullableSerializableElement(serialDesc, 11, StringSerializer.INSTANCE, self.thumb);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 12) || self.peaks != null) {
            output.encodeNullableSerializableElement(serialDesc, 12, StringSerializer.INSTANCE, self.peaks);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 13) || self.file != null) {
            output.encodeNullableSerializableElement(serialDesc, 13, StringSerializer.INSTANCE, self.file);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 14) || self.poster != null) {
            output.encodeNullableSerializableElement(serialDesc, 14, StringSerializer.INSTANCE, self.poster);
        }
        // createdAtMs sits among the optional fields at index 15, but it is always written to
        // match bit 0x8000 of the required mask.
        output.encodeLongElement(serialDesc, 15, self.createdAtMs);
        if (output.shouldEncodeElementDefault(serialDesc, 16) || self.serverId != null) {
            output.encodeNullableSerializableElement(serialDesc, 16, StringSerializer.INSTANCE, self.serverId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 17) || self.chunks != 0) {
            output.encodeIntElement(serialDesc, 17, self.chunks);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 18) || self.chunkSize != 0) {
            output.encodeIntElement(serialDesc, 18, self.chunkSize);
        }
        // failed defaults to false, so it is written only when it is true or when defaults are
        // forced. unsure at index 22 follows the same rule.
        if (output.shouldEncodeElementDefault(serialDesc, 19) || self.failed) {
            output.encodeBooleanElement(serialDesc, 19, self.failed);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 20) || self.error != null) {
            output.encodeNullableSerializableElement(serialDesc, 20, StringSerializer.INSTANCE, self.error);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 21) || self.attempts != 0) {
            output.encodeIntElement(serialDesc, 21, self.attempts);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 22) || self.unsure) {
            output.encodeBooleanElement(serialDesc, 22, self.unsure);
        }
    }

    public static WhisperJob copy$default(WhisperJob self, String id, String owner, String kind, String caption,
            String privacy, int tone, String mime, long bytes, Integer width, Integer height, Long durationMs,
            String thumb, String peaks, String file, String poster, long createdAtMs, String serverId, int chunks,
            int chunkSize, boolean failed, String error, int attempts, boolean unsure, int mask, Object unused) {
        // Unlike the mask constructor, a set bit here keeps self's current value, and this
        // includes the required fields at bits 1, 2, 4, 0x10 and 0x8000. Example: mask = 0x77FFFF
        // keeps every field except failed (0x80000), which comes from the argument. The result is
        // always a new job built by copy.
        if ((mask & 1) != 0) {
            id = self.id;
        }
        if ((mask & 2) != 0) {
            owner = self.owner;
        }
        if ((mask & 4) != 0) {
            kind = self.kind;
        }
        if ((mask & 8) != 0) {
            caption = self.caption;
        }
        if ((mask & 0x10) != 0) {
            privacy = self.privacy;
        }
        if ((mask & 0x20) != 0) {
            tone = self.tone;
        }
        if ((mask & 0x40) != 0) {
            mime = self.mime;
        }
        if ((mask & 0x80) != 0) {
            bytes = self.bytes;
        }
        if ((mask & 0x100) != 0) {
            width = self.width;
        }
        if ((mask & 0x200) != 0) {
            height = self.height;
        }
        if ((mask & 0x400) != 0) {
            durationMs = self.durationMs;
        }
        if ((mask & 0x800) != 0) {
            thumb = self.thumb;
        }
        if ((mask & 0x1000) != 0) {
            peaks = self.peaks;
        }
        if ((mask & 0x2000) != 0) {
            file = self.file;
        }
        if ((mask & 0x4000) != 0) {
            poster = self.poster;
        }
        // createdAtMs has a bit here even though the mask constructor gives it none, because a
        // copy can keep it.
        if ((mask & 0x8000) != 0) {
            createdAtMs = self.createdAtMs;
        }
        if ((mask & 0x10000) != 0) {
            serverId = self.serverId;
        }
        if ((mask & 0x20000) != 0) {
            chunks = self.chunks;
        }
        if ((mask & 0x40000) != 0) {
            chunkSize = self.chunkSize;
        }
        if ((mask & 0x80000) != 0) {
            failed = self.failed;
        }
        if ((mask & 0x100000) != 0) {
            error = self.error;
        }
        if ((mask & 0x200000) != 0) {
            attempts = self.attempts;
        }
        if ((mask & 0x400000) != 0) {
            unsure = self.unsure;
        }
        return self.copy(id, owner, kind, caption, privacy, tone, mime, bytes, width, height, durationMs, thumb,
                peaks, file, poster, createdAtMs, serverId, chunks, chunkSize, failed, error, attempts, unsure);
    }

    /**
     * The getters return stored values unchanged. width, height, durationMs and the other nullable
     * fields can therefore return null, and caption returns "" when it was never set.
     */
    public final long getBytes() {
        return bytes;
    }

    public final String getCaption() {
        return caption;
    }

    public final int getChunkSize() {
        return chunkSize;
    }

    public final int getChunks() {
        return chunks;
    }

    public final long getCreatedAtMs() {
        return createdAtMs;
    }

    public final Long getDurationMs() {
        return durationMs;
    }

    public final String getError() {
        return error;
    }

    public final boolean getFailed() {
        return failed;
    }

    public final String getFile() {
        return file;
    }

    public final Integer getHeight() {
        return height;
    }

    public final String getId() {
        return id;
    }

    public final String getKind() {
        return kind;
    }

    public final String getMime() {
        return mime;
    }

    public final String getOwner() {
        return owner;
    }

    public final String getPeaks() {
        return peaks;
    }

    public final String getPoster() {
        return poster;
    }

    public final String getPrivacy() {
        return privacy;
    }

    public final String getServerId() {
        return serverId;
    }

    public final String getThumb() {
        return thumb;
    }

    public final int getTone() {
        return tone;
    }

    public final boolean getUnsure() {
        return unsure;
    }

    // unknown kind values fall back to TEXT
    public final WhisperKind getWhisperKind() {
        // fromValue only maps the string; the raw kind is kept, and equals, hashCode and
        // write$Self still use it. Two jobs with different unknown kind strings both report TEXT
        // here yet compare unequal.
        WhisperKind whisperKind = WhisperKindCompanion.fromValue(this.kind);
        return whisperKind == null ? WhisperKind.TEXT : whisperKind;
    }

    public final Integer getWidth() {
        return width;
    }

    /**
     * componentN returns the field at serial index N - 1. For example, component10 is height at
     * index 9 and component23 is unsure.
     */
    public final String component1() {
        return id;
    }

    public final Integer component10() {
        return height;
    }

    public final Long component11() {
        return durationMs;
    }

    public final String component12() {
        return thumb;
    }

    public final String component13() {
        return peaks;
    }

    @Override
    public boolean equals(Object other) {
        // All 23 fields are compared, the same set that hashCode mixes. areEqual is null-safe and
        // compares the boxed width, height and durationMs by value, not by reference.
        if (this == other) {
            return true;
        }
        if (!(other instanceof WhisperJob)) {
            return false;
        }
        WhisperJob job = (WhisperJob) other;
        if (!Intrinsics.areEqual(id, job.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(owner, job.owner)) {
            return false;
        }
        if (!Intrinsics.areEqual(kind, job.kind)) {
            return false;
        }
        if (!Intrinsics.areEqual(caption, job.caption)) {
            return false;
        }
        if (!Intrinsics.areEqual(privacy, job.privacy)) {
            return false;
        }
        if (tone != job.tone) {
            return false;
        }
        if (!Intrinsics.areEqual(mime, job.mime)) {
            return false;
        }
        if (bytes != job.bytes) {
            return false;
        }
        if (!Intrinsics.areEqual(width, job.width)) {
            return false;
        }
        if (!Intrinsics.areEqual(height, job.height)) {
            return false;
        }
        if (!Intrinsics.areEqual(durationMs, job.durationMs)) {
            return false;
        }
        if (!Intrinsics.areEqual(thumb, job.thumb)) {
            return false;
        }
        if (!Intrinsics.areEqual(peaks, job.peaks)) {
            return false;
        }
        if (!Intrinsics.areEqual(file, job.file)) {
            return false;
        }
        if (!Intrinsics.areEqual(poster, job.poster)) {
            return false;
        }
        if (createdAtMs != job.createdAtMs) {
            return false;
        }
        if (!Intrinsics.areEqual(serverId, job.serverId)) {
            return false;
        }
        if (chunks != job.chunks) {
            return false;
        }
        if (chunkSize != job.chunkSize) {
            return false;
        }
        if (failed != job.failed) {
            return false;
        }
        if (!Intrinsics.areEqual(error, job.error)) {
            return false;
        }
        if (attempts != job.attempts) {
            return false;
        }
        return unsure == job.unsure;
    }

    public final String component14() {
        return file;
    }

    public final String component15() {
        return poster;
    }

    public final long component16() {
        return createdAtMs;
    }

    @Override
    public int hashCode() {
        // id is dereferenced directly, so hashCode throws NullPointerException if id is null.
        // Nullable fields below add 0 when null and then multiply by 31.
        int result = id.hashCode() * 31;
        result = Bits.step(owner, result, 31);
        result = Bits.step(kind, result, 31);
        result = Bits.step(caption, result, 31);
        result = Bits.step(privacy, result, 31);
        result = Bits.step(tone, result, 31);
        result = (result + (mime == null ? 0 : mime.hashCode())) * 31;
        result = Bits.step(bytes, result, 31);
        result = (result + (width == null ? 0 : width.hashCode())) * 31;
        result = (result + (height == null ? 0 : height.hashCode())) * 31;
        result = (result + (durationMs == null ? 0 : durationMs.hashCode())) * 31;
        result = (result + (thumb == null ? 0 : thumb.hashCode())) * 31;
        result = (result + (peaks == null ? 0 : peaks.hashCode())) * 31;
        result = (result + (file == null ? 0 : file.hashCode())) * 31;
        result = (result + (poster == null ? 0 : poster.hashCode())) * 31;
        result = Bits.step(createdAtMs, result, 31);
        result = (result + (serverId == null ? 0 : serverId.hashCode())) * 31;
        result = Bits.step(chunks, result, 31);
        result = Bits.step(Bits.step(chunkSize, result, 31), 31, failed);
        result = (result + (error == null ? 0 : error.hashCode())) * 31;
        result = Bits.step(attempts, result, 31);
        // The last field is added without a final multiply. Boolean.hashCode is 1231 for true and
        // 1237 for false, so setting unsure to true lowers the hash by exactly 6.
        return Boolean.hashCode(unsure) + result;
    }

    public final String component17() {
        return serverId;
    }

    public final int component18() {
        return chunks;
    }

    public final int component19() {
        return chunkSize;
    }

    public final String component2() {
        return owner;
    }

    public final boolean component20() {
        return failed;
    }

    public final String component21() {
        return error;
    }

    public final int component22() {
        return attempts;
    }

    public final boolean component23() {
        return unsure;
    }

    public final String component3() {
        return kind;
    }

    public final String component4() {
        return caption;
    }

    public final String component5() {
        return privacy;
    }

    public final int component6() {
        return tone;
    }

    @Override
    public String toString() {
        // Fields are listed in constructor order. Values appended straight to the StringBuilder,
        // such as mime, print a null as "null".
        StringBuilder builder = Bits.builderOf("WhisperJob(id=", id, ", owner=", owner, ", kind=");
        Bits.appendFour(builder, kind, ", caption=", caption, ", privacy=");
        builder.append(privacy);
        builder.append(", tone=");
        builder.append(tone);
        builder.append(", mime=");
        builder.append(mime);
        builder.append(", bytes=");
        builder.append(bytes);
        builder.append(", width=");
        builder.append(width);
        builder.append(", height=");
        builder.append(height);
        builder.append(", durationMs=");
        builder.append(durationMs);
        builder.append(", thumb=");
        builder.append(thumb);
        Bits.appendFour(builder, ", peaks=", peaks, ", file=", file);
        return builder.append(", poster=").append(poster).append(", createdAtMs=").append(createdAtMs)
                .append(", serverId=").append(serverId).append(", chunks=").append(chunks).append(", chunkSize=")
                .append(chunkSize).append(", failed=").append(failed).append(", error=").append(error)
                .append(", attempts=").append(attempts).append(", unsure=").append(unsure).append(")").toString();
    }

    public final String component7() {
        return mime;
    }

    public final long component8() {
        return bytes;
    }

    public final Integer component9() {
        return width;
    }

    /**
     * Always allocates a new job through the all-fields constructor. Unlike copy$default, it takes
     * every value from its arguments.
     */
    public final WhisperJob copy(String id, String owner, String kind, String caption, String privacy, int tone,
            String mime, long bytes, Integer width, Integer height, Long durationMs, String thumb, String peaks,
            String file, String poster, long createdAtMs, String serverId, int chunks, int chunkSize, boolean failed,
            String error, int attempts, boolean unsure) {
        return new WhisperJob(id, owner, kind, caption, privacy, tone, mime, bytes, width, height, durationMs, thumb,
                peaks, file, poster, createdAtMs, serverId, chunks, chunkSize, failed, error, attempts, unsure);
    }

    public final int getAttempts() {
        return attempts;
    }
}
