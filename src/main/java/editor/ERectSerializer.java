/*
 * Encodes and decodes ERect as a four-element structure, with float elements x, y, w and h at
 * indices 0 to 3, all registered as required. One instance is built in the static initializer and
 * exposed as INSTANCE. The descriptor created there is shared by serialize, by deserialize and by
 * the missing-field check in ERect's seen-bit constructor.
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

public final class ERectSerializer implements GeneratedSerializer {

    public static final ERectSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ERectSerializer eRectSerializer = new ERectSerializer();
        INSTANCE = eRectSerializer;
        // The count of 4 must equal the number of addElement calls below, and the order of those
        // calls fixes each name's index.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.example.hams.editor.ERect", eRectSerializer, 4);
        pluginDescriptor.addElement("x", false);
        pluginDescriptor.addElement("y", false);
        pluginDescriptor.addElement("w", false);
        pluginDescriptor.addElement("h", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        // Each decoded element sets its bit in seen. An element absent from the input leaves its
        // float at 0 and its bit clear, and ERect's constructor then rejects the result.
        int seen = 0;
        float x = 0.0f;
        float y = 0.0f;
        float w = 0.0f;
        float h = 0.0f;
        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's end-of-structure signal and stops the loop.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                x = input.decodeFloatElement(serialDescriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                y = input.decodeFloatElement(serialDescriptor, 1);
                seen |= 2;
            } else if (index == 2) {
                w = input.decodeFloatElement(serialDescriptor, 2);
                seen |= 4;
            } else {
                // Any index outside 0 to 3, including negative codes other than -1, throws
                // UnknownFieldException.
                if (index != 3) {
                    throw new UnknownFieldException(index);
                }
                h = input.decodeFloatElement(serialDescriptor, 3);
                seen |= 8;
            }
        }
        // The structure is closed before construction, so the decoder has finished reading even
        // when ERect then throws for a missing field.
        input.endStructure(serialDescriptor);
        return new ERect(seen, x, y, w, h, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ERect eRect = (ERect) value;
        Intrinsics.checkNotNullParameter(eRect, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        ERect.writeSelf(eRect, output, serialDescriptor);
        output.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        FloatSerializer floatSerializer = FloatSerializer.INSTANCE;
        // One float serializer per element, in the descriptor's index order.
        return new KSerializer[]{floatSerializer, floatSerializer, floatSerializer, floatSerializer};
    }
}
