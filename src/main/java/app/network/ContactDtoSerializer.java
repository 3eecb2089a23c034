/*
 * Converts ContactDto to and from kotlinx.serialization's structured form through one shared
 * instance and a five-element descriptor built once at class load. Decoding reads elements in
 * whatever order the decoder reports them and records each one seen as a bit in a mask. It then
 * hands the raw values and that mask to ContactDto's mask-taking constructor. Encoding opens a
 * structure, lets ContactDto.writeSelf$app_release write the elements, then closes it, so the same
 * descriptor drives both directions.
 */
package app.network;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ContactDtoSerializer implements GeneratedSerializer<ContactDto> {
    /**
     * Declared before the static block, so it is already assigned when the descriptor constructor
     * receives it; moving it below the block would pass null there.
     */
    public static final ContactDtoSerializer INSTANCE = new ContactDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The second argument of each addElement marks the element optional: user and
        // conversationId must be present, while the other three may be omitted. The order of these
        // calls fixes the indices used by childSerializers and deserialize.
        final PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.ixsator.hams.data.network.ContactDto", ContactDtoSerializer.INSTANCE, 5);
        generatedDescriptor.addElement("user", false);
        generatedDescriptor.addElement("conversationId", false);
        generatedDescriptor.addElement("lastMessageAt", true);
        generatedDescriptor.addElement("online", true);
        generatedDescriptor.addElement("nickname", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slot order matches the descriptor indices. Only nickname, in slot 4, accepts null;
        // lastMessageAt is optional but must be a non-null string when present.
        final KSerializer[] array = new KSerializer[5];
        array[0] = ContactUserDtoSerializer.INSTANCE;
        array[1] = StringSerializer.INSTANCE;
        array[2] = StringSerializer.INSTANCE;
        array[3] = BooleanSerializer.INSTANCE;
        array[4] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        return array;
    }

    @Override
    public final ContactDto deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = ContactDtoSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        boolean b = true;
        Object o = null;
        Object o2 = null;
        Object o3 = null;
        boolean o4 = false;
        Object o5 = null;
        // Bit mask of elements read, from bit 0x1 for user through 0x10 for nickname; input with
        // only user and conversationId yields 0x3.
        int n = 0;
        while (b) {
            final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            switch (decodeElementIndex) {
                // -1 is the decoder's signal that no elements remain.
                case -1: {
                    b = false;
                    break;
                }
                case 0: {
                    // The current value is supplied as the previous value, which the decoder may
                    // reuse if the element appears again.
                    o = beginStructure.decodeSerializableElement(descriptor, 0, ContactUserDtoSerializer.INSTANCE, o);
                    n |= 0x1;
                    break;
                }
                case 1: {
                    o2 = beginStructure.decodeStringElement(descriptor, 1);
                    n |= 0x2;
                    break;
                }
                case 2: {
                    o3 = beginStructure.decodeStringElement(descriptor, 2);
                    n |= 0x4;
                    break;
                }
                case 3: {
                    o4 = beginStructure.decodeBooleanElement(descriptor, 3);
                    n |= 0x8;
                    break;
                }
                case 4: {
                    o5 = beginStructure.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, o5);
                    n |= 0x10;
                    break;
                }
                // Any index outside 0 to 4 aborts decoding rather than being skipped.
                default: {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
        }
        // The structure must be closed after the loop. Absent elements reach the constructor as
        // null or false, with their bits clear in n.
        beginStructure.endStructure(descriptor);
        return new ContactDto(n, (ContactUserDto)o, (String)o2, (String)o3, o4, (String)o5, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return ContactDtoSerializer.descriptor;
    }

    @Override
    public void serialize(final Encoder encoder, final ContactDto contactDto) {
        // A null value throws here, before any structure is opened on the encoder.
        Intrinsics.checkNotNullParameter(contactDto, "value");
        final SerialDescriptor descriptor = ContactDtoSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        ContactDto.writeSelf$app_release(contactDto, beginStructure, descriptor);
        beginStructure.endStructure(descriptor);
    }
}
