/*
 * Converts NoticeDto values to and from a kotlinx.serialization structure of six elements: id,
 * kind, title, body, reason and at. serialize hands the field writing to NoticeDto.write, between
 * beginStructure and endStructure. deserialize loops over element indexes until the decoder
 * reports the end. It stores each value and sets one bit per element, then passes the values and
 * the mask to the NoticeDto constructor. Only id is declared non-optional in the descriptor.
 */
package app.network;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class NoticeDtoSerializer implements GeneratedSerializer {

    public static final NoticeDtoSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        NoticeDtoSerializer obj = new NoticeDtoSerializer();
        INSTANCE = obj;
        // The number 6 must equal the addElement calls. The boolean is the optional flag, so id is
        // required and the other five elements may be missing.
        PluginGeneratedSerialDescriptor classDesc = new PluginGeneratedSerialDescriptor("com.ixsator.hams.data.network.NoticeDto", obj, 6);
        classDesc.addElement("id", false);
        classDesc.addElement("kind", true);
        classDesc.addElement("title", true);
        classDesc.addElement("body", true);
        classDesc.addElement("reason", true);
        classDesc.addElement("at", true);
        descriptor = classDesc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // None of the six serializers accepts null. Five are strings, and the last, for at, is a
        // long.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, LongSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        NoticeDto self = (NoticeDto) value;
        Intrinsics.checkNotNullParameter(self, "value");
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        NoticeDto.write(self, output, serialDesc);
        output.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        boolean shouldDecode = true;
        // Bits 1, 2, 4, 8, 16 and 32 follow element order, id to at. For example, input with only
        // id and at gives 1 | 32 = 33.
        int seen = 0;
        // These starting values, 0 and the nulls, reach the constructor unchanged for any element
        // whose bit stays clear.
        long at = 0L;
        String kind = null;
        String id = null;
        String title = null;
        String body = null;
        String reason = null;
        while (shouldDecode) {
            int index = input.decodeElementIndex(serialDesc);
            switch (index) {
                case -1:
                    // An index of -1 is DECODE_DONE. Clearing the flag ends the loop after the
                    // current pass.
                    shouldDecode = false;
                    break;
                case 0:
                    id = input.decodeStringElement(serialDesc, 0);
                    seen |= 1;
                    break;
                case 1:
                    kind = input.decodeStringElement(serialDesc, 1);
                    seen |= 2;
                    break;
                case 2:
                    title = input.decodeStringElement(serialDesc, 2);
                    seen |= 4;
                    break;
                case 3:
                    body = input.decodeStringElement(serialDesc, 3);
                    seen |= 8;
                    break;
                case 4:
                    reason = input.decodeStringElement(serialDesc, 4);
                    seen |= 16;
                    break;
                case 5:
                    at = input.decodeLongElement(serialDesc, 5);
                    seen |= 32;
                    break;
                default:
                    // An index outside 0 to 5, other than -1, stops decoding with an exception.
                    throw new UnknownFieldException(index);
            }
        }
        // The structure is closed before the object is built, so the decoder finishes consuming
        // its input first.
        input.endStructure(serialDesc);
        // The mask goes in first, and the trailing null fills the serialization marker parameter.
        return new NoticeDto(seen, id, kind, title, body, reason, at, null);
    }
}
