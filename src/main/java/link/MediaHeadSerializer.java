/*
 * Encodes and decodes MediaHead as seven required elements: strings key, kind, mime and ext, a
 * long off, an int len and a long size. The single shared instance owns a descriptor built in the
 * static block. deserialize reads the elements in any order into locals plus a bitmask of read
 * indices, then hands both to MediaHead's decoding constructor. serialize lets MediaHead write its
 * own elements inside one structure.
 */
package link;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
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

/**
 * Serializer for MediaHead: key, kind, mime, ext, off, len and size, all required.
 */
public final class MediaHeadSerializer implements GeneratedSerializer {

    public static final MediaHeadSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        MediaHeadSerializer serializer = new MediaHeadSerializer();
        INSTANCE = serializer;
        // Every addElement below passes false, marking all seven elements required, and the call
        // order fixes the indices 0 to 6.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.ixsator.hams.data.link.MediaHead", serializer, 7);
        generatedDescriptor.addElement("key", false);
        generatedDescriptor.addElement("kind", false);
        generatedDescriptor.addElement("mime", false);
        generatedDescriptor.addElement("ext", false);
        generatedDescriptor.addElement("off", false);
        generatedDescriptor.addElement("len", false);
        generatedDescriptor.addElement("size", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The entry types follow the descriptor order exactly: len at index 5 is Int, while off
        // and size are Long.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, IntSerializer.INSTANCE, LongSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(desc);
        // Bit 1 << i of seen marks element i as read.
        int seen = 0;
        boolean reading = true;
        String key = null;
        String kind = null;
        String mime = null;
        String ext = null;
        // Primitive locals start at zero so that an unread element still has a value to pass on;
        // seen, not these zeros, tells which elements were read.
        long off = 0L;
        int len = 0;
        long size = 0L;
        while (reading) {
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                key = input.decodeStringElement(desc, 0);
                seen |= 1;
            } else if (index == 1) {
                kind = input.decodeStringElement(desc, 1);
                seen |= 2;
            } else if (index == 2) {
                mime = input.decodeStringElement(desc, 2);
                seen |= 4;
            } else if (index == 3) {
                ext = input.decodeStringElement(desc, 3);
                seen |= 8;
            } else if (index == 4) {
                off = input.decodeLongElement(desc, 4);
                seen |= 16;
            } else if (index == 5) {
                len = input.decodeIntElement(desc, 5);
                seen |= 32;
            } else if (index == 6) {
                size = input.decodeLongElement(desc, 6);
                seen |= 64;
            } else {
                // Indices beyond the descriptor's elements are rejected rather than skipped.
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        // Example: a full record sets bits 1 through 64 and gives seen 127. With size missing,
        // seen is 63, and MediaHead's constructor receives that along with size 0L.
        return new MediaHead(seen, key, kind, mime, ext, off, len, size, null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        MediaHead value = (MediaHead) obj;
        // Rejects a null value before beginStructure, so no partial structure is opened.
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        MediaHead.write$Self$hams_release(value, output, desc);
        output.endStructure(desc);
    }
}
