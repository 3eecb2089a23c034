/*
 * Converts PersonDto to and from kotlinx.serialization formats using a six-element descriptor. id,
 * name and handle are required; avatar, selected and verified are optional. Decoding switches on
 * each reported index, stores the value, sets the matching seen bit and loops until the decoder
 * reports -1. It then passes the values and the mask to the PersonDto constructor in descriptor
 * order. Encoding checks the value, opens the structure and delegates the field writes to
 * PersonDto.write$Self$shared_release.
 */
package app.network;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.Intrinsics;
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

public final class PersonDtoSerializer implements GeneratedSerializer {
    public static final PersonDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        final PersonDtoSerializer instance = new PersonDtoSerializer();
        INSTANCE = instance;
        final PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.ixsator.hams.data.network.PersonDto", instance, 6);
        // false marks the first three elements required; true on the last three marks them
        // optional.
        generatedDescriptor.addElement("id", false);
        generatedDescriptor.addElement("name", false);
        generatedDescriptor.addElement("handle", false);
        generatedDescriptor.addElement("avatar", true);
        generatedDescriptor.addElement("selected", true);
        generatedDescriptor.addElement("verified", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = PersonDtoSerializer.descriptor;
        final CompositeDecoder input = decoder.beginStructure(descriptor);
        int readMore = 1;
        int seen = 0;
        String name = null;
        String id = null;
        String handle = null;
        String avatar = null;
        // verified is decoded as a nullable string, not a boolean, matching its serializer in
        // childSerializers.
        String verified = null;
        boolean selected = false;
        while (readMore != 0) {
            final int index = input.decodeElementIndex(descriptor);
            // Each case sets bit 1 << index: id 0x1, name 0x2, handle 0x4, avatar 0x8, selected
            // 0x10, verified 0x20. Input with id, name, handle and selected gives seen 0x17 = 23.
            switch (index) {
                default: {
                    // An index outside -1 to 5 aborts decoding.
                    throw new UnknownFieldException(index);
                }
                case 5: {
                    verified = (String)input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, verified);
                    seen |= 0x20;
                    // continue returns to the while test, which ends only after case -1 clears
                    // readMore.
                    continue;
                }
                case 4: {
                    selected = input.decodeBooleanElement(descriptor, 4);
                    seen |= 0x10;
                    continue;
                }
                case 3: {
                    avatar = (String)input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, avatar);
                    seen |= 0x8;
                    continue;
                }
                case 2: {
                    handle = input.decodeStringElement(descriptor, 2);
                    seen |= 0x4;
                    continue;
                }
                case 1: {
                    name = input.decodeStringElement(descriptor, 1);
                    seen |= 0x2;
                    continue;
                }
                case 0: {
                    id = input.decodeStringElement(descriptor, 0);
                    seen |= 0x1;
                    continue;
                }
                case -1: {
                    readMore = 0;
                    continue;
                }
            }
        }
        input.endStructure(descriptor);
        // The arguments follow descriptor order, not the order the locals were declared in; an
        // optional element that was never read stays null or false.
        return new PersonDto(seen, id, name, handle, avatar, selected, verified, null);
    }

    @Override
    public final KSerializer[] childSerializers() {
        final StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Position i must serve element i. The same StringSerializer backs the three required
        // strings and, wrapped as nullable, avatar and verified.
        return new KSerializer[] { stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer) };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return PersonDtoSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        final PersonDto personDto = (PersonDto)value;
        // A null value throws here, before beginStructure.
        Intrinsics.checkNotNullParameter(personDto, "value");
        final SerialDescriptor descriptor = PersonDtoSerializer.descriptor;
        final CompositeEncoder output = encoder.beginStructure(descriptor);
        PersonDto.write$Self$shared_release(personDto, output, descriptor);
        output.endStructure(descriptor);
    }
}
