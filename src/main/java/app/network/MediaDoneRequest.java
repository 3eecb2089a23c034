/*
 * Holds a list of string ids for a serializable request, with value equality, copying and a writer
 * that emits ids as element 0. writeSelf reads the lazily created child serializer array. The
 * constructor taking a seen bitmask is the decoding path and insists that the ids element was
 * present. The plain constructor rejects a null list.
 */
package app.network;

import app.lambda.SerializerLambda;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class MediaDoneRequest {
    public static final SerializerAccess2 Companion = new SerializerAccess2();
    public static final int SIZE = 8;
    /**
     * The serializer is created on the first getValue. PUBLICATION mode may run the initializer
     * more than once under concurrent first calls, but only one resulting value is published.
     */
    private static final Lazy[] childSerializers = {kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerLambda(23))};
    private final List<String> ids;

    public static KSerializer serializer() {
        return listSerializer();
    }

    private static final KSerializer listSerializer() {
        return new ArrayListSerializer(StringSerializer.INSTANCE);
    }

    public static final Lazy[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * Bit 1 of mask keeps the current ids and ignores list; otherwise list replaces them. So mask
     * 1 returns a copy equal to self.
     */
    public static MediaDoneRequest copyDefaults(MediaDoneRequest self, List list, int mask, Object obj) {
        return self.copy((mask & 1) != 0 ? self.ids : list);
    }

    public static final void writeSelf(MediaDoneRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // ids has no default, so it is written on every call, with no shouldEncodeElementDefault
        // check before it.
        output.encodeSerializableElement(serialDesc, 0, (KSerializer) childSerializers[0].getValue(), self.ids);
    }

    public final List<String> getIds() {
        return this.ids;
    }

    public final MediaDoneRequest copy(List<String> ids) {
        Intrinsics.checkNotNullParameter(ids, "ids");
        return new MediaDoneRequest(ids);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaDoneRequest)) {
            return false;
        }
        MediaDoneRequest mediaDoneRequest = (MediaDoneRequest) obj;
        if (!Intrinsics.areEqual(this.ids, mediaDoneRequest.ids)) {
            return false;
        }
        return true;
    }

    public final List<String> getIdList() {
        // Returns the same list object as getIds.
        return this.ids;
    }

    public int hashCode() {
        return this.ids.hashCode();
    }

    public String toString() {
        return "MediaDoneRequest(ids=" + this.ids + ")";
    }

    public MediaDoneRequest(int seen, List ids, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 0 of seen marks the required ids element as present.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, MediaDoneRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.ids = ids;
    }

    public MediaDoneRequest(List<String> ids) {
        Intrinsics.checkNotNullParameter(ids, "ids");
        this.ids = ids;
    }
}
