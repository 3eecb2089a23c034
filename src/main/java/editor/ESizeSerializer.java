/*
 * Encodes and decodes ESize as a two-element structure, with w at index 0 and h at index 1, both
 * registered as required. The singleton and its descriptor are built once in the static
 * initializer. They are shared by serialize, by deserialize and by ESize's seen-bit constructor,
 * which rejects input missing either element.
 */
package editor;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ESizeSerializer implements GeneratedSerializer {

    public static final ESizeSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ESizeSerializer eSizeSerializer = new ESizeSerializer();
        INSTANCE = eSizeSerializer;
        // The count 2 must match the number of addElement calls, whose order sets the indices.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.example.hams.editor.ESize", eSizeSerializer, 2);
        pluginDescriptor.addElement("w", false);
        pluginDescriptor.addElement("h", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        float w = 0.0f;
        float h = 0.0f;
        // Bit 1 records w and bit 2 records h. An absent element keeps its 0 and its clear bit,
        // and ESize's constructor rejects that.
        int seen = 0;
        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                w = input.decodeFloatElement(serialDescriptor, 0);
                seen |= 1;
            } else {
                // Once -1 (the end signal) and 0 are handled, only 1 is valid; any other index
                // throws.
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }
                h = input.decodeFloatElement(serialDescriptor, 1);
                seen |= 2;
            }
        }
        // The structure is closed before construction, so a missing-field failure happens only
        // after the decoder has finished reading.
        input.endStructure(serialDescriptor);
        return new ESize(seen, w, h, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ESize eSize = (ESize) value;
        Intrinsics.checkNotNullParameter(eSize, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        ESize.writeSelf(eSize, output, serialDescriptor);
        output.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        FloatSerializer floatSerializer = FloatSerializer.INSTANCE;
        // Two float serializers, in element order.
        return new KSerializer[]{floatSerializer, floatSerializer};
    }
}
