/*
 * Converts AddMembersRequest to and from kotlinx.serialization formats through one shared
 * instance. The static block builds the single-element descriptor that every method reads.
 * deserialize walks element indices from the decoder and collects a seen bitmask. serialize hands
 * the field writing to AddMembersRequest.writeSelf between beginStructure and endStructure.
 */
package app.network;

import java.util.List;
import kotlin.Lazy;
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

/**
 * Serializer for AddMembersRequest: userIds, a required list of strings.
 */
public final class AddMembersRequestSerializer implements GeneratedSerializer {

    public static final AddMembersRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is assigned before the descriptor is built because the descriptor constructor
        // takes this serializer as its owner. The final argument 1 sizes the element table for the
        // one addElement call below.
        AddMembersRequestSerializer serializer = new AddMembersRequestSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.example.hams.data.network.AddMembersRequest", serializer, 1);
        // false marks userIds as not optional in the descriptor.
        generatedDescriptor.addElement("userIds", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        Lazy[] lazyArr = AddMembersRequest.getChildSerializers();
        // Only index 0 of the shared lazy array is read. getValue builds that serializer on first
        // use and reuses it afterwards.
        return new KSerializer[]{(KSerializer) lazyArr[0].getValue()};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(desc);
        Lazy[] lazyArr = AddMembersRequest.getChildSerializers();
        // Bit 1 << i of seen marks element i as read.
        int seen = 0;
        boolean reading = true;
        List userIds = null;
        while (reading) {
            // The decoder reports elements in whatever order the input has them. It returns -1
            // (DECODE_DONE) once the structure is exhausted, which ends the loop.
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // If userIds appears twice, it is decoded again with the earlier list passed in,
                // and the bit is simply set again.
                userIds = (List) input.decodeSerializableElement(desc, 0, (KSerializer) lazyArr[0].getValue(), userIds);
                seen |= 1;
            } else {
                // Indices beyond the descriptor's elements are rejected rather than skipped.
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        // For input lacking userIds, seen stays 0 and userIds stays null. Both go to the
        // constructor as they are, with null for the marker argument.
        return new AddMembersRequest(seen, userIds, null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        AddMembersRequest value = (AddMembersRequest) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        AddMembersRequest.writeSelf(value, output, desc);
        output.endStructure(desc);
    }
}
