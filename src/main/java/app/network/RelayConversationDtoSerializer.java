/*
 * Converts RelayConversationDto to and from kotlinx.serialization formats using one shared
 * instance and a two-element descriptor built once in the static block. deserialize reads kind and
 * id as plain strings in whatever order the decoder yields them, and tracks which ones arrived in
 * a bitmask passed to the constructor. serialize lets RelayConversationDto.writeSelf emit the
 * fields inside a begin and end structure pair.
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

/**
 * Serializer for RelayConversationDto: kind and id, both required strings.
 */
public final class RelayConversationDtoSerializer implements GeneratedSerializer {

    public static final RelayConversationDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        RelayConversationDtoSerializer serializer = new RelayConversationDtoSerializer();
        // INSTANCE is set before the descriptor, which takes this serializer as its owner. The
        // count 2 matches the kind and id elements.
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.example.hams.data.network.RelayConversationDto", serializer, 2);
        generatedDescriptor.addElement("kind", false);
        generatedDescriptor.addElement("id", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Both elements are plain strings, so no lazy lookup is needed. The array order matches
        // descriptor indices 0 and 1.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(desc);
        // Bit 1 << i of seen marks element i as read.
        int seen = 0;
        boolean reading = true;
        String kind = null;
        String id = null;
        while (reading) {
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // decodeStringElement yields a non-null string, so kind and id stay null only when
                // their index never appears.
                kind = input.decodeStringElement(desc, 0);
                seen |= 1;
            } else if (index == 1) {
                id = input.decodeStringElement(desc, 1);
                seen |= 2;
            } else {
                // Indices beyond the descriptor's elements are rejected rather than skipped.
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        // With only id in the input, seen is 2. The mask and the null kind go to the constructor,
        // with null for the marker argument.
        return new RelayConversationDto(seen, kind, id, null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        RelayConversationDto value = (RelayConversationDto) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        RelayConversationDto.writeSelf(value, output, desc);
        output.endStructure(desc);
    }
}
