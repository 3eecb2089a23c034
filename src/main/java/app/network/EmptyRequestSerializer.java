/*
 * Serializes and deserializes HydrateCompleteRequest as a structure with no elements, using a
 * shared INSTANCE whose descriptor has zero elements. deserialize accepts only a structure that
 * ends at once and builds the object through its seenFields constructor. serialize wraps
 * HydrateCompleteRequest.writeSelf in beginStructure and endStructure.
 */
package app.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyRequestSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final EmptyRequestSerializer INSTANCE = new EmptyRequestSerializer();

    static {
        // Runs after INSTANCE is assigned, because static initializers run in source order.
        descriptor = new PluginGeneratedSerialDescriptor("com.ixsator.hams.data.network.EmptyRequest", INSTANCE, 0);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[0];
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // One index read is enough: with zero elements, any result other than -1, end of
        // structure, means the input carries a field that has no place here.
        int index = compositeDecoder.decodeElementIndex(serialDescriptor);
        if (index != -1) {
            throw new UnknownFieldException(index);
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Mask 0 records that no fields were seen; the trailing null fills the marker parameter.
        return new HydrateCompleteRequest(0, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        HydrateCompleteRequest emptyRequest = (HydrateCompleteRequest) value;
        Intrinsics.checkNotNullParameter(emptyRequest, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        HydrateCompleteRequest.writeSelf(emptyRequest, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
