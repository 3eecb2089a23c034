/*
 * Request body for sending a sticker. It has required scope, targetId and clientId strings, an
 * optional replyToId that defaults to null and a retry flag that defaults to false. The mask
 * constructor used when decoding checks the required bits and fills in the defaults for absent
 * optional elements. writeSelf leaves out replyToId and retry when they hold their defaults,
 * unless the encoder asks for defaults. copyDefaults and the DefaultConstructorMarker constructor
 * resolve omitted arguments through a bit mask, and the other members give value semantics over
 * the five fields.
 */
package app.network;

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
public final class StickerSendRequest {

    public static final int SERIAL_FLAGS = 0;

    public static final SentMessageSerializerProvider Companion = new SentMessageSerializerProvider();

    private final String clientId;

    private final String replyToId;
    private final boolean retry;

    private final String scope;

    private final String targetId;

    public StickerSendRequest(int seenFields, String scope, String targetId, String replyToId, String clientId, boolean retry, SerializationConstructorMarker marker) {
        // Bits 0, 1 and 3 mark the required fields.
        if (11 != (seenFields & 11)) {
            // For example, mask 7 has scope, targetId and replyToId but no clientId, so 7 & 11 = 3
            // and this call throws MissingFieldException.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 11, StickerSendRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.scope = scope;
        this.targetId = targetId;
        // Bit 2 is replyToId and bit 4 is retry. When they are absent they take null and false,
        // the same defaults that writeSelf checks against.
        if ((seenFields & 4) == 0) {
            this.replyToId = null;
        } else {
            this.replyToId = replyToId;
        }
        this.clientId = clientId;
        if ((seenFields & 16) == 0) {
            this.retry = false;
        } else {
            this.retry = retry;
        }
    }

    /**
     * A set mask bit keeps the existing field instead of the argument, so mask 31 yields a copy
     * with every field unchanged.
     */
    public static StickerSendRequest copyDefaults(StickerSendRequest stickerSendRequest, String scope, String targetId, String replyToId, String clientId, boolean retry, int mask, Object unused) {
        return stickerSendRequest.copy((mask & 1) != 0 ? stickerSendRequest.scope : scope, (mask & 2) != 0 ? stickerSendRequest.targetId : targetId, (mask & 4) != 0 ? stickerSendRequest.replyToId : replyToId, (mask & 8) != 0 ? stickerSendRequest.clientId : clientId, (mask & 16) != 0 ? stickerSendRequest.retry : retry);
    }

    public static final void writeSelf(StickerSendRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.scope);
        output.encodeStringElement(serialDesc, 1, self.targetId);
        // replyToId is written only when it is non-null or defaults are forced; nullable encoding
        // lets a forced null be written.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.replyToId != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.replyToId);
        }
        output.encodeStringElement(serialDesc, 3, self.clientId);
        // retry is written only when it is true or defaults are forced, so a false flag normally
        // produces no element.
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.retry) {
            output.encodeBooleanElement(serialDesc, 4, self.retry);
        }
    }

    public final String component1() {
        return this.scope;
    }

    public final String component2() {
        return this.targetId;
    }

    public final String component3() {
        return this.replyToId;
    }

    public final String component4() {
        return this.clientId;
    }

    public final boolean component5() {
        return this.retry;
    }

    public final StickerSendRequest copy(String scope, String targetId, String replyToId, String clientId, boolean retry) {
        return new StickerSendRequest(scope, targetId, replyToId, clientId, retry);
    }

    public final String getClientId() {
        return this.clientId;
    }

    public final String getReplyToId() {
        return this.replyToId;
    }

    public final boolean getRetry() {
        return this.retry;
    }

    public final String getScope() {
        return this.scope;
    }

    public final String getTargetId() {
        return this.targetId;
    }

    public String toString() {
        String scope = this.scope;
        String targetId = this.targetId;
        String replyToId = this.replyToId;
        String clientId = this.clientId;
        boolean retry = this.retry;
        // The text is built in three Bits calls: the first adds scope and targetId, the second
        // replyToId and clientId, and the last retry with the closing parenthesis.
        StringBuilder builder = Bits.builderOf("StickerSendRequest(scope=", scope, ", targetId=", targetId, ", replyToId=");
        Bits.appendFields(builder, replyToId, ", clientId=", clientId, ", retry=");
        return Bits.finish(builder, retry, ")");
    }

    public StickerSendRequest(String scope, String targetId, String replyToId, String clientId, boolean retry, int mask, DefaultConstructorMarker marker) {
        // Only bits 4 and 16 matter here: they replace replyToId with null and retry with false,
        // and the required fields pass through unchanged.
        this(scope, targetId, (mask & 4) != 0 ? null : replyToId, clientId, (mask & 16) != 0 ? false : retry);
    }

    public StickerSendRequest(String scope, String targetId, String replyToId, String clientId, boolean retry) {
        this.scope = scope;
        this.targetId = targetId;
        this.replyToId = replyToId;
        this.clientId = clientId;
        this.retry = retry;
    }

    public int hashCode() {
        // Hashes are folded in the order scope, targetId, replyToId (0 when null) and clientId,
        // and retry's Boolean hash is added last.
        int targetHash = Bits.hashStep(this.targetId, this.scope.hashCode() * 31, 31);
        String replyToId = this.replyToId;
        return Boolean.hashCode(this.retry) + Bits.hashStep(this.clientId, (targetHash + (replyToId == null ? 0 : replyToId.hashCode())) * 31, 31);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StickerSendRequest)) {
            return false;
        }
        StickerSendRequest stickerSendRequest = (StickerSendRequest) obj;
        // Compares the same five fields that hashCode uses, with retry compared as a primitive.
        return Intrinsics.areEqual(this.scope, stickerSendRequest.scope) && Intrinsics.areEqual(this.targetId, stickerSendRequest.targetId) && Intrinsics.areEqual(this.replyToId, stickerSendRequest.replyToId) && Intrinsics.areEqual(this.clientId, stickerSendRequest.clientId) && this.retry == stickerSendRequest.retry;
    }
}
