/*
 * Converts StickerCreateRequest to and from a structured encoding with four elements: string data
 * at 0, string mime at 1, int width at 2 and int height at 3. The static block builds the
 * descriptor once, and both directions use it. deserialize collects elements in any order, tracks
 * the indices that arrived in a bit mask, and passes the values and the mask to
 * StickerCreateRequest's decoding constructor. serialize wraps StickerCreateRequest.write$Self in
 * beginStructure and endStructure.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class StickerCreateRequestSerializer implements GeneratedSerializer {
    public static final StickerCreateRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor1 = descriptor;
        CompositeDecoder decoder1 = decoder.beginStructure(descriptor1);
        int decodedLoop = 1;
        String decodedData = null;
        String decodedMime = null;
        int decodedWidth = 0;
        int decodedHeight = 0;
        // Bits 1, 2, 4 and 8 mark data, mime, width and height as read, so all four give 15; a
        // missing element leaves its bit clear and its placeholder, null or 0, unchanged.
        int decodedMask = 0;
        // Reads fields in any order until the decoder reports the end (-1).
        while (decodedLoop != 0) {
            int index = decoder1.decodeElementIndex(descriptor1);
            switch (index) {
                case -1:
                    decodedLoop = 0;
                    break;
                case 0:
                    decodedData = decoder1.decodeStringElement(descriptor1, 0);
                    decodedMask |= 1;
                    break;
                case 1:
                    decodedMime = decoder1.decodeStringElement(descriptor1, 1);
                    decodedMask |= 2;
                    break;
                case 2:
                    decodedWidth = decoder1.decodeIntElement(descriptor1, 2);
                    decodedMask |= 4;
                    break;
                case 3:
                    decodedHeight = decoder1.decodeIntElement(descriptor1, 3);
                    decodedMask |= 8;
                    break;
                default:
                    // Any index outside -1 to 3 aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        // Closes the structure once the loop has seen -1, before the object is built.
        decoder1.endStructure(descriptor1);
        return new StickerCreateRequest(decodedMask, decodedData, decodedMime, decodedWidth,
            decodedHeight, null);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Serializers in the same index order as the descriptor elements: two strings, then two
        // ints.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
    
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Unchecked cast: an argument that is not a StickerCreateRequest fails with
        // ClassCastException.
        StickerCreateRequest value = (StickerCreateRequest) obj;
        SerialDescriptor descriptor1 = descriptor;
        CompositeEncoder encoder1 = encoder.beginStructure(descriptor1);
        StickerCreateRequest.write$Self(value, encoder1, descriptor1);
        encoder1.endStructure(descriptor1);
    }
    
    static {
        // INSTANCE is assigned first because the descriptor constructor takes it as an argument.
        INSTANCE = new StickerCreateRequestSerializer();
        // All four fields are required.
        PluginGeneratedSerialDescriptor pgsd = new PluginGeneratedSerialDescriptor(
                "com.ixsator.hams.data.network.StickerCreateRequest", INSTANCE, 4);
        pgsd.addElement("data", false);
        pgsd.addElement("mime", false);
        pgsd.addElement("width", false);
        pgsd.addElement("height", false);
        descriptor = pgsd;
    }
}
