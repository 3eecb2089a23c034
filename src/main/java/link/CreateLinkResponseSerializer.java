/*
 * Reads and writes the three-string link-creation response. deserialize walks the decoder's
 * element indices, storing each string and marking its bit. It then hands the values and the seen
 * mask to CreateLinkResponse's deserialization constructor. serialize delegates the field writing
 * to CreateLinkResponse's own write method, placed between beginStructure and endStructure.
 */
package link;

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

/**
 * Serializer for CreateLinkResponse: id, secret and expiresAt, all required.
 */
public final class CreateLinkResponseSerializer implements GeneratedSerializer {

    public static final CreateLinkResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is assigned before the descriptor is built because the descriptor takes the
        // serializer itself as an argument.
        CreateLinkResponseSerializer serializer = new CreateLinkResponseSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.ixsator.hams.data.link.CreateLinkResponse", serializer, 3);
        // The false flag marks each element as non-optional; the order of these calls fixes the
        // indices 0, 1 and 2 used in deserialize and childSerializers.
        generatedDescriptor.addElement("id", false);
        generatedDescriptor.addElement("secret", false);
        generatedDescriptor.addElement("expiresAt", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(desc);
        // Bit 1 << i of seen marks element i as read.
        int seen = 0;
        boolean reading = true;
        String id = null;
        String secret = null;
        String expiresAt = null;
        // Elements may arrive in any order, and the loop ends only when decodeElementIndex returns
        // -1. Example: all three present gives seen = 7, while a body without secret leaves seen =
        // 5 and secret null.
        while (reading) {
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                id = input.decodeStringElement(desc, 0);
                seen |= 1;
            } else if (index == 1) {
                secret = input.decodeStringElement(desc, 1);
                seen |= 2;
            } else if (index == 2) {
                expiresAt = input.decodeStringElement(desc, 2);
                seen |= 4;
            } else {
                // Indices beyond the descriptor's elements are rejected rather than skipped.
                throw new UnknownFieldException(index);
            }
        }
        // endStructure must follow the loop so the decoder can finish the object before the value
        // is built.
        input.endStructure(desc);
        // The trailing null fills the marker parameter that only sets this constructor apart from
        // the public one.
        return new CreateLinkResponse(seen, id, secret, expiresAt, null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        CreateLinkResponse value = (CreateLinkResponse) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        // Must run between beginStructure and endStructure, which bracket every element the write
        // method emits.
        CreateLinkResponse.write$Self$hams_release(value, output, desc);
        output.endStructure(desc);
    }
}
