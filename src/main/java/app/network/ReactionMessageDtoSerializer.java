/*
 * Serializes and deserializes ReactionMessageDto with a four-element descriptor in which id is
 * required and conversationId, reactions and deleted are optional. Decoding reads elements in the
 * order the decoder reports them and sets bits 1, 2, 4 and 8 as id, conversationId, reactions and
 * deleted arrive. It then hands the mask to ReactionMessageDto's field-by-field constructor. The
 * serializer for the reactions map is taken from slot 2 of ReactionMessageDto's lazy child
 * serializers, and encoding delegates to ReactionMessageDto.writeSelf inside a single structure.
 */
package app.network;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

public final class ReactionMessageDtoSerializer implements GeneratedSerializer {
    public static final ReactionMessageDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ReactionMessageDtoSerializer reactionMessageDtoSerializer = new ReactionMessageDtoSerializer();
        INSTANCE = reactionMessageDtoSerializer;
        // The element order fixes the indices: 0 is id, 1 is conversationId, 2 is reactions and 3
        // is deleted. Only id is flagged as required.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.example.hams.data.network.ReactionMessageDto", (GeneratedSerializer) reactionMessageDtoSerializer, 4);
        generatedDescriptor.addElement("id", false);
        generatedDescriptor.addElement("conversationId", true);
        generatedDescriptor.addElement("reactions", true);
        generatedDescriptor.addElement("deleted", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        // Slot 2 of this lazily filled array holds the map serializer for reactions, and the other
        // slots are not read here.
        Lazy[] childSerializers = ReactionMessageDto.getChildSerializers();
        Map reactions = null;
        String id = null;
        String conversationId = null;
        // deleted starts as false and the other fields as null. A message carrying only id and
        // deleted ends with mask 1 | 8 = 9, which lets the constructor see which values are
        // placeholders.
        int mask = 0;
        boolean deleted = false;
        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(serialDesc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                id = input.decodeStringElement(serialDesc, 0);
                mask |= 1;
            } else if (index == 1) {
                // conversationId is optional in the descriptor but is decoded as a non-null string
                // when present.
                conversationId = input.decodeStringElement(serialDesc, 1);
                mask |= 2;
            } else if (index == 2) {
                reactions = (Map) input.decodeSerializableElement(serialDesc, 2, (KSerializer) childSerializers[2].getValue(), reactions);
                mask |= 4;
            } else if (index == 3) {
                deleted = input.decodeBooleanElement(serialDesc, 3);
                mask |= 8;
            } else {
                // An index outside 0 to 3 aborts decoding.
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDesc);
        return new ReactionMessageDto(mask, id, conversationId, reactions, deleted, (SerializationConstructorMarker) null);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] childSerializers = ReactionMessageDto.getChildSerializers();
        // The serializers follow the element order, and deleted uses the Boolean serializer.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) childSerializers[2].getValue(), BooleanSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ReactionMessageDto reactionMessageDto = (ReactionMessageDto) obj;
        Intrinsics.checkNotNullParameter(reactionMessageDto, "value");
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        ReactionMessageDto.writeSelf(reactionMessageDto, output, serialDesc);
        output.endStructure(serialDesc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
