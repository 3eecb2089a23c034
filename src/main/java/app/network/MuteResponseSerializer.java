/*
 * Converts MuteResponse to and from the structured encoding under the serial name set in the
 * static block, with a single element "mute" that MuteDtoSerializer decodes. deserialize reads
 * element indices until the decoder reports the end, records in a one-bit mask whether "mute"
 * arrived, and hands both values to the MuteResponse mask constructor. serialize opens a
 * structure, lets MuteResponse.write$Self fill it, then closes it.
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

public final class MuteResponseSerializer implements GeneratedSerializer {
    public static final MuteResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        MuteResponseSerializer muteResponseSerializer = new MuteResponseSerializer();
        INSTANCE = muteResponseSerializer;
        PluginGeneratedSerialDescriptor classDesc = new PluginGeneratedSerialDescriptor("com.example.hams.data.network.MuteResponse", muteResponseSerializer, 1);
        // false marks the element as not optional in the descriptor.
        classDesc.addElement("mute", false);
        descriptor = classDesc;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(desc);
        int bitMask = 0;
        boolean next = true;
        MuteDto mute = null;
        while (next) {
            int index = input.decodeElementIndex(desc);
            // -1 is the decoder's signal that the structure has ended.
            if (index == -1) {
                next = false;
            } else {
                // Index 0 is the only known element; any other index raises UnknownFieldException carrying that
                // index.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                mute = (MuteDto) input.decodeSerializableElement(desc, 0, MuteDtoSerializer.INSTANCE, mute);
                bitMask = 1;
            }
        }
        input.endStructure(desc);
        // If "mute" never appeared, bitMask is 0 and mute is null, and the MuteResponse
        // constructor receives both and decides what to do.
        return new MuteResponse(bitMask, mute, null);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{MuteDtoSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        MuteResponse muteResponse = (MuteResponse) obj;
        // Rejects a null value before any output structure is opened.
        Intrinsics.checkNotNullParameter(muteResponse, "value");
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        MuteResponse.write$Self(muteResponse, output, desc);
        output.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
