/*
 * Request body that seals a finished upload, sent by UploadApi.completeUpload. scope and caption
 * are required; replyToId and thumb are optional and default to null. The four-argument
 * constructor rejects a null scope or caption. UploadSealRequestSerializer's descriptor backs the
 * bitmask constructor used when decoding. write$Self$0 writes the two required strings and omits
 * each optional one while it is null, unless the format asks for defaults. The remaining members
 * give value semantics over all four fields.
 */
package app.network;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Seals a finished upload as a message: where it goes (scope) and its caption, optionally a reply and a thumbnail.
 */
@Serializable
public final class UploadSealRequest {
    public static final SerializersHolderH Companion = new SerializersHolderH();
    private final String scope;
    private final String caption;
    private final String replyToId;
    private final String thumb;

    public UploadSealRequest(String scope, String caption, String replyToId, String thumb) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(caption, "caption");
        this.scope = scope;
        this.caption = caption;
        this.replyToId = replyToId;
        this.thumb = thumb;
    }

    /**
     * Deserialization constructor: bit 1 << i of seen is set when element i was read; a missing
     * optional element takes its default, a missing required one fails.
     */
    public UploadSealRequest(int seen, String scope, String caption, String replyToId, String thumb, SerializationConstructorMarker marker) {
        // Mask 3 covers bits 1 and 2, that is scope and caption. For example, seen = 5 (scope and
        // replyToId read) gives 5 & 3 = 1, not 3, so the missing-field exception is thrown.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, UploadSealRequestSerializer.INSTANCE.getDescriptor());
        }
        this.scope = scope;
        this.caption = caption;
        // Bits 4 and 8 are elements 2 and 3; a clear bit forces null regardless of the argument.
        this.replyToId = (seen & 4) == 0 ? null : replyToId;
        this.thumb = (seen & 8) == 0 ? null : thumb;
    }

    public static final void write$Self$0(UploadSealRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Indices 0 to 3 must match the element order of UploadSealRequestSerializer's descriptor;
        // the required strings are always written.
        output.encodeStringElement(serialDesc, 0, self.scope);
        output.encodeStringElement(serialDesc, 1, self.caption);
        // Left out when it holds its default, unless the format encodes defaults.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.replyToId != null) {
            // The nullable encoder is needed because the shouldEncodeElementDefault branch can
            // write a null replyToId.
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.replyToId);
        }
        // Left out when it holds its default, unless the format encodes defaults.
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.thumb != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.thumb);
        }
    }

    public final String getScope() {
        return this.scope;
    }

    public final String getCaption() {
        return this.caption;
    }

    public final String getReplyToId() {
        return this.replyToId;
    }

    public final String getThumb() {
        return this.thumb;
    }

    public final String component1() {
        return this.scope;
    }

    public final String component2() {
        return this.caption;
    }

    public final String component3() {
        return this.replyToId;
    }

    public final String component4() {
        return this.thumb;
    }

    public final UploadSealRequest copy(String scope, String caption, String replyToId, String thumb) {
        return new UploadSealRequest(scope, caption, replyToId, thumb);
    }

    @Override
    public String toString() {
        return "UploadSealRequest(scope=" + this.scope + ", caption=" + this.caption + ", replyToId=" + this.replyToId + ", thumb=" + this.thumb + ")";
    }

    @Override
    public int hashCode() {
        // scope and caption are hashed with no null guard; the optional fields below count as 0
        // when null.
        int result = this.scope.hashCode();
        result = (result * 31) + this.caption.hashCode();
        result = (result * 31) + (this.replyToId == null ? 0 : this.replyToId.hashCode());
        result = (result * 31) + (this.thumb == null ? 0 : this.thumb.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UploadSealRequest)) {
            return false;
        }
        UploadSealRequest that = (UploadSealRequest) other;
        // All four fields take part, so two seals differing only in thumb are not equal.
        return Intrinsics.areEqual(this.scope, that.scope) && Intrinsics.areEqual(this.caption, that.caption) && Intrinsics.areEqual(this.replyToId, that.replyToId) && Intrinsics.areEqual(this.thumb, that.thumb);
    }
}
