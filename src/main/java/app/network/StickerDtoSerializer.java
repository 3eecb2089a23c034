/*
 * Reads and writes StickerDto through kotlinx.serialization, using one shared four-element
 * descriptor: id, width, height and bytes. deserialize asks the decoder for element indexes until
 * it signals done and keeps each value plus a bit mask of what it read. It then passes both to
 * StickerDto's masked constructor, which decides what absent fields become. serialize opens a
 * structure, lets StickerDto.writeSelf write the fields and closes it.
 */
package app.network;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class StickerDtoSerializer implements GeneratedSerializer {
    public static final StickerDtoSerializer INSTANCE = new StickerDtoSerializer();
    /**
     * Built once in the static block and returned for both directions; the element order there
     * fixes indexes 0 to 3.
     */
    private static final SerialDescriptor descriptor;

    static {
        // The second addElement argument marks optionality: id is required, while width, height
        // and bytes are optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.ixsator.hams.data.network.StickerDto", INSTANCE, 4);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("width", true);
        serialDescriptor.addElement("height", true);
        serialDescriptor.addElement("bytes", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        boolean reading = true;
        String id = null;
        int seen = 0;
        Object width = null;
        Object height = null;
        long bytes = 0;
        while (reading) {
            // -1 means no elements remain, and any index outside 0 to 3 raises
            // UnknownFieldException. Each read sets one bit: id 1, width 2, height 4, bytes 8.
            // Input holding only id and bytes ends with seen = 9.
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                id = input.decodeStringElement(desc, 0);
                seen |= 1;
            } else if (index == 1) {
                // The current width is passed as the previous value, and an explicit null decodes
                // to null while still setting bit 2.
                width = input.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, width);
                seen |= 2;
            } else if (index == 2) {
                height = input.decodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, height);
                seen |= 4;
            } else if (index == 3) {
                bytes = input.decodeLongElement(desc, 3);
                seen |= 8;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        // IntSerializer yields an Integer or null, so the casts match the decoded values. The
        // trailing null fills the SerializationConstructorMarker parameter.
        return new StickerDto(seen, id, (Integer) width, (Integer) height, bytes, null);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The array order must match the descriptor indexes: string id, nullable int width and
        // height, long bytes.
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        KSerializer nullableWidth = BuiltinSerializersKt.getNullable(intSerializer);
        KSerializer nullableHeight = BuiltinSerializersKt.getNullable(intSerializer);
        return new KSerializer[]{StringSerializer.INSTANCE, nullableWidth, nullableHeight, LongSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        StickerDto stickerDto = (StickerDto) value;
        Intrinsics.checkNotNullParameter(stickerDto, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        StickerDto.writeSelf(stickerDto, output, desc);
        output.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
