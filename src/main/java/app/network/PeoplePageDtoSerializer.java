/*
 * Serializes and deserializes PeoplePageDto with a three-element descriptor of people, next and
 * total, all of them optional. The serializer for the people list comes from PeoplePageDto's
 * lazily created child serializers and is used by both decoding and childSerializers. Decoding
 * collects elements in any order, sets a bit for each element read and hands that mask to
 * PeoplePageDto's field-by-field constructor. Encoding delegates the element writing to
 * PeoplePageDto.writeSelf between beginStructure and endStructure.
 */
package app.network;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

public final class PeoplePageDtoSerializer implements GeneratedSerializer {
    public static final PeoplePageDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PeoplePageDtoSerializer peoplePageDtoSerializer = new PeoplePageDtoSerializer();
        INSTANCE = peoplePageDtoSerializer;
        // The element order sets the indices: 0 is people, 1 is next and 2 is total, and the true
        // flag marks each one as optional.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.example.hams.data.network.PeoplePageDto", (GeneratedSerializer) peoplePageDtoSerializer, 3);
        generatedDescriptor.addElement("people", true);
        generatedDescriptor.addElement("next", true);
        generatedDescriptor.addElement("total", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        // The lazy array is indexed by element, and only slot 0, the people list serializer, is
        // read here.
        Lazy[] childSerializers = PeoplePageDto.getChildSerializers();
        List people = null;
        Integer next = null;
        int mask = 0;
        // total starts at 0 and next and people start at null. These are placeholders, and mask
        // tells the constructor which values were really read; a page carrying only total, for
        // example, gives mask 4.
        int total = 0;
        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(serialDesc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                people = (List) input.decodeSerializableElement(serialDesc, 0, (KSerializer) childSerializers[0].getValue(), people);
                mask |= 1;
            } else if (index == 1) {
                // next is nullable and is decoded through the nullable path, while total is a
                // plain int.
                next = (Integer) input.decodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, next);
                mask |= 2;
            } else if (index == 2) {
                total = input.decodeIntElement(serialDesc, 2);
                mask |= 4;
            } else {
                // Any index other than 0, 1 or 2 is not in the descriptor and aborts decoding.
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDesc);
        return new PeoplePageDto(mask, people, next, total, (SerializationConstructorMarker) null);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] childSerializers = PeoplePageDto.getChildSerializers();
        // The order matches the indices: the list serializer, then a nullable Int for next, then a
        // plain Int for total.
        return new KSerializer[]{(KSerializer) childSerializers[0].getValue(), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), IntSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PeoplePageDto peoplePageDto = (PeoplePageDto) obj;
        Intrinsics.checkNotNullParameter(peoplePageDto, "value");
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        PeoplePageDto.writeSelf(peoplePageDto, output, serialDesc);
        output.endStructure(serialDesc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
