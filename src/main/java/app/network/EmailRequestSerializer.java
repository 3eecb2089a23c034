/*
 * Singleton kotlinx.serialization serializer for EmailRequest, a structure of two strings, email
 * and password, both marked non-optional in the descriptor. Decoding loops over element indices
 * until the decoder signals the end and records each element it sees in a bit mask. It then passes
 * the mask and the values to EmailRequest's decoding constructor. Encoding opens a structure and
 * leaves the field writing to EmailRequest.writeSelf.
 */
package app.network;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class EmailRequestSerializer implements GeneratedSerializer {

    public static final EmailRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        EmailRequestSerializer emailRequestSerializer = new EmailRequestSerializer();
        INSTANCE = emailRequestSerializer;
        // Descriptor with two elements in a fixed order; indices 0 and 1 must match the branches
        // in deserialize.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.ixsator.hams.data.network.EmailRequest", emailRequestSerializer, 2);
        generatedDescriptor.addElement("email", false);
        generatedDescriptor.addElement("password", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        int passwordIndex = 1;
        boolean endOfInput = true;
        int index = 0;
        String email = null;
        String password = null;
        while (endOfInput) {
            // A value of -1 is CompositeDecoder.DECODE_DONE and ends the loop; any index other
            // than 0 or 1 throws UnknownFieldException.
            int elementIndex = input.decodeElementIndex(serialDesc);
            if (elementIndex == -1) {
                endOfInput = false;
            } else if (elementIndex == 0) {
                email = input.decodeStringElement(serialDesc, 0);
                // Bits 1 and 2 record email and password, so an input that contains both yields
                // mask 3.
                index |= 1;
            } else {
                if (elementIndex != passwordIndex) {
                    throw new UnknownFieldException(elementIndex);
                }
                password = input.decodeStringElement(serialDesc, passwordIndex);
                index |= 2;
            }
        }
        input.endStructure(serialDesc);
        // A field missing from the input is still null here, and the mask tells the constructor
        // which fields were seen.
        return new EmailRequest(index, email, password, null);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Element serializers listed in descriptor order; both are plain strings.
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        EmailRequest value = (EmailRequest) object;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        EmailRequest.writeSelf(value, output, serialDesc);
        output.endStructure(serialDesc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
