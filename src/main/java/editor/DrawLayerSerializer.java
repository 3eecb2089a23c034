/*
 * Serializes and deserializes DrawLayer under the serial name "draw", with four required elements:
 * id, points, width and colour. serialize opens a structure and hands writing to
 * DrawLayer.writeSelf. deserialize reads elements in whatever order the decoder reports them and
 * records each in a bitmask. It then passes the mask to DrawLayer's checking constructor, which
 * throws unless all four bits are set. The points serializer comes from DrawLayer's lazy array, so
 * both directions use the same list serializer.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class DrawLayerSerializer implements GeneratedSerializer {
    public static final DrawLayerSerializer INSTANCE = new DrawLayerSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The order of the addElement calls fixes indices 0–3, which deserialize, childSerializers
        // and DrawLayer.writeSelf all rely on. Passing false marks each element as required.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("draw", INSTANCE, 4);
        generatedDescriptor.addElement("id", false);
        generatedDescriptor.addElement("points", false);
        generatedDescriptor.addElement("width", false);
        generatedDescriptor.addElement("color", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = DrawLayerSerializer.descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor2);
        Lazy[] lazySerializers = DrawLayer.getLazySerializers();
        // Presence bits: 1 for id, 2 for points, 4 for width and 8 for colour.
        int i = 0;
        int iDecodeIntElement = 0;
        String stringElement = null;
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
                    list = (List) compositeDecoderBeginStructure.decodeSerializableElement(descriptor2, 1, (KSerializer) lazySerializers[1].getValue(), list);
                    i |= 2;
                } else if (iDecodeElementIndex == 2) {
                    fDecodeFloatElement = compositeDecoderBeginStructure.decodeFloatElement(descriptor2, 2);
                    i |= 4;
                } else {
                    if (iDecodeElementIndex != 3) {
                        // Any index outside 0–3 throws UnknownFieldException.
                        throw new UnknownFieldException(iDecodeElementIndex);
                    }
                    iDecodeIntElement = compositeDecoderBeginStructure.decodeIntElement(descriptor2, 3);
                    i |= 8;
                }
            } else {
                decoding = false;
            }
        }
        compositeDecoderBeginStructure.endStructure(descriptor2);
        // Absent elements keep their null or zero defaults here, and the mask lets DrawLayer's
        // constructor reject them.
        return new DrawLayer(i, stringElement, list, fDecodeFloatElement, iDecodeIntElement, null);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazySerializers = DrawLayer.getLazySerializers();
        // Entries follow descriptor indices 0–3, with the list serializer taken from DrawLayer's
        // slot 1.
        return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) lazySerializers[1].getValue(), FloatSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        DrawLayer drawLayer = (DrawLayer) value;
        SerialDescriptor descriptor2 = DrawLayerSerializer.descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor2);
        DrawLayer.writeSelf(drawLayer, compositeEncoderBeginStructure, descriptor2);
        compositeEncoderBeginStructure.endStructure(descriptor2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
