/*
 * Reads and writes EventVerdictDto with kotlinx.serialization, and every method shares one static
 * descriptor with seven elements. deserialize collects elements in whatever order the decoder
 * reports them and tracks each arrival in a bit mask. It then passes the mask and all seven values
 * to the EventVerdictDto constructor. serialize wraps EventVerdictDto.writeSelf between
 * beginStructure and endStructure. childSerializers lists the element serializers in descriptor
 * index order.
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

public final class EventVerdictDtoSerializer implements GeneratedSerializer {
    /**
     * Initialised ahead of the static block, which passes INSTANCE into the descriptor.
     */
    public static final EventVerdictDtoSerializer INSTANCE = new EventVerdictDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The order of the elements here fixes the indices that the loop and childSerializers rely
        // on. eventId at 0 and status at 1 are required, while acceptedAt at 2 through ref at 6
        // are optional.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.ixsator.hams.data.network.EventVerdictDto", INSTANCE, 7);
        builder.addElement("eventId", false);
        builder.addElement("status", false);
        builder.addElement("acceptedAt", true);
        builder.addElement("legacyId", true);
        builder.addElement("code", true);
        builder.addElement("error", true);
        builder.addElement("ref", true);
        descriptor = builder;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        boolean running = true;
        // All seven locals start null, so an element missing from the input reaches the
        // constructor as null with its seen bit clear. For example, input holding only eventId and
        // status gives seen = 1 | 2 = 3.
        String eventId = null;
        String status = null;
        String acceptedAt = null;
        String legacyId = null;
        String code = null;
        String error = null;
        String ref = null;
        int seen = 0;
        // seen gets bit 1 << index for each element read, from eventId 1 and status 2 up to ref
        // 64. -1 ends the loop, and any index outside 0 to 6 throws UnknownFieldException.
        while (running) {
            int index = input.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    running = false;
                    continue;
                case 0:
                    eventId = input.decodeStringElement(desc, 0);
                    seen |= 1;
                    continue;
                case 1:
                    status = input.decodeStringElement(desc, 1);
                    seen |= 2;
                    continue;
                case 2:
                    // The current value is passed as the previous value to the decoder, so a
                    // repeated acceptedAt is decoded with the earlier one at hand. Indices 3 to 6
                    // follow the same pattern.
                    acceptedAt = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, acceptedAt);
                    seen |= 4;
                    continue;
                case 3:
                    legacyId = (String) input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, legacyId);
                    seen |= 8;
                    continue;
                case 4:
                    code = (String) input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, code);
                    seen |= 16;
                    continue;
                case 5:
                    error = (String) input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, error);
                    seen |= 32;
                    continue;
                case 6:
                    ref = (String) input.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, ref);
                    seen |= 64;
                    continue;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // Reached only after index -1, because an UnknownFieldException leaves the method before
        // the structure is closed.
        input.endStructure(desc);
        return new EventVerdictDto(seen, eventId, status, acceptedAt, legacyId, code, error, ref, null);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Indices 0 and 1 get the plain String serializer. Indices 2 to 6 get the nullable
        // wrapper, matching the optional elements in the descriptor.
        return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        EventVerdictDto eventVerdictDto = (EventVerdictDto) obj;
        // A null value fails here, before beginStructure is called on the encoder.
        Intrinsics.checkNotNullParameter(eventVerdictDto, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        EventVerdictDto.writeSelf(eventVerdictDto, output, desc);
        output.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
