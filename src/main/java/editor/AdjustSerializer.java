/*
 * Converts Adjust to and from kotlinx.serialization encoders and decoders using a four-element
 * descriptor whose elements are all optional. Encoding opens a structure, lets Adjust.writeSelf
 * write only nonzero fields unless defaults are requested, and closes it. Decoding reads elements
 * in any order, tracks each index seen as a bit, and passes the mask to Adjust's serialization
 * constructor. That constructor zeroes every field whose bit is clear.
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
import kotlinx.serialization.internal.SerializationConstructorMarker;

public final class AdjustSerializer implements GeneratedSerializer {
    public static final AdjustSerializer INSTANCE = new AdjustSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The true flag marks each element optional, which pairs with writeSelf skipping zero
        // fields and with decoding defaulting absent ones.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.ixsator.hams.editor.Adjust", INSTANCE, 4);
        serialDescriptor.addElement("brightness", true);
        serialDescriptor.addElement("contrast", true);
        serialDescriptor.addElement("saturation", true);
        serialDescriptor.addElement("warmth", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor2);
        boolean reading = true;
        int mask = 0;
        float warmth = 0.0f;
        float saturation = 0.0f;
        float contrast = 0.0f;
        float brightness = 0.0f;
        // Index -1 ends the loop and indexes above 3 raise UnknownFieldException. An empty encoded
        // object leaves mask 0, giving all four fields 0.0f.
        while (reading) {
            int index = input.decodeElementIndex(descriptor2);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                brightness = input.decodeFloatElement(descriptor2, 0);
                mask |= 1;
            } else if (index == 1) {
                contrast = input.decodeFloatElement(descriptor2, 1);
                mask |= 2;
            } else if (index == 2) {
                saturation = input.decodeFloatElement(descriptor2, 2);
                mask |= 4;
            } else if (index == 3) {
                warmth = input.decodeFloatElement(descriptor2, 3);
                mask |= 8;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor2);
        // The explicit cast picks the SerializationConstructorMarker overload. An untyped null
        // would be ambiguous with the six-argument DefaultConstructorMarker constructor.
        return new Adjust(mask, brightness, contrast, saturation, warmth, (SerializationConstructorMarker) null);
    }

    @Override
    public final KSerializer[] childSerializers() {
        FloatSerializer floatSerializer = FloatSerializer.INSTANCE;
        return new KSerializer[]{floatSerializer, floatSerializer, floatSerializer, floatSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Adjust adjust = (Adjust) value;
        // The cast runs before the null check, so a value of another type fails with
        // ClassCastException.
        Intrinsics.checkNotNullParameter(adjust, "value");
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor2);
        Adjust.writeSelf(adjust, output, descriptor2);
        output.endStructure(descriptor2);
    }
}
