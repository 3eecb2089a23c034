/*
 * Holds a required id, a chunk count that defaults to 0, an optional chunk size and an optional
 * WhisperDto, with value-style copy, equals, hashCode and toString. A decoder rebuilds it through
 * the seen-mask constructor, which requires only id and fills any other absent element with its
 * default. writeSelf is the matching encoder. copy$default fills omitted arguments from the
 * receiver, while the DefaultConstructorMarker constructor uses the same defaults as decoding: 0
 * for chunks and null for chunkSize and whisper.
 */
package app.network;

import app.dispatch.Bits;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class WhisperOpenResponse {
    public static final WhisperOpenResponseSerializerHolder Companion = new WhisperOpenResponseSerializerHolder();
    public static final int STABLE_VERSION = 0;
    private final int chunks;
    private final Integer chunkSize;
    private final String id;
    private final WhisperDto whisper;

    /**
     * Only id is null-checked, so chunkSize and whisper may be null here.
     */
    public WhisperOpenResponse(String id, int chunks, Integer chunkSize, WhisperDto whisper) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.chunks = chunks;
        this.chunkSize = chunkSize;
        this.whisper = whisper;
    }

    /**
     * Mask bits mark omitted arguments that are taken from the receiver: 1 is id, 2 is chunks, 4
     * is chunkSize and 8 is whisper. For example, mask 9 keeps the receiver's id and whisper and
     * uses the passed chunks and chunkSize.
     */
    public static WhisperOpenResponse copy$default(WhisperOpenResponse whisperOpenResponse, String id, int chunks, Integer chunkSize, WhisperDto whisper, int mask, Object marker) {
        if ((mask & 1) != 0) {
            id = whisperOpenResponse.id;
        }
        if ((mask & 2) != 0) {
            chunks = whisperOpenResponse.chunks;
        }
        if ((mask & 4) != 0) {
            chunkSize = whisperOpenResponse.chunkSize;
        }
        if ((mask & 8) != 0) {
            whisper = whisperOpenResponse.whisper;
        }
        return whisperOpenResponse.copy(id, chunks, chunkSize, whisper);
    }

    /**
     * chunks is left out when it is 0 unless output.shouldEncodeElementDefault(serialDesc, 0) returns true. Nothing is lost,
     * because the seen-mask constructor sets chunks to 0 when its element is absent. A null
     * chunkSize or whisper is skipped the same way.
     */
    public static final void writeSelf(WhisperOpenResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.id);
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.chunks != 0) {
            output.encodeIntElement(serialDesc, 1, self.chunks);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.chunkSize != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, self.chunkSize);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.whisper != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, WhisperDtoSerializer.INSTANCE, self.whisper);
        }
    }

    public final WhisperOpenResponse copy(String id, int chunks, Integer chunkSize, WhisperDto whisper) {
        Intrinsics.checkNotNullParameter(id, "id");
        return new WhisperOpenResponse(id, chunks, chunkSize, whisper);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WhisperOpenResponse)) {
            return false;
        }
        WhisperOpenResponse whisperOpenResponse = (WhisperOpenResponse) obj;
        // Compares the same four fields, in the same order, that hashCode folds. areEqual treats
        // two nulls as equal, and chunks is compared as a primitive.
        if (!Intrinsics.areEqual(this.id, whisperOpenResponse.id)) {
            return false;
        }
        if (this.chunks != whisperOpenResponse.chunks) {
            return false;
        }
        if (!Intrinsics.areEqual(this.chunkSize, whisperOpenResponse.chunkSize)) {
            return false;
        }
        return Intrinsics.areEqual(this.whisper, whisperOpenResponse.whisper);
    }

    public final int getChunks() {
        return this.chunks;
    }

    /**
     * Returns the same field as getChunks, and each *Value getter here mirrors its plain getter.
     */
    public final int getChunksValue() {
        return this.chunks;
    }

    public final Integer getChunkSize() {
        return this.chunkSize;
    }

    public final Integer getChunkSizeValue() {
        return this.chunkSize;
    }

    public final String getId() {
        return this.id;
    }

    public final String getIdValue() {
        return this.id;
    }

    public final WhisperDto getWhisper() {
        return this.whisper;
    }

    public final WhisperDto getWhisperValue() {
        return this.whisper;
    }

    @Override
    public int hashCode() {
        // Starts from id's hash times 31 and passes it, along with chunks and 31, to Bits.step.
        // chunkSize and whisper are then folded in with another multiply by 31, and each adds 0
        // when null.
        int chunksHash = Bits.step(this.chunks, this.id.hashCode() * 31, 31);
        Integer chunkSize = this.chunkSize;
        int whisperHash = 0;
        int chunkSizeHash = (chunksHash + (chunkSize == null ? 0 : chunkSize.hashCode())) * 31;
        WhisperDto whisper = this.whisper;
        if (whisper != null) {
            whisperHash = whisper.hashCode();
        }
        return chunkSizeHash + whisperHash;
    }

    @Override
    public String toString() {
        String id = this.id;
        int chunks = this.chunks;
        Integer chunkSize = this.chunkSize;
        WhisperDto whisper = this.whisper;
        // A null chunkSize or whisper prints as null, and whisper's text comes from its own
        // toString.
        return "WhisperOpenResponse(id=" + id + ", chunks=" + chunks + ", chunkSize=" + chunkSize + ", whisper=" + whisper + ")";
    }

    // Bits of seenMask mark which serialized fields were present; id is required.
    public WhisperOpenResponse(int seenMask, String id, int chunks, Integer chunkSize, WhisperDto whisper, SerializationConstructorMarker serializationMarker) {
        // Only bit 1 (id) is required. For example, seenMask 3 keeps id and chunks and leaves
        // chunkSize and whisper null, while seenMask 2 fails because id was not read.
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, WhisperOpenResponseSerializer.INSTANCE.getDescriptor());
            // Not reached, because the helper throws for the missing field first.
            throw null;
        }
        this.id = id;
        if ((seenMask & 2) == 0) {
            this.chunks = 0;
        } else {
            this.chunks = chunks;
        }
        if ((seenMask & 4) == 0) {
            this.chunkSize = null;
        } else {
            this.chunkSize = chunkSize;
        }
        if ((seenMask & 8) == 0) {
            this.whisper = null;
        } else {
            this.whisper = whisper;
        }
    }

    public WhisperOpenResponse(String id, int chunks, Integer chunkSize, WhisperDto whisper, int mask, DefaultConstructorMarker marker) {
        // Bits 2, 4 and 8 replace chunks with 0 and chunkSize and whisper with null, which are the
        // same defaults the seen-mask constructor uses. Bit 1 is not read, so id is always taken
        // as passed.
        this(id, (mask & 2) != 0 ? 0 : chunks, (mask & 4) != 0 ? null : chunkSize, (mask & 8) != 0 ? null : whisper);
    }
}
