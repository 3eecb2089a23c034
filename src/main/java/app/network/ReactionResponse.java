/*
 * Wraps one required ReactionMessageDto, with Kotlin data-class members and kotlinx.serialization
 * support. Construction and copy reject a null message. The decoding constructor rejects input
 * that lacked the message key by throwing a missing-field error built from
 * ReactionResponseSerializer's descriptor.
 */
package app.network;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ReactionResponse {

    public static final int STABLE_LIMIT = 8;

    public static final ReactionResponseSerializerHolder Companion = new ReactionResponseSerializerHolder();

    private final ReactionMessageDto message;

    public ReactionResponse(ReactionMessageDto message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    /**
     * Mask bit 0 keeps the current message in place of the argument. With mask 0 the argument is
     * used as given and is checked by copy.
     */
    public static ReactionResponse copy$default(ReactionResponse reactionResponse, ReactionMessageDto reactionMessageDto, int mask, Object obj) {
        if ((mask & 1) != 0) {
            reactionMessageDto = reactionResponse.message;
        }
        return reactionResponse.copy(reactionMessageDto);
    }

    /**
     * message has no default, so it is written every time with no shouldEncodeElementDefault
     * check.
     */
    public static final void write$Self$shared_release(ReactionResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeSerializableElement(serialDesc, 0, ReactionMessageDtoSerializer.INSTANCE, self.message);
    }

    public final ReactionMessageDto component1() {
        return this.message;
    }

    public final ReactionResponse copy(ReactionMessageDto message) {
        Intrinsics.checkNotNullParameter(message, "message");
        return new ReactionResponse(message);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReactionResponse)) {
            return false;
        }
        return Intrinsics.areEqual(this.message, ((ReactionResponse) obj).message);
    }

    public final ReactionMessageDto getMessage() {
        return this.message;
    }

    /**
     * Hashing uses only message, matching equals, which compares only message.
     */
    public int hashCode() {
        return this.message.hashCode();
    }

    public String toString() {
        return "ReactionResponse(message=" + this.message + ")";
    }

    // The message field is required, so bit 0 of seenMask must be set.
    public ReactionResponse(int seenMask, ReactionMessageDto reactionMessageDto, SerializationConstructorMarker serializationConstructorMarker) {
        // For a mask of 0, 1 != 0 holds and throwMissingFieldException throws; the throw null
        // after it only ends the branch, so message is assigned only when the key was present.
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, ReactionResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.message = reactionMessageDto;
    }
}
