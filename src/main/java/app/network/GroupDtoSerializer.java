/*
 * Converts a group record to and from the kotlinx.serialization format through a thirteen-element
 * descriptor. Six string elements are required, three are nullable strings, and the int, the two
 * booleans and the send policy are optional. Decoding loops over the indices the decoder reports,
 * fills one local per element and records each in a bit mask. The mask and all the locals then go
 * to the DTO's seen-mask constructor. Encoding opens a structure, lets the DTO's static writer
 * emit the elements, and closes it. The descriptor, childSerializers and the switch must keep the
 * same index order.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

public final class GroupDtoSerializer implements GeneratedSerializer {
    /**
     * Static initializers run top to bottom, so this field is set before the static block at the
     * end of the class; moving that block above this field would pass null to the descriptor.
     */
    public static final GroupDtoSerializer INSTANCE = new GroupDtoSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer<?>[] childSerializers() {
        // One shared string serializer serves every plain and nullable string slot.
        KSerializer<String>        s    = StringSerializer.INSTANCE;
        return new KSerializer<?>[] {
            s,                              // id
            s,                              // handle
            s,                              // name
            BuiltinSerializersKt.getNullable(s),   // description
            BuiltinSerializersKt.getNullable(s),   // avatar
            s,                              // ownerId
            s,                              // createdAt
            s,                              // lastMessageAt
            BuiltinSerializersKt.getNullable(s),   // preview
            IntSerializer.INSTANCE,         // memberCount
            BooleanSerializer.INSTANCE,     // pinned
            BooleanSerializer.INSTANCE,     // directJoin
            s                               // sendPolicy
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        String id = null;
        String handle = null;
        String name = null;
        String description = null;
        String avatar = null;
        String ownerId = null;
        String createdAt = null;
        String lastMessageAt = null;
        String preview = null;
        String sendPolicy = null;
        // Element n sets bit 1 << n, so the full mask is 0x1FFF; input with only the six required
        // strings gives 0x1 | 0x2 | 0x4 | 0x20 | 0x40 | 0x80 = 0xE7.
        int seen = 0;
        int memberCount = 0;
        boolean pinned = false;
        boolean directJoin = false;
        boolean reading = true;
        while (reading) {
            // -1 means no more elements and ends the loop; any other value is an index into the
            // descriptor.
            int index = composite.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = composite.decodeStringElement(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    handle = composite.decodeStringElement(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    name = composite.decodeStringElement(desc, 2);
                    seen |= 4;
                    break;
                case 3:
                    // A null in the input decodes to null here because the element is nullable,
                    // and the current value is passed as the previous one.
                    description = (String) composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, description);
                    seen |= 8;
                    break;
                case 4:
                    avatar = (String) composite.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, avatar);
                    seen |= 0x10;
                    break;
                case 5:
                    ownerId = composite.decodeStringElement(desc, 5);
                    seen |= 0x20;
                    break;
                case 6:
                    createdAt = composite.decodeStringElement(desc, 6);
                    seen |= 0x40;
                    break;
                case 7:
                    lastMessageAt = composite.decodeStringElement(desc, 7);
                    seen |= 0x80;
                    break;
                case 8:
                    preview = (String) composite.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, preview);
                    seen |= 0x100;
                    break;
                case 9:
                    memberCount = composite.decodeIntElement(desc, 9);
                    seen |= 0x200;
                    break;
                case 10:
                    pinned = composite.decodeBooleanElement(desc, 10);
                    seen |= 0x400;
                    break;
                case 11:
                    directJoin = composite.decodeBooleanElement(desc, 11);
                    seen |= 0x800;
                    break;
                case 12:
                    sendPolicy = composite.decodeStringElement(desc, 12);
                    seen |= 0x1000;
                    break;
                default:
                    // Indices outside 0..12 throw rather than being ignored.
                    throw new UnknownFieldException(index);
            }
        }
        // Closing the structure here, after the -1 index, lets the decoder finish it before the
        // object is built.
        composite.endStructure(desc);
        // Required elements that never arrived are still null here, and the seen mask goes with
        // them into the DTO.
        return new GroupDto(seen, id, handle, name, description, avatar, ownerId, createdAt, lastMessageAt, preview,
                memberCount, pinned, directJoin, sendPolicy, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        GroupDto group = (GroupDto) value;
        Intrinsics.checkNotNullParameter(group, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // Writing the elements is left to the DTO's static method; this method only brackets it.
        GroupDto.write$Self$shared_release(group, composite, desc);
        composite.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() { return descriptor; }

    static {
        PluginGeneratedSerialDescriptor d =
            new PluginGeneratedSerialDescriptor("com.example.hams.data.network.GroupDto", INSTANCE, 13);
        // False marks a required element; the six required ones are id, handle, name, ownerId,
        // createdAt and lastMessageAt.
        d.addElement("id",            false);
        d.addElement("handle",        false);
        d.addElement("name",          false);
        d.addElement("description",   true);
        d.addElement("avatar",        true);
        d.addElement("ownerId",       false);
        d.addElement("createdAt",     false);
        d.addElement("lastMessageAt", false);
        d.addElement("preview",       true);
        d.addElement("memberCount",   true);  // optional int
        d.addElement("pinned",        true);  // optional bool
        d.addElement("directJoin",    true);  // optional bool
        d.addElement("sendPolicy",    true);  // optional string
        descriptor = d;
    }
}
