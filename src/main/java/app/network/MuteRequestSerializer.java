/*
 * Converts MuteRequest to and from the library's encoders as two string elements, "kind" at index
 * 0 and "duration" at index 1, described by one descriptor built when the class loads. serialize
 * opens a structure, lets MuteRequest.writeSelf write the fields and closes it. deserialize reads
 * elements in whatever order the decoder yields them, records each in a bit mask, and hands the
 * values and mask to MuteRequest's decoding constructor.
 */
package app.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

public final class MuteRequestSerializer implements GeneratedSerializer {
    public static final MuteRequestSerializer INSTANCE = new MuteRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The order of the addElement calls fixes the indices used below, and false marks both
        // elements as required.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.example.chat.data.network.MuteRequest", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("kind", false);
        pluginGeneratedSerialDescriptor.addElement("duration", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One entry per element, in descriptor order.
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        int mask = 0;
        String kind = null;
        String duration = null;
        while (reading) {
            // -1 marks the end of the structure. Input giving duration and then kind sets mask 2,
            // then 3.
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    duration = composite.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                } else {
                    kind = composite.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                }
            } else {
                reading = false;
            }
        }
        composite.endStructure(serialDescriptor);
        // A missing element leaves its local null and its bit clear, for example mask 1 when only
        // kind was read.
        return new MuteRequest(mask, kind, duration, (SerializationConstructorMarker) null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        MuteRequest muteRequest = (MuteRequest) obj;
        // Fails on a null value before anything is written.
        Intrinsics.checkNotNullParameter(muteRequest, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        MuteRequest.writeSelf(muteRequest, composite, serialDescriptor);
        composite.endStructure(serialDescriptor);
    }
}
