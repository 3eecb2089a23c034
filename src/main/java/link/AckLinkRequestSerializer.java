/*
 * Encodes and decodes AckLinkRequest as a structure with a single int element named upTo.
 * serialize delegates field writing to AckLinkRequest.write$Self$app_debug between beginStructure
 * and endStructure. deserialize reads element indexes until the decoder reports the end, then
 * passes the seen mask to the marker constructor, which enforces that upTo was present. One
 * INSTANCE and one descriptor are built in the static block and shared.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

public final class AckLinkRequestSerializer implements GeneratedSerializer {
    public static final AckLinkRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AckLinkRequestSerializer ackLinkRequestSerializer = new AckLinkRequestSerializer();
        INSTANCE = ackLinkRequestSerializer;
        // The descriptor declares exactly one element, and addElement("upTo", false) marks it as
        // not optional, matching the required check in the AckLinkRequest marker constructor.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.example.hams.data.link.AckLinkRequest", ackLinkRequestSerializer, 1);
        serialDesc.addElement("upTo", false);
        descriptor = serialDesc;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        int upTo = 0;
        int seen = 0;
        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(desc);
            // -1 is CompositeDecoder.DECODE_DONE, the decoder's signal that no elements remain.
            if (index == -1) {
                reading = false;
            } else {
                // Only index 0 exists; any other index fails with UnknownFieldException rather
                // than being skipped.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                upTo = input.decodeIntElement(desc, 0);
                // seen is assigned rather than or-ed because there is only one element; a repeated
                // upTo just overwrites the earlier value.
                seen = 1;
            }
        }
        input.endStructure(desc);
        return new AckLinkRequest(seen, upTo, (SerializationConstructorMarker) null);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{IntSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AckLinkRequest obj = (AckLinkRequest) value;
        Intrinsics.checkNotNullParameter(obj, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        AckLinkRequest.write$Self$app_debug(obj, output, desc);
        output.endStructure(desc);
    }
}
