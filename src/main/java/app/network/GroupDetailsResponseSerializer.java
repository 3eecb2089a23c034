/*
 * Reads and writes GroupDetailsResponse with kotlinx.serialization through one shared instance.
 * The static block defines four elements, of which only group is required. Both deserialize and
 * childSerializers take members and onlineIds from the class's lazy serializer array, group from
 * GroupDtoSerializer, and clearedUpTo from a string serializer. deserialize loops over element
 * indices and records each one in a bitmask that goes to the constructor. serialize wraps
 * writeSelf in beginStructure and endStructure.
 */
package app.network;

import java.util.List;
import kotlin.Lazy;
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for GroupDetailsResponse. group is required; members, onlineIds and clearedUpTo are optional.
 */
public final class GroupDetailsResponseSerializer implements GeneratedSerializer {

    public static final GroupDetailsResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        GroupDetailsResponseSerializer serializer = new GroupDetailsResponseSerializer();
        INSTANCE = serializer;
        // The count 4 sizes the descriptor for the four addElement calls below. Their order fixes
        // the indices 0 to 3 used throughout this class.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.example.hams.data.network.GroupDetailsResponse", serializer, 4);
        generatedDescriptor.addElement("group", false);
        generatedDescriptor.addElement("members", true);
        generatedDescriptor.addElement("onlineIds", true);
        generatedDescriptor.addElement("clearedUpTo", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        Lazy[] lazyArr = GroupDetailsResponse.getChildSerializers();
        // Index 0 of the lazy array is skipped because group uses GroupDtoSerializer directly.
        // clearedUpTo is wrapped in getNullable so that a null value is accepted.
        return new KSerializer[]{GroupDtoSerializer.INSTANCE, (KSerializer) lazyArr[1].getValue(), (KSerializer) lazyArr[2].getValue(), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(desc);
        Lazy[] lazyArr = GroupDetailsResponse.getChildSerializers();
        // Bit 1 << i of seen marks element i as read.
        int seen = 0;
        boolean reading = true;
        GroupDto group = null;
        List members = null;
        List onlineIds = null;
        String clearedUpTo = null;
        while (reading) {
            // Elements may arrive in any order, and each branch sets only its own bit. For input
            // holding only group and clearedUpTo, seen ends as 1 | 8 = 9 whichever comes first.
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                group = (GroupDto) input.decodeSerializableElement(desc, 0, GroupDtoSerializer.INSTANCE, group);
                seen |= 1;
            } else if (index == 1) {
                members = (List) input.decodeSerializableElement(desc, 1, (KSerializer) lazyArr[1].getValue(), members);
                seen |= 2;
            } else if (index == 2) {
                onlineIds = (List) input.decodeSerializableElement(desc, 2, (KSerializer) lazyArr[2].getValue(), onlineIds);
                seen |= 4;
            } else if (index == 3) {
                // The nullable decode accepts an explicit null. Bit 8 is set even then, so a null
                // that is present still counts as read.
                clearedUpTo = (String) input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, clearedUpTo);
                seen |= 8;
            } else {
                // Indices beyond the descriptor's elements are rejected rather than skipped.
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        return new GroupDetailsResponse(seen, group, members, onlineIds, clearedUpTo, null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        GroupDetailsResponse value = (GroupDetailsResponse) obj;
        // The cast above lets a null obj through, so this check is where a null value fails.
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        GroupDetailsResponse.writeSelf(value, output, desc);
        output.endStructure(desc);
    }
}
