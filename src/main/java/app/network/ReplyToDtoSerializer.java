/*
 * Converts ReplyToDto to and from the structured encoding with one required string element, "id".
 * deserialize reads element indices until the decoder signals the end, stores the string and sets
 * a one-bit mask, then passes both to the ReplyToDto mask constructor. serialize opens a
 * structure, lets ReplyToDto.write$Self fill it, then closes it.
 */
package app.network;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ReplyToDtoSerializer implements GeneratedSerializer {
    public static final ReplyToDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ReplyToDtoSerializer replyToDtoSerializer = new ReplyToDtoSerializer();
        INSTANCE = replyToDtoSerializer;
        PluginGeneratedSerialDescriptor classDesc = new PluginGeneratedSerialDescriptor("com.example.hams.data.network.ReplyToDto", replyToDtoSerializer, 1);
        // false marks "id" as not optional.
        classDesc.addElement("id", false);
        descriptor = classDesc;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(desc);
        int bitMask = 0;
        boolean next = true;
        String id = null;
        while (next) {
            int index = input.decodeElementIndex(desc);
            // -1 is the signal from decodeElementIndex that the structure has ended.
            if (index == -1) {
                next = false;
            } else {
                // Index 0 is the only known element; any other index raises UnknownFieldException carrying that
                // index.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                id = input.decodeStringElement(desc, 0);
                // A repeated "id" overwrites the earlier value, and the mask stays at 1.
                bitMask = 1;
            }
        }
        input.endStructure(desc);
        // If the input has no "id", the constructor gets mask 0 and a null id.
        return new ReplyToDto(bitMask, id, null);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ReplyToDto replyToDto = (ReplyToDto) obj;
        // A null value fails here, before any output is started.
        Intrinsics.checkNotNullParameter(replyToDto, "value");
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        ReplyToDto.write$Self(replyToDto, output, desc);
        output.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
