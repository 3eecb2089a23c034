/*
 * Converts FoundGroupDto values to and from any kotlinx.serialization format through one shared
 * instance and a six-element descriptor. deserialize asks the decoder for element indices, stores
 * each value and records which ones arrived in a bit mask, then passes the mask and the values to
 * the FoundGroupDto constructor. serialize opens the structure, leaves the field writing to
 * FoundGroupDto.write$Self, and closes it. The descriptor is built once in the static block, and
 * its element order sets the indices used by both directions and by childSerializers.
 */
package app.network;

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

public final class FoundGroupDtoSerializer implements GeneratedSerializer {
    public static final FoundGroupDtoSerializer INSTANCE = new FoundGroupDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Element positions 0 to 5 here must match the switch cases in deserialize and the array
        // order in childSerializers.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.ixsator.hams.data.network.FoundGroupDto", INSTANCE, 6);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("handle", false);
        serialDescriptor.addElement("name", false);
        // The true flag marks description and avatar as optional, so input may omit them; id,
        // handle, name and createdAt are declared required.
        serialDescriptor.addElement("description", true);
        serialDescriptor.addElement("avatar", true);
        serialDescriptor.addElement("createdAt", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = FoundGroupDtoSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Bit n is set once element n has been read.
        int seen = 0;
        // Each value stays null until its element is read; the seen mask lets the constructor tell
        // a missing element from one that is present.
        String id = null;
        String handle = null;
        String name = null;
        String description = null;
        String avatar = null;
        String createdAt = null;
        int reading = 1;
        while (reading != 0) {
            // A return of -1 means the structure has ended. Any index other than 0 to 5 raises
            // UnknownFieldException.
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = 0;
                    continue;
                case 0:
                    id = composite.decodeStringElement(descriptor, 0);
                    // Example: if only id, name and createdAt are read, seen ends as 1 | 4 | 0x20
                    // = 0x25.
                    seen |= 1;
                    continue;
                case 1:
                    handle = composite.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    continue;
                case 2:
                    name = composite.decodeStringElement(descriptor, 2);
                    seen |= 4;
                    continue;
                case 3:
                    // The current value is passed as the previous value, so a key that appears
                    // twice is decoded with what was read first; on the first read it is null.
                    description = (String) composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, description);
                    seen |= 8;
                    continue;
                case 4:
                    avatar = (String) composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, avatar);
                    seen |= 0x10;
                    continue;
                case 5:
                    createdAt = composite.decodeStringElement(descriptor, 5);
                    seen |= 0x20;
                    continue;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // endStructure must follow the loop so the decoder can finish reading this object before
        // the caller continues.
        composite.endStructure(descriptor);
        return new FoundGroupDto(seen, id, handle, name, description, avatar, createdAt, null);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Three plain strings, then two nullable strings for description and avatar, then a string
        // for createdAt, in descriptor order.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        FoundGroupDto dto = (FoundGroupDto) value;
        SerialDescriptor descriptor = FoundGroupDtoSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Only the structure is opened and closed here; write$Self decides what each element
        // writes.
        FoundGroupDto.write$Self(dto, composite, descriptor);
        composite.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
