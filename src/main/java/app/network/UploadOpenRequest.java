/*
 * Describes an upload to be opened: four required strings (scope, targetId, mime, name), a byte
 * count and four nullable extras (width, height, durationMs, caption). The masked serialization
 * constructor requires the first five fields and sets any absent extra to null. writeSelf leaves
 * out null extras unless the encoder asks for defaults, so the two sides agree on a round trip.
 * copy$default and the DefaultConstructorMarker constructor use bit masks to choose between passed
 * values, current values and nulls. toString shows only scope, mime and bytes.
 */
package app.network;

import app.dispatch.Bits;
import kotlin.jvm.internal.DefaultConstructorMarker;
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
public final class UploadOpenRequest {
    public static final int DEFAULT_SEEN = 0;
    public static final UploadOpenRequestCompanion Companion = new UploadOpenRequestCompanion();
    private final String scope;
    private final String targetId;
    private final String mime;
    private final String name;
    /**
     * A primitive long, so it is always present, unlike the nullable extras below it.
     */
    private final long bytes;
    private final Integer width;
    private final Integer height;
    private final Long durationMs;
    private final String caption;

    // Used by the generated serializer; bits of i mark which fields were read.
    public UploadOpenRequest(
        int i,
        String scope,
        String targetId,
        String mime,
        String name,
        long bytes,
        Integer width,
        Integer height,
        Long durationMs,
        String caption,
        SerializationConstructorMarker serializationMarker) {
        // 31 is bits 1, 2, 4, 8 and 16, which are scope, targetId, mime, name and bytes. If mime
        // is missing, i is 59 and 59 & 31 = 27, which is not 31, so throwMissingFieldException
        // fires. The throw null keeps the branch from reaching the assignments.
        if (31 != (i & 31)) {
            PluginExceptionsKt.throwMissingFieldException(i, 31, UploadOpenRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.scope = scope;
        this.targetId = targetId;
        this.mime = mime;
        this.name = name;
        this.bytes = bytes;
        // Bits 32, 64, 128 and 256 mark the optional extras. When a bit is clear the field becomes
        // null whatever argument was passed, so placeholder values from the reader are discarded.
        if ((i & 32) == 0) {
            this.width = null;
        } else {
            this.width = width;
        }
        if ((i & 64) == 0) {
            this.height = null;
        } else {
            this.height = height;
        }
        if ((i & 128) == 0) {
            this.durationMs = null;
        } else {
            this.durationMs = durationMs;
        }
        if ((i & 256) == 0) {
            this.caption = null;
        } else {
            this.caption = caption;
        }
    }

    /**
     * A set bit keeps this instance's value, and a clear bit takes the argument. With i = 495,
     * which is all nine bits (511) minus 16, only bytes comes from the argument. copy then runs
     * the null checks on the four required strings.
     */
    public static UploadOpenRequest copy$default(
        UploadOpenRequest uploadOpenRequest,
        String scope,
        String targetId,
        String mime,
        String name,
        long bytes,
        Integer width,
        Integer height,
        Long durationMs,
        String caption,
        int i,
        Object marker) {
        if ((i & 1) != 0) {
            scope = uploadOpenRequest.scope;
        }
        if ((i & 2) != 0) {
            targetId = uploadOpenRequest.targetId;
        }
        if ((i & 4) != 0) {
            mime = uploadOpenRequest.mime;
        }
        if ((i & 8) != 0) {
            name = uploadOpenRequest.name;
        }
        if ((i & 16) != 0) {
            bytes = uploadOpenRequest.bytes;
        }
        if ((i & 32) != 0) {
            width = uploadOpenRequest.width;
        }
        if ((i & 64) != 0) {
            height = uploadOpenRequest.height;
        }
        if ((i & 128) != 0) {
            durationMs = uploadOpenRequest.durationMs;
        }
        if ((i & 256) != 0) {
            caption = uploadOpenRequest.caption;
        }
        return uploadOpenRequest.copy(scope, targetId, mime, name, bytes, width, height, durationMs, caption);
    }

    /**
     * Indexes 0 to 4 are written unconditionally, which matches the five bits the masked
     * constructor requires.
     */
    public static final void writeSelf(UploadOpenRequest uploadOpenRequest, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, uploadOpenRequest.scope);
        output.encodeStringElement(serialDesc, 1, uploadOpenRequest.targetId);
        output.encodeStringElement(serialDesc, 2, uploadOpenRequest.mime);
        output.encodeStringElement(serialDesc, 3, uploadOpenRequest.name);
        output.encodeLongElement(serialDesc, 4, uploadOpenRequest.bytes);
        // An optional field is written when it is non-null or when output.shouldEncodeElementDefault(serialDesc, 5) is true. A
        // skipped null comes back as null, because the serializer constructor fills absent
        // optional bits with null.
        if (output.shouldEncodeElementDefault(serialDesc, 5) || uploadOpenRequest.width != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, IntSerializer.INSTANCE, uploadOpenRequest.width);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || uploadOpenRequest.height != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, IntSerializer.INSTANCE, uploadOpenRequest.height);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 7) || uploadOpenRequest.durationMs != null) {
            output.encodeNullableSerializableElement(serialDesc, 7, LongSerializer.INSTANCE, uploadOpenRequest.durationMs);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 8) || uploadOpenRequest.caption != null) {
            output.encodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, uploadOpenRequest.caption);
        }
    }

    public final String getScope() {
        return this.scope;
    }

    public final String getTargetId() {
        return this.targetId;
    }

    public final String getMime() {
        return this.mime;
    }

    public final String getName() {
        return this.name;
    }

    public final long getBytes() {
        return this.bytes;
    }

    public final Integer getWidth() {
        return this.width;
    }

    public final Integer getHeight() {
        return this.height;
    }

    public final Long getDurationMs() {
        return this.durationMs;
    }

    public final String getCaption() {
        return this.caption;
    }

    /**
     * Only the four required strings are null-checked; width, height, durationMs and caption pass
     * through as given, null included.
     */
    public final UploadOpenRequest copy(String scope, String targetId, String mime, String name, long bytes, Integer width, Integer height, Long durationMs, String caption) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(targetId, "targetId");
        Intrinsics.checkNotNullParameter(mime, "mime");
        Intrinsics.checkNotNullParameter(name, "name");
        return new UploadOpenRequest(scope, targetId, mime, name, bytes, width, height, durationMs, caption);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UploadOpenRequest)) {
            return false;
        }
        UploadOpenRequest uploadOpenRequest = (UploadOpenRequest) obj;
        return Intrinsics.areEqual(this.scope, uploadOpenRequest.scope) &&
            Intrinsics.areEqual(this.targetId, uploadOpenRequest.targetId) &&
            Intrinsics.areEqual(this.mime, uploadOpenRequest.mime) &&
            Intrinsics.areEqual(this.name, uploadOpenRequest.name) &&
            this.bytes == uploadOpenRequest.bytes &&
            Intrinsics.areEqual(this.width, uploadOpenRequest.width) &&
            Intrinsics.areEqual(this.height, uploadOpenRequest.height) &&
            Intrinsics.areEqual(this.durationMs, uploadOpenRequest.durationMs) &&
            Intrinsics.areEqual(this.caption, uploadOpenRequest.caption);
    }

    public int hashCode() {
        // Fields are folded in the same order that equals compares them, with 31 given as the
        // multiplier. Each null extra adds 0, so two instances that equals accepts always hash
        // alike.
        int stringsHash = Bits.step(this.name, Bits.step(this.mime, Bits.step(this.targetId, this.scope.hashCode() * 31, 31), 31), 31);
        int bytesHash = Bits.step(this.bytes, stringsHash, 31);
        Integer width = this.width;
        int widthHash = (bytesHash + (width == null ? 0 : width.hashCode())) * 31;
        Integer height = this.height;
        int heightHash = (widthHash + (height == null ? 0 : height.hashCode())) * 31;
        Long durationMs = this.durationMs;
        int durationHash = (heightHash + (durationMs == null ? 0 : durationMs.hashCode())) * 31;
        String caption = this.caption;
        return durationHash + (caption != null ? caption.hashCode() : 0);
    }

    public String toString() {
        String scope = this.scope;
        String mime = this.mime;
        long bytes = this.bytes;
        // targetId, name, the dimensions, durationMs and caption are not passed to the builder, so
        // they never appear in the text.
        StringBuilder builder = Bits.builderOf("UploadOpenRequest(scope=", scope, ", mime=", mime, ", bytes=");
        return Bits.finish(bytes, ")", builder);
    }

    /**
     * checkNotNullParameter throws for a null scope, targetId, mime or name; the four extras may
     * be null.
     */
    public UploadOpenRequest(String scope, String targetId, String mime, String name, long bytes, Integer width, Integer height, Long durationMs, String caption) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(targetId, "targetId");
        Intrinsics.checkNotNullParameter(mime, "mime");
        Intrinsics.checkNotNullParameter(name, "name");
        this.scope = scope;
        this.targetId = targetId;
        this.mime = mime;
        this.name = name;
        this.bytes = bytes;
        this.width = width;
        this.height = height;
        this.durationMs = durationMs;
        this.caption = caption;
    }

    // Fills in null for the optional arguments flagged in i.
    public UploadOpenRequest(String scope, String targetId, String mime, String name, long bytes, Integer width, Integer height, Long durationMs, String caption, int i, DefaultConstructorMarker defaultMarker) {
        // Only bits 32 to 256 are consulted, so the required arguments are always taken as passed.
        // With i = 288 (32 + 256), width and caption become null while height and durationMs keep
        // their arguments.
        this(scope, targetId, mime, name, bytes, (i & 32) != 0 ? null : width, (i & 64) != 0 ? null : height, (i & 128) != 0 ? null : durationMs, (i & 256) != 0 ? null : caption);
    }

    /**
     * This accessor and the ones after it read the same fields as the plain getters above, so
     * either set returns identical values.
     */
    public final Integer getWidthValue() {
        return this.width;
    }

    public final Integer getHeightValue() {
        return this.height;
    }

    public final Long getDurationValue() {
        return this.durationMs;
    }

    public final String getCaptionText() {
        return this.caption;
    }

    public final String getScopeName() {
        return this.scope;
    }

    public final String getTargetIdValue() {
        return this.targetId;
    }

    public final String getMimeType() {
        return this.mime;
    }

    public final String getFileName() {
        return this.name;
    }

    public final long getSizeBytes() {
        return this.bytes;
    }
}
