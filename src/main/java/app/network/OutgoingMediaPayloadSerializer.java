/*
 * Converts OutgoingMediaPayload values to and from a kotlinx.serialization structure of seven
 * elements. The descriptor requires kind, body and mediaId. It leaves type, thumb, peaks and
 * replyTo optional. Encoding is handed to OutgoingMediaPayload.write. Decoding collects the
 * elements in any order, sets one bit per element seen, and passes the values and the mask to the
 * OutgoingMediaPayload constructor. replyTo is a nested OutgoingReply object, handled by
 * OutgoingReplySerializer, and it may be null.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class OutgoingMediaPayloadSerializer implements GeneratedSerializer {

    public static final OutgoingMediaPayloadSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        OutgoingMediaPayloadSerializer obj = new OutgoingMediaPayloadSerializer();
        INSTANCE = obj;
        // Elements are added in index order from 0 to 6. A false flag marks a required element, so
        // only kind, body and mediaId must appear in the input.
        PluginGeneratedSerialDescriptor classDesc = new PluginGeneratedSerialDescriptor("com.ixsator.hams.data.network.OutgoingMediaPayload", obj, 7);
        classDesc.addElement("type", true);
        classDesc.addElement("kind", false);
        classDesc.addElement("body", false);
        classDesc.addElement("mediaId", false);
        classDesc.addElement("thumb", true);
        classDesc.addElement("peaks", true);
        classDesc.addElement("replyTo", true);
        descriptor = classDesc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The first four elements use the plain string serializer and reject null. thumb and peaks
        // are nullable strings, and replyTo is a nullable OutgoingReply.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(OutgoingReplySerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        OutgoingMediaPayload self = (OutgoingMediaPayload) value;
        Intrinsics.checkNotNullParameter(self, "value");
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        OutgoingMediaPayload.write(self, output, serialDesc);
        output.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        // Bits 1 through 64 follow element order. For example, input holding kind, body and
        // mediaId only gives 2 | 4 | 8 = 14.
        int seen = 0;
        String type = null;
        String kind = null;
        String body = null;
        String mediaId = null;
        String thumb = null;
        String peaks = null;
        OutgoingReply replyTo = null;
        boolean shouldDecode = true;
        while (shouldDecode) {
            int index = input.decodeElementIndex(serialDesc);
            switch (index) {
                case -1:
                    shouldDecode = false;
                    break;
                case 0:
                    // Non-null string elements are read with decodeStringElement, which yields a
                    // string directly, with no previous value.
                    type = input.decodeStringElement(serialDesc, 0);
                    seen |= 1;
                    break;
                case 1:
                    kind = input.decodeStringElement(serialDesc, 1);
                    seen |= 2;
                    break;
                case 2:
                    body = input.decodeStringElement(serialDesc, 2);
                    seen |= 4;
                    break;
                case 3:
                    mediaId = input.decodeStringElement(serialDesc, 3);
                    seen |= 8;
                    break;
                case 4:
                    // Nullable elements go through decodeNullableSerializableElement. This lets
                    // the input carry an explicit null, and the current value is passed as the
                    // previous value.
                    thumb = (String) input.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, thumb);
                    seen |= 16;
                    break;
                case 5:
                    peaks = (String) input.decodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, peaks);
                    seen |= 32;
                    break;
                case 6:
                    // The nested reply object is decoded by OutgoingReplySerializer, and a null is
                    // accepted here.
                    replyTo = (OutgoingReply) input.decodeNullableSerializableElement(serialDesc, 6, OutgoingReplySerializer.INSTANCE, replyTo);
                    seen |= 64;
                    break;
                default:
                    // An index outside 0 to 6, other than -1, stops decoding with an exception.
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDesc);
        // The trailing null fills the serialization marker parameter of the decoding constructor.
        return new OutgoingMediaPayload(seen, type, kind, body, mediaId, thumb, peaks, replyTo, null);
    }
}
