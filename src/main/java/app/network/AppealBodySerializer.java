/*
 * Converts AppealBody values to and from kotlinx.serialization structures that have two optional,
 * nullable string elements, token and status. The descriptor is built once in the static block and
 * shared through INSTANCE. serialize opens a structure, hands the field writing to
 * AppealBody.write, then closes the structure. deserialize reads elements in whatever order the
 * decoder yields them and records each one it sees in a bitmask. It passes that mask to the
 * AppealBody constructor, so an absent element can be told apart from one sent as null.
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

public final class AppealBodySerializer implements GeneratedSerializer {

    public static final AppealBodySerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        AppealBodySerializer obj = new AppealBodySerializer();
        INSTANCE = obj;
        // The element count 2 must equal the number of addElement calls that follow. The true flag
        // marks an element optional, so input without it still decodes.
        PluginGeneratedSerialDescriptor classDesc = new PluginGeneratedSerialDescriptor("com.ixsator.hams.data.network.AppealBody", obj, 2);
        classDesc.addElement("token", true);
        classDesc.addElement("status", true);
        descriptor = classDesc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Positions match the descriptor indexes, 0 for token and 1 for status, and each
        // serializer accepts null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AppealBody self = (AppealBody) value;
        Intrinsics.checkNotNullParameter(self, "value");
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        AppealBody.write(self, output, serialDesc);
        output.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        // Bit 1 records token and bit 2 records status. For example, input that carries only
        // status ends with seen = 2.
        int seen = 0;
        String token = null;
        String status = null;
        boolean shouldDecode = true;
        while (shouldDecode) {
            int index = input.decodeElementIndex(serialDesc);
            // An index of -1 is CompositeDecoder.DECODE_DONE, which means no elements remain and
            // ends the loop.
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        seen |= 2;
                        // The current status is passed as the previous value, so a repeated key is
                        // decoded with the earlier value at hand.
                        status = (String) input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, status);
                    } else {
                        // Any index other than 0, 1 or -1 stops decoding with an exception.
                        throw new UnknownFieldException(index);
                    }
                } else {
                    seen |= 1;
                    token = (String) input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, token);
                }
            } else {
                shouldDecode = false;
            }
        }
        // endStructure comes after the loop so the decoder can finish the structure it opened in
        // beginStructure.
        input.endStructure(serialDesc);
        return new AppealBody(seen, token, status, null);
    }
}
