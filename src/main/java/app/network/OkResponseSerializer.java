/*
 * Converts OkResponse to and from any kotlinx.serialization format as a structure with one
 * optional boolean element, ok. deserialize reads elements until the decoder signals the end and
 * records in a mask whether ok was present. It then builds the model through its serialization
 * constructor. serialize delegates element writing to OkResponse.write$Self$0 inside one
 * structure.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class OkResponseSerializer implements GeneratedSerializer<OkResponse> {

    public static final OkResponseSerializer INSTANCE = new OkResponseSerializer();

    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.ixsator.hams.data.network.OkResponse", INSTANCE, 1);
        // true marks ok as optional, so a body without it still decodes.
        serialDescriptor.addElement("ok", true);
        descriptor = serialDescriptor;
    }

    @Override
    public OkResponse deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
        int mask = 0;
        // Stays false with mask 0 when the input has no ok, so the constructor can tell a missing
        // value from an explicit false.
        boolean ok = false;
        boolean decoding = true;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(descriptor2);
            if (index == -1) {
                decoding = false;
            } else {
                if (index != 0) {
                    // 0 is the only valid index; anything else other than the end signal raises
                    // UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
                // If ok appears more than once, the last value read is kept.
                ok = compositeDecoder.decodeBooleanElement(descriptor2, 0);
                mask = 1;
            }
        }
        compositeDecoder.endStructure(descriptor2);
        return new OkResponse(mask, ok, null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, OkResponse value) {
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
        OkResponse.write$Self$0(value, compositeEncoder, descriptor2);
        compositeEncoder.endStructure(descriptor2);
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // Its single entry lines up with element index 0, the boolean ok.
        return new KSerializer[]{BooleanSerializer.INSTANCE};
    }
}
