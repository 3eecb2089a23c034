/*
 * Holds two optional boxed integers, received and chunks, as an immutable value for
 * kotlinx.serialization. Each defaults to null in the no-argument, mask and decoding constructors,
 * and write$Self skips a null count unless the encoder asks for defaults. Boxed Integer lets an
 * absent count stay distinct from zero, and equals and hashCode both accept nulls.
 */
package app.network;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class UploadChunkResponse {
    public static final SessionsDtoSerializerProvider Companion = new SessionsDtoSerializerProvider();
    private final Integer getReceived;
    private final Integer getChunks;

    
    /**
     * Mask 3 leaves both counts null.
     */
    public UploadChunkResponse() {
        this(null, null, 3, null);
    }
    
    public UploadChunkResponse(Integer received,
            Integer chunks) {
        super();
        this.getReceived = received;
        this.getChunks = chunks;
    }
    
    public final Integer getReceived() {
        return this.getReceived;
    }
    
    public final Integer getChunks() {
        return this.getChunks;
    }
    
    public final Integer component1() {
        return this.getReceived;
    }
    
    public final Integer component2() {
        return this.getChunks;
    }
    
    public final UploadChunkResponse copy(Integer received, Integer chunks) {
        return new UploadChunkResponse(received, chunks);
    }
    
    /**
     * Bit 1 of i keeps the current received and bit 2 the current chunks.
     */
    public static UploadChunkResponse copy$default(UploadChunkResponse uploadChunkResponse,
            Integer received, Integer chunks, int i, Object obj) {
        if ((i & 1) != 0) {
            received = uploadChunkResponse.getReceived;
        }
        if ((i & 2) != 0) {
            chunks = uploadChunkResponse.getChunks;
        }
        return uploadChunkResponse.copy(received, chunks);
    }
    
    @Override
    public String toString() {
        return new StringBuilder().append("UploadChunkResponse(received=").append(
            this.getReceived).append(", chunks=").append(this.getChunks).append(")").toString();
    }
    
    @Override
    public int hashCode() {
        // A null count adds 0; received = 2 and chunks = 5 give 2 * 31 + 5 = 67.
        int result = this.getReceived != null ? this.getReceived.hashCode() : 0;
        result = result * 31 + (this.getChunks != null ? this.getChunks.hashCode() : 0);
        return result;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (! (other instanceof UploadChunkResponse)) {
            return false;
        }
        UploadChunkResponse that = (UploadChunkResponse)other;
        // Intrinsics.areEqual compares with equals, so two separately boxed Integers with the same
        // value count as equal.
        if (!Intrinsics.areEqual(this.getReceived, that.getReceived)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.getChunks, that.getChunks)) {
            return false;
        }
        return true;
    }
    
    /**
     * Bits 1 and 2 of mask replace received and chunks with null.
     */
    public UploadChunkResponse(Integer received, Integer chunks, int mask,
            DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : received, (mask & 2) != 0 ? null : chunks);
    }
    
    /**
     * Decoding constructor. No count is required and a clear bit forces null, so seen = 1 keeps
     * received and stores null for chunks.
     */
    public UploadChunkResponse(int i, Integer num, Integer num2,
            SerializationConstructorMarker serializationConstructorMarker) {
        Integer num3;
        if ((i & 1) == 0) {
            num3 = null;
        } else {
            num3 = num;
        }
        this.getReceived = num3;
        if ((i & 2) == 0) {
            num2 = null;
        }
        this.getChunks = num2;
    }
    
    public static final void write$Self(UploadChunkResponse self, CompositeEncoder output,
            SerialDescriptor serialDesc) {
        // Each count is written only when present or when defaults are encoded.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.getReceived != null) {
            output.encodeNullableSerializableElement(serialDesc, 0,
                IntSerializer.INSTANCE, self.getReceived);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.getChunks != null) {
            output.encodeNullableSerializableElement(serialDesc, 1,
                IntSerializer.INSTANCE, self.getChunks);
        }
    }
    
}
