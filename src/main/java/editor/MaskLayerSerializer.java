/*
 * Serializes and deserializes MaskLayer under the serial name "mask", with four required elements:
 * id, kind, points and width. serialize opens a structure and hands writing to
 * MaskLayer.writeSelf. deserialize reads elements in whatever order the decoder reports them and
 * sets one bit per element. It passes that mask with the values to MaskLayer's serialization
 * constructor. The kind and points elements use non-primitive serializers taken from MaskLayer's
 * lazy array slots 1 and 2.
 */
package editor;

import java.util.List;
import kotlin.Lazy;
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
import kotlinx.serialization.internal.StringSerializer;

public final class MaskLayerSerializer implements GeneratedSerializer {
    public static final MaskLayerSerializer INSTANCE = new MaskLayerSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The order of the addElement calls fixes indices 0–3, which deserialize, childSerializers
        // and MaskLayer.writeSelf share. Passing false marks each element as required.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("mask", INSTANCE, 4);
        generatedDescriptor.addElement("id", false);
        generatedDescriptor.addElement("kind", false);
        generatedDescriptor.addElement("points", false);
        generatedDescriptor.addElement("width", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = MaskLayerSerializer.descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor2);
        Lazy[] serializers = MaskLayer.getSerializers();
        // Presence bits: 1 for id, 2 for kind, 4 for points and 8 for width.
        int i = 0;
        String stringElement = null;
        MaskKind maskKind = null;
        List list = null;
        float fDecodeFloatElement = 0.0f;
        boolean decoding = true;
        while (decoding) {
            // An index of -1 (decoding done) ends the loop, so elements may arrive in any order.
            int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(descriptor2);
            if (iDecodeElementIndex != -1) {
                if (iDecodeElementIndex == 0) {
                    stringElement = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 0);
                    i |= 1;
                } else if (iDecodeElementIndex == 1) {
                    // The kind element is decoded with the serializer in MaskLayer's slot 1.
                    maskKind = (MaskKind) compositeDecoderBeginStructure.decodeSerializableElement(descriptor2, 1, (KSerializer) serializers[1].getValue(), maskKind);
                    i |= 2;
                } else if (iDecodeElementIndex == 2) {
                    // The points list is decoded with the serializer in MaskLayer's slot 2.
                    list = (List) compositeDecoderBeginStructure.decodeSerializableElement(descriptor2, 2, (KSerializer) serializers[2].getValue(), list);
                    i |= 4;
                } else {
                    if (iDecodeElementIndex != 3) {
                        // Any index outside 0–3 throws UnknownFieldException.
                        throw new UnknownFieldException(iDecodeElementIndex);
                    }
                    fDecodeFloatElement = compositeDecoderBeginStructure.decodeFloatElement(descriptor2, 3);
                    i |= 8;
                }
            } else {
                decoding = false;
            }
        }
        compositeDecoderBeginStructure.endStructure(descriptor2);
        // Elements that never arrived keep their null or 0.0f defaults, and the mask records which
        // were read.
        return new MaskLayer(i, stringElement, maskKind, list, fDecodeFloatElement, null);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] serializers = MaskLayer.getSerializers();
        // Entries follow descriptor indices 0–3, so the two lazy serializers sit at positions 1
        // and 2.
        return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) serializers[1].getValue(), (KSerializer) serializers[2].getValue(), FloatSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        MaskLayer maskLayer = (MaskLayer) value;
        SerialDescriptor descriptor2 = MaskLayerSerializer.descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor2);
        MaskLayer.writeSelf(maskLayer, compositeEncoderBeginStructure, descriptor2);
        compositeEncoderBeginStructure.endStructure(descriptor2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
