/*
 * Serializes and deserializes AckResponse through one shared singleton whose descriptor lists two
 * elements, "acked" and "ackedSeq". The descriptor is built once, in the static block, and every
 * method reads that same instance. deserialize reads elements in any order, records which ones it
 * saw in a bit mask, and hands the values and the mask to the AckResponse constructor. serialize
 * hands the field writing to AckResponse.write$Self$0, between the beginStructure and endStructure
 * calls.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AckResponseSerializer implements GeneratedSerializer {

    public static final AckResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AckResponseSerializer ackResponseSerializer = new AckResponseSerializer();
        INSTANCE = ackResponseSerializer;
        // The serializer is passed into its own descriptor, so INSTANCE has to be assigned first.
        // The count of 2 must match the addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.example.hams.data.network.AckResponse", ackResponseSerializer, 2);
        // The true flag marks the element optional, so input may leave it out. Its position here
        // fixes index 0, which childSerializers and deserialize rely on.
        pluginGeneratedSerialDescriptor.addElement("acked", true);
        pluginGeneratedSerialDescriptor.addElement("ackedSeq", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The array is ordered by element index: an int serializer for "acked" at index 0 and a
        // long serializer for "ackedSeq" at index 1.
        return new KSerializer[]{IntSerializer.INSTANCE, LongSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        boolean z = true;
        // Presence mask: bit 1 is set when "acked" is read and bit 2 when "ackedSeq" is read.
        int i = 0;
        int i2 = 0;
        long j = 0;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            // -1 is CompositeDecoder.DECODE_DONE, meaning the structure has no more elements.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex != 0) {
                if (decodeElementIndex != 1) {
                    // Any index other than 0 or 1 aborts decoding instead of being skipped.
                    throw new UnknownFieldException(decodeElementIndex);
                }
                j = beginStructure.decodeLongElement(descriptor2, 1);
                i |= 2;
            } else {
                i2 = beginStructure.decodeIntElement(descriptor2, 0);
                i |= 1;
            }
        }
        beginStructure.endStructure(descriptor2);
        // For example, input holding only "ackedSeq":7 leaves i = 2, i2 = 0 and j = 7. The mask
        // tells the constructor that "acked" never arrived.
        return new AckResponse(i, i2, j, null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        AckResponse ackResponse = (AckResponse) obj;
        Intrinsics.checkNotNullParameter(ackResponse, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        AckResponse.write$Self$0(ackResponse, beginStructure, descriptor2);
        beginStructure.endStructure(descriptor2);
    }
}
