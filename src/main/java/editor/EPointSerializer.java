/*
 * Serializes one EPoint as two required float elements, x at index 0 and y at index 1. deserialize
 * accepts them in any order and sets bit 1 for x and bit 2 for y. It passes that mask with both
 * values to EPoint's serialization constructor. serialize opens a structure and delegates writing
 * to EPoint.writeSelf. DrawLayer encodes its points list with this instance as the element
 * serializer, so each stroke point passes through here.
 */
package editor;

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

public final class EPointSerializer implements GeneratedSerializer {
    public static final EPointSerializer INSTANCE = new EPointSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The descriptor has two elements, and their indices follow the addElement order.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.example.hams.editor.EPoint", INSTANCE, 2);
        generatedDescriptor.addElement("x", false);
        generatedDescriptor.addElement("y", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = EPointSerializer.descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor2);
        float fDecodeFloatElement = 0.0f;
        boolean decoding = true;
        // Presence mask: 1 once x is read and 2 once y is read.
        int i = 0;
        float fDecodeFloatElement2 = 0.0f;
        while (decoding) {
            int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(descriptor2);
            if (iDecodeElementIndex != -1) {
                if (iDecodeElementIndex == 0) {
                    fDecodeFloatElement = compositeDecoderBeginStructure.decodeFloatElement(descriptor2, 0);
                    i |= 1;
                } else {
                    if (iDecodeElementIndex != 1) {
                        // Any index other than 0 or 1 throws UnknownFieldException.
                        throw new UnknownFieldException(iDecodeElementIndex);
                    }
                    fDecodeFloatElement2 = compositeDecoderBeginStructure.decodeFloatElement(descriptor2, 1);
                    i |= 2;
                }
            } else {
                decoding = false;
            }
        }
        compositeDecoderBeginStructure.endStructure(descriptor2);
        // A coordinate that was never read stays 0.0f here, and the mask records that it was
        // absent.
        return new EPoint(i, fDecodeFloatElement, fDecodeFloatElement2, null);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = new KSerializer[2];
        // Both elements are floats, so one serializer fills both slots.
        serializers[1] = serializers[0] = FloatSerializer.INSTANCE;
        return serializers;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        EPoint point = (EPoint) value;
        SerialDescriptor descriptor2 = EPointSerializer.descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor2);
        EPoint.writeSelf(point, compositeEncoderBeginStructure, descriptor2);
        compositeEncoderBeginStructure.endStructure(descriptor2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
