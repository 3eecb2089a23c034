/*
 * Reads and writes ForgotDto values as a two-element structure: a boolean ok and a nullable string
 * message, both optional in the descriptor. Decoding loops over element indexes in whatever order
 * the input gives them. It records each element read in a seen bitmask and passes that to
 * ForgotDto's serialization constructor. Encoding delegates field output to ForgotDto.write$Self
 * between beginStructure and endStructure.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

public final class ForgotDtoSerializer implements GeneratedSerializer {
    public static final ForgotDtoSerializer INSTANCE = new ForgotDtoSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Positions must match the descriptor indexes: 0 is ok and 1 is message. Message is
        // wrapped as nullable, so null is an accepted value.
        return new KSerializer[]{BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ForgotDtoSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        boolean ok = false;
        // Bit 1 marks ok and bit 2 marks message. Example: input holding only message yields seen
        // 2, with ok left at its local starting value of false.
        int seen = 0;
        String message = null;
        boolean isEncodingMissing = true;

        while(isEncodingMissing) {
            int decodeElementIndex = input.decodeElementIndex(descriptor);
            switch (decodeElementIndex) {
                // -1 is the decoder's done marker and ends the loop.
                case -1:
                    isEncodingMissing = false;
                    break;
                case 0:
                    ok = input.decodeBooleanElement(ForgotDtoSerializer.descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    message = (String)input.decodeNullableSerializableElement(ForgotDtoSerializer.descriptor, 1, StringSerializer.INSTANCE, message);
                    seen |= 2;
                    break;
                default:
                    // Any index other than 0 or 1 stops decoding with an exception instead of
                    // being skipped.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }

        input.endStructure(descriptor);
        return new ForgotDto(seen, ok, message, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        ForgotDto value = (ForgotDto) o;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor = ForgotDtoSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        ForgotDto.write$Self(value, output, descriptor);
        output.endStructure(descriptor);
    }

    static {
        PluginGeneratedSerialDescriptor pluginClassDescriptor = new PluginGeneratedSerialDescriptor("com.ixsator.hams.data.network.ForgotDto", INSTANCE, 2);
        // The true flag marks the element optional in the descriptor, so input missing ok or
        // message still describes a valid structure.
        pluginClassDescriptor.addElement("ok", true);
        pluginClassDescriptor.addElement("message", true);
        descriptor = pluginClassDescriptor;
    }
}
