/*
 * A kotlinx.serialization serializer for a type with no fields, shared through INSTANCE. Its
 * descriptor is created once at class load with zero elements and this serializer as its
 * generator, and every decode and encode reuses it. deserialize accepts only an empty structure
 * and returns a new EmptyDto, while serialize opens a structure, lets EmptyDto.write fill it and
 * closes it.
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

public final class EmptyBodySerializer implements GeneratedSerializer {
    public static final EmptyBodySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        EmptyBodySerializer emptyBodySerializer = new EmptyBodySerializer();
        INSTANCE = emptyBodySerializer;
        descriptor = new PluginGeneratedSerialDescriptor("com.ixsator.hams.data.network.EmptyBody", emptyBodySerializer, 0);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // With zero elements there are no child serializers, so the array is empty.
        return new KSerializer[0];
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
        // The only acceptable first index is -1, CompositeDecoder.DECODE_DONE; any real index
        // means the input carries a field this type does not declare, and it is rejected rather
        // than skipped.
        if (decodeElementIndex != -1) {
            throw new UnknownFieldException(decodeElementIndex);
        }
        // endStructure must pair with beginStructure so the decoder can finish the structure it
        // opened.
        beginStructure.endStructure(descriptor2);
        return new EmptyDto(0, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast throws for a non-EmptyDto value, and the next check rejects null under the name
        // "value".
        EmptyDto emptyDto = (EmptyDto) obj;
        Intrinsics.checkNotNullParameter(emptyDto, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        EmptyDto.write(emptyDto, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }
}
