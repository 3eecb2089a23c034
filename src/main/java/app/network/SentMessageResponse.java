/*
 * Wraps one optional, nullable SentMessageDto that defaults to null. The decoding constructor sets
 * it to null when mask bit 1 is clear, the default-argument constructor when bit 1 is set.
 * writeSelf leaves it out when null unless the encoder asks for defaults.
 */
package app.network;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class SentMessageResponse {
    public static final SerializerAccessorOne Companion = new SerializerAccessorOne();
    public static final int VERSION = 0;

    private final SentMessageDto message;

    public SentMessageResponse() {
        // Mask 1 tells the default-argument constructor to use null for the message.
        this((SentMessageDto) null, 1, (DefaultConstructorMarker) null);
    }

    /**
     * With bit 1 set, the current message replaces the argument.
     */
    public static SentMessageResponse copy$default(SentMessageResponse sentMessageResponse, SentMessageDto sentMessageDto, int mask, Object marker) {
        if ((mask & 1) != 0) {
            sentMessageDto = sentMessageResponse.message;
        }
        return sentMessageResponse.copy(sentMessageDto);
    }

    // The message is written only when present or when the encoder asks for defaults
    public static final void writeSelf(SentMessageResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // When the message is null, the field is written only if output.shouldEncodeElementDefault(serialDesc, 0) holds.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.message != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, SentMessageDtoSerializer.INSTANCE, self.message);
        }
    }

    public final SentMessageDto component1() {
        return this.message;
    }

    /**
     * No null check here, since the message may be null.
     */
    public final SentMessageResponse copy(SentMessageDto sentMessageDto) {
        return new SentMessageResponse(sentMessageDto);
    }

    public final SentMessageDto getMessage() {
        return this.message;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SentMessageResponse)) {
            return false;
        }
        return Intrinsics.areEqual(this.message, ((SentMessageResponse) obj).message);
    }

    @Override
    public int hashCode() {
        SentMessageDto sentMessageDto = this.message;
        // A null message hashes to 0, so a response built with no arguments hashes to 0.
        if (sentMessageDto == null) {
            return 0;
        }
        return sentMessageDto.hashCode();
    }

    @Override
    public String toString() {
        return "SentMessageResponse(message=" + this.message + ")";
    }

    public SentMessageResponse(int seen, SentMessageDto sentMessageDto, SerializationConstructorMarker serializationConstructorMarker) {
        // No required check: seen 0 gives a null message even if a non-null value was passed.
        if ((seen & 1) == 0) {
            this.message = null;
        } else {
            this.message = sentMessageDto;
        }
    }

    public SentMessageResponse(SentMessageDto message) {
        this.message = message;
    }

    public SentMessageResponse(SentMessageDto sentMessageDto, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask 1 yields null whatever message is passed; mask 0 keeps it.
        this((mask & 1) != 0 ? null : sentMessageDto);
    }
}
