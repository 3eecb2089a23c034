/*
 * Converts WhisperOpenResponse to and from any kotlinx.serialization format as a structure of four
 * elements. id is required; chunks, chunkSize and the nested whisper are optional. deserialize
 * reads elements in whatever order the decoder yields them, sets a mask bit for each, and decodes
 * whisper through WhisperDtoSerializer. It then passes everything to the model's serialization
 * constructor. serialize lets WhisperOpenResponse.writeSelf write the elements inside one
 * structure.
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

public final class WhisperOpenResponseSerializer implements GeneratedSerializer<WhisperOpenResponse> {

    public static final WhisperOpenResponseSerializer INSTANCE = new WhisperOpenResponseSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // The count of 4 matches the addElement calls that follow, and their order fixes the
        // indices: id 0, chunks 1, chunkSize 2, whisper 3.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.ixsator.hams.data.network.WhisperOpenResponse", INSTANCE, 4);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("chunks", true);
        serialDescriptor.addElement("chunkSize", true);
        serialDescriptor.addElement("whisper", true);
        descriptor = serialDescriptor;
    }

    @Override
    public WhisperOpenResponse deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
        // one bit per element that was present in the input
        int mask = 0;
        // A plain int, so a missing chunks leaves 0 with bit 2 unset.
        int chunks = 0;
        String id = null;
        Integer chunkSize = null;
        WhisperDto whisperDto = null;
        boolean decoding = true;
        while (decoding) {
            // Indices can come in any order; a repeated element replaces its earlier value.
            int index = compositeDecoder.decodeElementIndex(descriptor2);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                id = compositeDecoder.decodeStringElement(descriptor2, 0);
                mask |= 1;
            } else if (index == 1) {
                chunks = compositeDecoder.decodeIntElement(descriptor2, 1);
                mask |= 2;
            } else if (index == 2) {
                // Decoded through the nullable Int serializer, so an explicit null keeps chunkSize
                // null.
                chunkSize = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor2, 2, IntSerializer.INSTANCE, chunkSize);
                mask |= 4;
            } else {
                if (index != 3) {
                    // Indices beyond 3 abort decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
                // The nested object is decoded by WhisperDtoSerializer, with the previous
                // whisperDto passed as the previous value; an explicit null leaves it null.
                whisperDto = (WhisperDto) compositeDecoder.decodeNullableSerializableElement(descriptor2, 3, WhisperDtoSerializer.INSTANCE, whisperDto);
                mask |= 8;
            }
        }
        compositeDecoder.endStructure(descriptor2);
        // Example: input with id and whisper only gives mask 1 | 8 = 9, chunks 0 and chunkSize
        // null.
        return new WhisperOpenResponse(mask, id, chunks, chunkSize, whisperDto, null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, WhisperOpenResponse value) {
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
        WhisperOpenResponse.writeSelf(value, compositeEncoder, descriptor2);
        compositeEncoder.endStructure(descriptor2);
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // Positions 2 and 3 are nullable wrappers, in step with the nullable decode calls for
        // chunkSize and whisper.
        return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(WhisperDtoSerializer.INSTANCE)};
    }
}
