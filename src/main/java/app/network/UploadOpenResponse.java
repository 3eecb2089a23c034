/*
 * Holds an id, an optional kind and name, a required chunk count and an optional chunk size, with
 * value-style copy, equals, hashCode and toString. A decoder fills the fields through the
 * seen-mask constructor. That constructor requires id and chunks and sets any optional field it
 * did not read to null. writeSelf is the matching encoder. copy$default and the
 * DefaultConstructorMarker constructor handle calls that leave arguments out, and each reads a bit
 * mask of the omitted parameters.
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
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class UploadOpenResponse {
    public static final UploadOpenResponseSerializerHolder Companion = new UploadOpenResponseSerializerHolder();
    public static final int STABLE_VERSION = 0;
    /**
     * A primitive, so it has no null state. When the element is absent at decode time, the object
     * is rejected rather than given a default.
     */
    private final int chunks;
    /**
     * Boxed so that it can be null, which is the value it gets when its element is absent during
     * decoding.
     */
    private final Integer chunkSize;
    private final String id;
    private final String kind;
    private final String name;

    /**
     * Only id is null-checked, so kind, name and chunkSize may be null here.
     */
    public UploadOpenResponse(String id, String kind, String name, int chunks, Integer chunkSize) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.kind = kind;
        this.name = name;
        this.chunks = chunks;
        this.chunkSize = chunkSize;
    }

    /**
     * Each mask bit marks an omitted argument that is taken from the receiver: 1 is id, 2 is kind,
     * 4 is name, 8 is chunks and 16 is chunkSize. For example, mask 6 keeps the receiver's kind
     * and name and uses the passed id, chunks and chunkSize.
     */
    public static UploadOpenResponse copy$default(UploadOpenResponse uploadOpenResponse, String id, String kind, String name, int chunks, Integer chunkSize, int mask, Object marker) {
        if ((mask & 1) != 0) {
            id = uploadOpenResponse.id;
        }
        if ((mask & 2) != 0) {
            kind = uploadOpenResponse.kind;
        }
        if ((mask & 4) != 0) {
            name = uploadOpenResponse.name;
        }
        if ((mask & 8) != 0) {
            chunks = uploadOpenResponse.chunks;
        }
        if ((mask & 16) != 0) {
            chunkSize = uploadOpenResponse.chunkSize;
        }
        return uploadOpenResponse.copy(id, kind, name, chunks, chunkSize);
    }

    /**
     * id and chunks are always written. kind, name and chunkSize are skipped while null unless
     * output.shouldEncodeElementDefault(serialDesc, 0) returns true. Element indices 0 to 4 must stay in step with bits 1 to
     * 16 of the seen-mask constructor.
     */
    public static final void writeSelf(UploadOpenResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.id);
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.kind != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.kind);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.name != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.name);
        }
        output.encodeIntElement(serialDesc, 3, self.chunks);
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.chunkSize != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, IntSerializer.INSTANCE, self.chunkSize);
        }
    }

    public final UploadOpenResponse copy(String id, String kind, String name, int chunks, Integer chunkSize) {
        Intrinsics.checkNotNullParameter(id, "id");
        return new UploadOpenResponse(id, kind, name, chunks, chunkSize);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UploadOpenResponse)) {
            return false;
        }
        UploadOpenResponse uploadOpenResponse = (UploadOpenResponse) obj;
        // Compares the same five fields, in the same order, that hashCode folds. areEqual treats
        // two nulls as equal.
        if (!Intrinsics.areEqual(this.id, uploadOpenResponse.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kind, uploadOpenResponse.kind)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, uploadOpenResponse.name)) {
            return false;
        }
        if (this.chunks != uploadOpenResponse.chunks) {
            return false;
        }
        return Intrinsics.areEqual(this.chunkSize, uploadOpenResponse.chunkSize);
    }

    public final int getChunks() {
        return this.chunks;
    }

    /**
     * Returns the same field as getChunks, and each other *Value getter mirrors its plain getter
     * in the same way.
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

    public final String getKind() {
        return this.kind;
    }

    public final String getKindValue() {
        return this.kind;
    }

    public final String getName() {
        return this.name;
    }

    public final String getNameValue() {
        return this.name;
    }

    @Override
    public int hashCode() {
        // Folds the five fields that equals compares, multiplying by 31 between them. A null kind,
        // name or chunkSize adds 0.
        int idHash = this.id.hashCode() * 31;
        String kind = this.kind;
        int nameHash = 0;
        int kindHash = (idHash + (kind == null ? 0 : kind.hashCode())) * 31;
        String name = this.name;
        if (name != null) {
            nameHash = name.hashCode();
        }
        // Bits.step is given chunks, the running hash times 31, and 31. Its result is the base to
        // which chunkSize's hash is added.
        int chunksHash = Bits.step(this.chunks, (kindHash + nameHash) * 31, 31);
        Integer chunkSize = this.chunkSize;
        return chunksHash + (chunkSize != null ? chunkSize.hashCode() : 0);
    }

    @Override
    public String toString() {
        String id = this.id;
        String kind = this.kind;
        String name = this.name;
        int chunks = this.chunks;
        Integer chunkSize = this.chunkSize;
        // Bits.builderOf receives the first five pieces of the text, and the remaining labels and
        // values are appended after it. Null fields print as null.
        StringBuilder builder = Bits.builderOf("UploadOpenResponse(id=", id, ", kind=", kind, ", name=");
        builder.append(name);
        builder.append(", chunks=");
        builder.append(chunks);
        builder.append(", chunkSize=");
        builder.append(chunkSize);
        builder.append(")");
        return builder.toString();
    }

    // Bits of seenMask mark which serialized fields were present; id and chunks are required.
    public UploadOpenResponse(int seenMask, String id, String kind, String name, int chunks, Integer chunkSize, SerializationConstructorMarker serializationMarker) {
        // 9 covers bit 1 (id) and bit 8 (chunks). For example, seenMask 13 passes, keeping name
        // and setting kind and chunkSize to null. seenMask 7 fails because chunks was not read.
        if (9 != (seenMask & 9)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 9, UploadOpenResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        if ((seenMask & 2) == 0) {
            this.kind = null;
        } else {
            this.kind = kind;
        }
        if ((seenMask & 4) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        this.chunks = chunks;
        if ((seenMask & 16) == 0) {
            this.chunkSize = null;
        } else {
            this.chunkSize = chunkSize;
        }
    }

    public UploadOpenResponse(String id, String kind, String name, int chunks, Integer chunkSize, int mask, DefaultConstructorMarker marker) {
        // Bits 2, 4 and 16 replace kind, name and chunkSize with null. Bits 1 and 8 are not read,
        // so id and chunks are always taken as passed.
        this(id, (mask & 2) != 0 ? null : kind, (mask & 4) != 0 ? null : name, chunks, (mask & 16) != 0 ? null : chunkSize);
    }
}
