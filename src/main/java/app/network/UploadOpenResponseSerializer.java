/*
 * Converts UploadOpenResponse to and from any kotlinx.serialization format as a structure of five
 * elements. id and chunks are required; kind, name and chunkSize are optional. deserialize accepts
 * elements in whatever order the decoder reports them, sets one mask bit per element read, and
 * hands every value plus the mask to the model's serialization constructor. serialize delegates
 * element writing to UploadOpenResponse.writeSelf inside one structure. childSerializers must list
 * the element types in the same index order as the descriptor.
 */
package app.network;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class UploadOpenResponseSerializer implements GeneratedSerializer<UploadOpenResponse> {

    public static final UploadOpenResponseSerializer INSTANCE = new UploadOpenResponseSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // The element count of 5 must match the number of addElement calls below.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.ixsator.hams.data.network.UploadOpenResponse", INSTANCE, 5);
        // Descriptor order fixes each element's index: id 0, kind 1, name 2, chunks 3, chunkSize
        // 4. The boolean after each name marks it optional.
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("kind", true);
        serialDescriptor.addElement("name", true);
        serialDescriptor.addElement("chunks", false);
        serialDescriptor.addElement("chunkSize", true);
        descriptor = serialDescriptor;
    }

    @Override
    public UploadOpenResponse deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
        // one bit per element that was present in the input
        int mask = 0;
        // Stays 0 with bit 8 clear when chunks is missing.
        int chunks = 0;
        String id = null;
        String kind = null;
        String name = null;
        Integer chunkSize = null;
        boolean decoding = true;
        while (decoding) {
            // Indices can arrive in any order, and a repeated element overwrites its earlier
            // value.
            int index = compositeDecoder.decodeElementIndex(descriptor2);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                id = compositeDecoder.decodeStringElement(descriptor2, 0);
                mask |= 1;
            } else if (index == 1) {
                // The nullable string serializer lets an explicit null be decoded, and the current
                // value is passed as the previous one.
                kind = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, kind);
                mask |= 2;
            } else if (index == 2) {
                name = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, name);
                mask |= 4;
            } else if (index == 3) {
                chunks = compositeDecoder.decodeIntElement(descriptor2, 3);
                mask |= 8;
            } else {
                // An index past 4 is not part of this structure and fails the whole decode.
                if (index != 4) {
                    throw new UnknownFieldException(index);
                }
                // chunkSize is a boxed Integer, so an absent or explicit null value stays null.
                chunkSize = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor2, 4, IntSerializer.INSTANCE, chunkSize);
                mask |= 16;
            }
        }
        compositeDecoder.endStructure(descriptor2);
        // Example: input with id, chunks and chunkSize gives mask 1 | 8 | 16 = 25, while kind and
        // name stay null.
        return new UploadOpenResponse(mask, id, kind, name, chunks, chunkSize, null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, UploadOpenResponse value) {
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
        UploadOpenResponse.writeSelf(value, compositeEncoder, descriptor2);
        compositeEncoder.endStructure(descriptor2);
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Entries at positions 1, 2 and 4 are nullable wrappers, matching the nullable decode
        // calls for kind, name and chunkSize.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }
}
