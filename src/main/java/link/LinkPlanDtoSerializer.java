/*
 * Encodes and decodes LinkPlanDto as a two-element structure: an int total at index 0 and a long
 * bytes at index 1. One shared instance holds the descriptor, which the static block builds once.
 * deserialize takes elements in whatever order the format yields and records each one in a
 * bitmask, then passes both to LinkPlanDto's decoding constructor. serialize opens the structure,
 * lets LinkPlanDto write its own elements, and closes it.
 */
package link;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for LinkPlanDto: total is required, bytes optional.
 */
public final class LinkPlanDtoSerializer implements GeneratedSerializer {

    public static final LinkPlanDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        LinkPlanDtoSerializer serializer = new LinkPlanDtoSerializer();
        INSTANCE = serializer;
        // The descriptor takes the serializer itself and an element count of 2. The addElement
        // calls below must stay in this order, because their position is the index that
        // deserialize and childSerializers use.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.example.hams.data.link.LinkPlanDto", serializer, 2);
        generatedDescriptor.addElement("total", false);
        generatedDescriptor.addElement("bytes", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Entry i is the serializer for element i, so this array follows the descriptor: total as
        // Int, bytes as Long.
        return new KSerializer[]{IntSerializer.INSTANCE, LongSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(desc);
        // Bit 1 << i of seen marks element i as read.
        int seen = 0;
        boolean reading = true;
        int total = 0;
        long bytes = 0L;
        while (reading) {
            int index = input.decodeElementIndex(desc);
            // -1 is the library's end-of-structure marker and is the only way out of the loop.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                total = input.decodeIntElement(desc, 0);
                seen |= 1;
            } else if (index == 1) {
                bytes = input.decodeLongElement(desc, 1);
                seen |= 2;
            } else {
                // Indices beyond the descriptor's elements are rejected rather than skipped.
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        // Example: input holding only total gives seen 1 and leaves bytes at 0L; input with both
        // gives seen 3.
        return new LinkPlanDto(seen, total, bytes, null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        LinkPlanDto value = (LinkPlanDto) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        LinkPlanDto.write$Self$app_debug(value, output, desc);
        output.endStructure(desc);
    }
}
