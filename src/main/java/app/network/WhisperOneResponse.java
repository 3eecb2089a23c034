/*
 * Wraps one optional WhisperDto in an immutable value for kotlinx.serialization. The whisper
 * defaults to null in the no-argument, mask and decoding constructors. write$Self writes it
 * through WhisperDtoSerializer only when it is present or when the encoder asks for defaults.
 * equals and hashCode rest on WhisperDto's own equality and hash.
 */
package app.network;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class WhisperOneResponse {
    public static final VerificationDtoSerializerProvider Companion = new VerificationDtoSerializerProvider();
    private final WhisperDto getWhisper;

    
    /**
     * Mask 1 leaves the whisper null.
     */
    public WhisperOneResponse() {
        this(null, 1, null);
    }
    
    public WhisperOneResponse(WhisperDto whisper) {
        super();
        this.getWhisper = whisper;
    }
    
    public final WhisperDto getWhisper() {
        return this.getWhisper;
    }
    
    public final WhisperDto component1() {
        return this.getWhisper;
    }
    
    public final WhisperOneResponse copy(WhisperDto whisper) {
        return new WhisperOneResponse(whisper);
    }
    
    /**
     * Bit 1 of i keeps the current whisper instead of the argument.
     */
    public static WhisperOneResponse copy$default(WhisperOneResponse whisperOneResponse,
            WhisperDto whisper, int i, Object obj) {
        if ((i & 1) != 0) {
            whisper = whisperOneResponse.getWhisper;
        }
        return whisperOneResponse.copy(whisper);
    }
    
    @Override
    public String toString() {
        return new StringBuilder().append("WhisperOneResponse(whisper=").append(
            this.getWhisper).append(")").toString();
    }
    
    @Override
    public int hashCode() {
        // Uses WhisperDto.hashCode, or 0 when the whisper is null.
        return this.getWhisper == null ? 0 : this.getWhisper.hashCode();
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (! (other instanceof WhisperOneResponse)) {
            return false;
        }
        WhisperOneResponse that = (WhisperOneResponse)other;
        // Intrinsics.areEqual treats two null whispers as equal and otherwise calls
        // WhisperDto.equals.
        if (!Intrinsics.areEqual(this.getWhisper, that.getWhisper)) {
            return false;
        }
        return true;
    }
    
    /**
     * Bit 1 of mask replaces the argument with null.
     */
    public WhisperOneResponse(WhisperDto whisper, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : whisper);
    }
    
    /**
     * Decoding constructor. The whisper is optional, so a seen value without bit 1 gives null
     * instead of a missing-field error.
     */
    public WhisperOneResponse(int i, WhisperDto whisperDto, SerializationConstructorMarker serializationConstructorMarker) {
        if ((i & 1) == 0) {
            whisperDto = null;
        }
        this.getWhisper = whisperDto;
    }
    
    public static final void write$Self(WhisperOneResponse self, CompositeEncoder output,
            SerialDescriptor serialDesc) {
        // The whisper is written only when present or when defaults are encoded.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.getWhisper != null) {
            output.encodeNullableSerializableElement(serialDesc, 0,
                WhisperDtoSerializer.INSTANCE, self.getWhisper);
        }
    }
    
}
