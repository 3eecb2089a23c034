/*
 * Converts group member objects to and from any kotlinx.serialization format through one shared
 * instance. A static block builds a nine-element descriptor that names each field and says whether
 * it may be left out. childSerializers supplies one serializer per element in the same index
 * order. deserialize reads elements in whatever order the input gives them and records which ones
 * arrived in a bit mask, and serialize hands the writing to GroupMemberDto.write$Self. Indices 0
 * to 8 must agree across the descriptor, childSerializers, the decode switch and the constructor
 * argument order.
 */
package app.network;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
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
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

public final class GroupMemberDtoSerializer implements GeneratedSerializer {
    public static final GroupMemberDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The instance is created and published before the descriptor, because the descriptor
        // constructor is given this serializer.
        GroupMemberDtoSerializer groupMemberDtoSerializer = new GroupMemberDtoSerializer();
        INSTANCE = groupMemberDtoSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.ixsator.hams.data.network.GroupMemberDto", groupMemberDtoSerializer, 9);
        // The second argument marks an element optional. id, handle and name (false) must appear
        // in the input, while the other six may be omitted.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("handle", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("avatar", true);
        pluginGeneratedSerialDescriptor.addElement("color", true);
        pluginGeneratedSerialDescriptor.addElement("isOwner", true);
        pluginGeneratedSerialDescriptor.addElement("role", true);
        pluginGeneratedSerialDescriptor.addElement("isCreator", true);
        pluginGeneratedSerialDescriptor.addElement("verified", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Only avatar (index 3) and verified (index 8) accept null; color and role use the plain
        // string serializer.
        KSerializer<?> nullable = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer<?> nullable2 = BuiltinSerializersKt.getNullable(stringSerializer);
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, nullable, stringSerializer, BooleanSerializer.INSTANCE, stringSerializer, BooleanSerializer.INSTANCE, nullable2};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        String id = null;
        String handle = null;
        String name = null;
        String avatar = null;
        String color = null;
        String role = null;
        String verified = null;
        // Bit i is set when element i is read, so each bit is 1<<i. For input carrying only id,
        // handle and name, the mask ends as 1|2|4 = 7.
        int mask = 0;
        boolean isOwner = false;
        boolean isCreator = false;
        boolean decoding = true;
        while (decoding) {
            // Index -1 means no elements remain; any index outside 0..8 throws
            // UnknownFieldException instead of being skipped.
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            switch (decodeElementIndex) {
                case -1:
                    decoding = false;
                    continue;
                case 0:
                    id = beginStructure.decodeStringElement(descriptor2, 0);
                    mask |= 1;
                    continue;
                case 1:
                    handle = beginStructure.decodeStringElement(descriptor2, 1);
                    mask |= 2;
                    continue;
                case 2:
                    name = beginStructure.decodeStringElement(descriptor2, 2);
                    mask |= 4;
                    continue;
                case 3:
                    // Decoded through the nullable string serializer, so an explicit null is
                    // accepted and still sets bit 8, which absence would not.
                    avatar = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, avatar);
                    mask |= 8;
                    continue;
                case 4:
                    color = beginStructure.decodeStringElement(descriptor2, 4);
                    mask |= 16;
                    continue;
                case 5:
                    isOwner = beginStructure.decodeBooleanElement(descriptor2, 5);
                    mask |= 32;
                    continue;
                case 6:
                    role = beginStructure.decodeStringElement(descriptor2, 6);
                    mask |= 64;
                    continue;
                case 7:
                    isCreator = beginStructure.decodeBooleanElement(descriptor2, 7);
                    mask |= 128;
                    continue;
                case 8:
                    verified = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 8, StringSerializer.INSTANCE, verified);
                    mask |= 256;
                    continue;
                default:
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // Fields that were never read stay null or false and are passed on as they are, with the
        // mask showing which ones were read. The final null fills the marker parameter.
        beginStructure.endStructure(descriptor2);
        return new GroupMemberDto(mask, id, handle, name, avatar, color, isOwner, role, isCreator, verified, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        GroupMemberDto member = (GroupMemberDto) obj;
        // The cast runs first, so an object of another type throws ClassCastException; a null
        // value passes the cast and is then rejected by this check.
        Intrinsics.checkNotNullParameter(member, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // write$Self must run between beginStructure and endStructure so that the elements land
        // inside this structure.
        GroupMemberDto.write$Self(member, beginStructure, descriptor2);
        beginStructure.endStructure(descriptor2);
    }
}
