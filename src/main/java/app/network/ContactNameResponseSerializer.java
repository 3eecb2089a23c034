/*
 * Reads and writes ContactNameResponse through the kotlinx.serialization structured encoder and
 * decoder API. Every method shares one static descriptor, built once with two elements in index
 * order: userId at 0 and name at 1. deserialize walks the element indices the decoder reports,
 * records which ones arrived in a bit mask, and passes that mask with the values to the
 * ContactNameResponse constructor. serialize opens a structure, lets ContactNameResponse.writeSelf
 * write the fields and then closes it. childSerializers returns the element serializers in the
 * same index order as the descriptor.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ContactNameResponseSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so it is already set when the descriptor is created with
     * INSTANCE as its serializer.
     */
    public static final ContactNameResponseSerializer INSTANCE = new ContactNameResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count 2 must match the number of addElement calls. The boolean on each call marks
        // the element as optional, so userId is required and name may be left out.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.ixsator.hams.data.network.ContactNameResponse", INSTANCE, 2);
        builder.addElement("userId", false);
        builder.addElement("name", true);
        descriptor = builder;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        boolean running = true;
        int seen = 0;
        // Both start null, so an element the input never sends stays null here and its bit in seen
        // stays clear.
        String userId = null;
        String name = null;
        // Loops until input.B returns -1. In seen, bit 1 marks userId and bit 2 marks name, and
        // any other index throws UnknownFieldException. A repeated index overwrites the earlier value.
        while (running) {
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                userId = input.decodeStringElement(desc, 0);
                seen |= 1;
            } else {
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }
                name = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, name);
                seen |= 2;
            }
        }
        input.endStructure(desc);
        return new ContactNameResponse(seen, userId, name, null);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order matches the element indices: index 0 is a non-null String and index 1 gets the
        // nullable wrapper.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ContactNameResponse contactNameResponse = (ContactNameResponse) obj;
        // A null value fails here, before any structure is opened on the encoder.
        Intrinsics.checkNotNullParameter(contactNameResponse, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        ContactNameResponse.writeSelf(contactNameResponse, output, desc);
        output.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
