/*
 * Converts OutgoingWhisperRef to and from any kotlinx.serialization format as a structure with one
 * required string element, id. deserialize reads elements until the decoder signals the end and
 * notes in a mask whether id was seen. It then passes id and the mask to the model's serialization
 * constructor. serialize opens a structure, lets OutgoingWhisperRef.write$Self$0 write the
 * element, and closes it.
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

public final class OutgoingWhisperRefSerializer implements GeneratedSerializer<OutgoingWhisperRef> {

    /**
     * Assigned before the static block runs, so the descriptor is built with a non-null
     * serializer.
     */
    public static final OutgoingWhisperRefSerializer INSTANCE = new OutgoingWhisperRefSerializer();

    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.ixsator.hams.data.network.OutgoingWhisperRef", INSTANCE, 1);
        // false marks id as required; its index 0 is what the decode loop accepts.
        serialDescriptor.addElement("id", false);
        descriptor = serialDescriptor;
    }

    @Override
    public OutgoingWhisperRef deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
        boolean decoding = true;
        int mask = 0;
        String id = null;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(descriptor2);
            // -1 is the decoder's end-of-structure value and stops the loop.
            if (index == -1) {
                decoding = false;
            } else {
                if (index != 0) {
                    // Any index other than 0 means the descriptor and the input disagree, so
                    // decoding fails.
                    throw new UnknownFieldException(index);
                }
                // A repeated id overwrites the earlier one; if id never appears, null and mask 0
                // go to the constructor.
                id = compositeDecoder.decodeStringElement(descriptor2, 0);
                mask = 1;
            }
        }
        compositeDecoder.endStructure(descriptor2);
        return new OutgoingWhisperRef(mask, id, null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, OutgoingWhisperRef value) {
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
        OutgoingWhisperRef.write$Self$0(value, compositeEncoder, descriptor2);
        compositeEncoder.endStructure(descriptor2);
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // Element types in descriptor order: one string for id.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }
}
