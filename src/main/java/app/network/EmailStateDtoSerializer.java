/*
 * Converts an email state record to and from the kotlinx.serialization composite format. The
 * record holds a masked address, a pending value and a ready flag. The static block creates the
 * one shared instance and its three-element descriptor, with all elements optional. Decoding loops
 * over element indices, fills locals, tracks in a bitmask which elements arrived and hands
 * everything to the EmailStateDto constructor. Encoding wraps EmailStateDto's own write method
 * between beginStructure and endStructure, which must stay paired.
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
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

public final class EmailStateDtoSerializer implements GeneratedSerializer {
    public static final EmailStateDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        EmailStateDtoSerializer emailStateDtoSerializer = new EmailStateDtoSerializer();
        INSTANCE = emailStateDtoSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.example.hams.data.network.EmailStateDto", emailStateDtoSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("emailMasked", true);
        pluginGeneratedSerialDescriptor.addElement("pending", true);
        pluginGeneratedSerialDescriptor.addElement("ready", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        // Slots match descriptor indices 0 to 2: two nullable strings, then a plain boolean that
        // cannot be null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(desc);
        int seen = 0;
        // ready starts false and both strings start null, and these values remain when an element
        // is absent. The constructor also receives the seen bits, which tell which elements were
        // really read.
        boolean ready = false;
        String emailMasked = null;
        String pending = null;
        boolean decoding = true;
        while (decoding) {
            int index = input.decodeElementIndex(desc);
            // A value of -1 means the decoder has finished the structure, so it ends the loop
            // instead of being treated as an element.
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                emailMasked = (String) input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, emailMasked);
                seen |= 1;
            } else if (index == 1) {
                pending = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, pending);
                seen |= 2;
            } else if (index == 2) {
                ready = input.decodeBooleanElement(desc, 2);
                // Bits 1, 2 and 4 mark emailMasked, pending and ready. Input with only ready set
                // gives seen = 4.
                seen |= 4;
            } else {
                // An index outside 0 to 2 stops decoding with an error instead of being skipped.
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        return new EmailStateDto(seen, emailMasked, pending, ready, (SerializationConstructorMarker) null);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "value");
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        EmailStateDto.write$Self$app_local_debug((EmailStateDto) obj, output, desc);
        output.endStructure(desc);
    }
}
