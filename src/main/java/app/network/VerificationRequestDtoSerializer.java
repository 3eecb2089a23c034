/*
 * Reads and writes VerificationRequestDto through kotlinx.serialization with one shared descriptor
 * of seven elements: id, kind, label, status, at, decidedAt and reason. deserialize asks the
 * decoder for element indexes until it signals done, storing each decoded value and setting one
 * bit per element read. It then passes values and mask to the DTO's masked constructor, which
 * decides what absent elements become. serialize opens a structure, hands writing to
 * VerificationRequestDto.writeSelf and closes it.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class VerificationRequestDtoSerializer implements GeneratedSerializer {
    public static final VerificationRequestDtoSerializer INSTANCE = new VerificationRequestDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Every addElement call passes true, so the descriptor marks all seven elements optional
        // and none is required at this level.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.ixsator.hams.data.network.VerificationRequestDto", INSTANCE, 7);
        serialDescriptor.addElement("id", true);
        serialDescriptor.addElement("kind", true);
        serialDescriptor.addElement("label", true);
        serialDescriptor.addElement("status", true);
        serialDescriptor.addElement("at", true);
        serialDescriptor.addElement("decidedAt", true);
        serialDescriptor.addElement("reason", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        boolean reading = true;
        // Bits by index: id 1, kind 2, label 4, status 8, at 16, decidedAt 32, reason 64. Input
        // with id, status and at gives seen = 1 + 8 + 16 = 25.
        int seen = 0;
        String id = null;
        String kind = null;
        String label = null;
        String status = null;
        Long decidedAt = null;
        Object reason = null;
        // The null strings and at = 0 are only placeholders. When an element is absent its bit
        // stays clear and the constructor receives the placeholder together with that clear bit.
        long at = 0;
        while (reading) {
            // -1 ends the loop, and any index above 6 throws UnknownFieldException.
            int index = input.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = input.decodeStringElement(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    kind = input.decodeStringElement(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    label = input.decodeStringElement(desc, 2);
                    seen |= 4;
                    break;
                case 3:
                    status = input.decodeStringElement(desc, 3);
                    seen |= 8;
                    break;
                case 4:
                    at = input.decodeLongElement(desc, 4);
                    seen |= 16;
                    break;
                case 5:
                    // An explicit null and an absent decidedAt both leave the local null, but only
                    // the explicit one sets bit 32.
                    decidedAt = (Long) input.decodeNullableSerializableElement(desc, 5, LongSerializer.INSTANCE, decidedAt);
                    seen |= 32;
                    break;
                case 6:
                    // Held as Object and cast to String when the DTO is built.
                    reason = input.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, reason);
                    seen |= 64;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        // The trailing null fills the SerializationConstructorMarker parameter.
        return new VerificationRequestDto(seen, id, kind, label, status, at, decidedAt, (String) reason, null);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order must match the descriptor indexes: four strings, a long for at, then nullable long
        // and nullable string. A mismatch would pair an element with the wrong serializer.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, longSerializer, BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        VerificationRequestDto verificationRequestDto = (VerificationRequestDto) value;
        Intrinsics.checkNotNullParameter(verificationRequestDto, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        VerificationRequestDto.writeSelf(verificationRequestDto, output, desc);
        output.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
