/*
 * Reads and writes CreateGroupResponse as a structure with one required string element, groupId. A
 * static block creates the shared instance and the one-element descriptor that every method uses.
 * deserialize loops over the reported element indices, accepts only index 0 and notes it in a bit
 * mask before it builds the response. serialize wraps CreateGroupResponse.writeSelf in
 * beginStructure and endStructure.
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
import kotlinx.serialization.internal.StringSerializer;

public final class CreateGroupResponseSerializer implements GeneratedSerializer {

    public static final CreateGroupResponseSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        CreateGroupResponseSerializer serializer = new CreateGroupResponseSerializer();
        INSTANCE = serializer;
        // The last argument is the element count, which must match the single addElement call
        // below.
        PluginGeneratedSerialDescriptor generatedSerializer = new PluginGeneratedSerialDescriptor("com.ixsator.hams.data.network.CreateGroupResponse", serializer, 1);
        generatedSerializer.addElement("groupId", false);
        descriptor = generatedSerializer;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder decoderForBeginStructure = decoder.beginStructure(serialDescriptor);
        int index;
        String groupId = null;
        boolean reading = true;
        // Becomes 1 once groupId is decoded. If the input has no groupId, it stays 0 and is passed
        // to the constructor together with a null value.
        int seenFields = 0;
        while (reading) {
            index = decoderForBeginStructure.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                // Index 0 is the only known element, so any other index apart from -1 raises
                // UnknownFieldException.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                // If groupId appears twice, the later value replaces the earlier one and the mask
                // bit is simply set again.
                groupId = decoderForBeginStructure.decodeStringElement(serialDescriptor, 0);
                seenFields |= 1;
            } else {
                reading = false;
            }
        }
        decoderForBeginStructure.endStructure(serialDescriptor);
        return new CreateGroupResponse(seenFields, groupId, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CreateGroupResponse createGroupResponse = (CreateGroupResponse) value;
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder encoderForBeginStructure = encoder.beginStructure(serialDescriptor);
        CreateGroupResponse.writeSelf(createGroupResponse, encoderForBeginStructure, serialDescriptor);
        encoderForBeginStructure.endStructure(serialDescriptor);
    }

    /**
     * One entry, matching element 0 of the descriptor.
     */
    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }
}
