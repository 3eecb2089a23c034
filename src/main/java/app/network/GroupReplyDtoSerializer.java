/*
 * Converts GroupReplyDto objects to and from kotlinx.serialization formats as a structure of three
 * strings: a required id and an optional senderId and body. The shared descriptor fixes their
 * indexes 0 to 2; deserialize switches on those indexes and childSerializers mirrors them.
 * Decoding gathers the strings and a bit mask of which ones appeared, then passes both to the
 * GroupReplyDto constructor. Encoding wraps GroupReplyDto.write$Self in a structure.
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

public final class GroupReplyDtoSerializer implements GeneratedSerializer {
    public static final GroupReplyDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        GroupReplyDtoSerializer groupReplyDtoSerializer = new GroupReplyDtoSerializer();
        INSTANCE = groupReplyDtoSerializer;
        // The descriptor takes this serializer so element descriptors can come from
        // childSerializers(); the count 3 must match the addElement calls.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.example.hams.data.network.GroupReplyDto", groupReplyDtoSerializer, 3);
        // Order sets the indexes: id is 0, senderId 1, body 2. Only id is marked required (false).
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("senderId", true);
        serialDescriptor.addElement("body", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(descriptor2);
        int reading = 1;
        // One bit per field that was present in the input.
        int seenMask = 0;
        String id = null;
        String senderId = null;
        String body = null;
        // Loops until decodeElementIndex returns -1; an index outside 0 to 2 throws
        // UnknownFieldException.
        while (reading != 0) {
            int index = composite.decodeElementIndex(descriptor2);
            if (index == -1) {
                reading = 0;
            } else if (index == 0) {
                id = composite.decodeStringElement(descriptor2, 0);
                seenMask |= 1;
            } else if (index == 1) {
                senderId = composite.decodeStringElement(descriptor2, 1);
                seenMask |= 2;
            } else {
                if (index != 2) {
                    throw new UnknownFieldException(index);
                }
                body = composite.decodeStringElement(descriptor2, 2);
                seenMask |= 4;
            }
        }
        composite.endStructure(descriptor2);
        // Absent fields stay null; for input with id and body but no senderId, the mask is 1 | 4 =
        // 5.
        return new GroupReplyDto(seenMask, id, senderId, body, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Three non-null StringSerializers, one per element in index order; the optional fields
        // are not wrapped as nullable.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        GroupReplyDto groupReplyDto = (GroupReplyDto) obj;
        // A null value is rejected before the structure opens.
        Intrinsics.checkNotNullParameter(groupReplyDto, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(descriptor2);
        GroupReplyDto.write$Self(groupReplyDto, composite, descriptor2);
        composite.endStructure(descriptor2);
    }
}
