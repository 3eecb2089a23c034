/*
 * Converts OpenRelayMediaRequest to and from the library's encoders as nine elements. The
 * descriptor marks a nested conversation, mime, name and a byte count as required, and kind,
 * width, height, durationMs and poster as optional and nullable. serialize wraps
 * OpenRelayMediaRequest.writeSelf in a structure. deserialize loops over element indices, keeps
 * each value in a local and sets bit 1 << index in a mask, then passes the mask and all values to
 * the class's decoding constructor.
 */
package app.network;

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
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

public final class OpenRelayMediaRequestSerializer implements GeneratedSerializer {
    public static final OpenRelayMediaRequestSerializer INSTANCE = new OpenRelayMediaRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Indices follow these calls; the required elements 0, 2, 3 and 4 correspond to mask bits
        // 1 + 4 + 8 + 16 = 29.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.example.chat.data.network.OpenRelayMediaRequest", INSTANCE, 9);
        pluginGeneratedSerialDescriptor.addElement("conversation", false);
        pluginGeneratedSerialDescriptor.addElement("kind", true);
        pluginGeneratedSerialDescriptor.addElement("mime", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("bytes", false);
        pluginGeneratedSerialDescriptor.addElement("width", true);
        pluginGeneratedSerialDescriptor.addElement("height", true);
        pluginGeneratedSerialDescriptor.addElement("durationMs", true);
        pluginGeneratedSerialDescriptor.addElement("poster", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Entries match descriptor order, with nullable wrappers for the five optional elements so
        // an explicit null can be read or written.
        return new KSerializer[]{RelayConversationDtoSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, stringSerializer, LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        OpenRelayMediaRequest openRelayMediaRequest = (OpenRelayMediaRequest) obj;
        Intrinsics.checkNotNullParameter(openRelayMediaRequest, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        OpenRelayMediaRequest.writeSelf(openRelayMediaRequest, composite, serialDescriptor);
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        int mask = 0;
        RelayConversationDto conversation = null;
        String mime = null;
        String name = null;
        String poster = null;
        Integer width = null;
        Integer height = null;
        // kind is held as Object and cast to String only when the result is built.
        Object kind = null;
        Long durationMs = null;
        // bytes is a primitive starting at 0, so only mask bit 16 tells a decoded 0 from an absent
        // element.
        long bytes = 0;
        // The loop runs until decodeElementIndex returns -1, which ends the structure.
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    conversation = (RelayConversationDto) composite.decodeSerializableElement(serialDescriptor, 0, RelayConversationDtoSerializer.INSTANCE, conversation);
                    mask |= 1;
                    break;
                case 1:
                    // Reading an explicit null still sets bit 2, so an element that is present but
                    // null differs from an absent one in the mask.
                    kind = composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, kind);
                    mask |= 2;
                    break;
                case 2:
                    mime = composite.decodeStringElement(serialDescriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    name = composite.decodeStringElement(serialDescriptor, 3);
                    mask |= 8;
                    break;
                case 4:
                    bytes = composite.decodeLongElement(serialDescriptor, 4);
                    mask |= 16;
                    break;
                case 5:
                    width = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, width);
                    mask |= 32;
                    break;
                case 6:
                    height = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, height);
                    mask |= 64;
                    break;
                case 7:
                    durationMs = (Long) composite.decodeNullableSerializableElement(serialDescriptor, 7, LongSerializer.INSTANCE, durationMs);
                    mask |= 128;
                    break;
                case 8:
                    poster = (String) composite.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, poster);
                    mask |= 256;
                    break;
                default:
                    // Any index outside 0 to 8 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(serialDescriptor);
        // For example, input with conversation, mime, name, bytes and width yields mask 1 + 4 + 8
        // + 16 + 32 = 61, with kind, height, durationMs and poster left null.
        return new OpenRelayMediaRequest(mask, conversation, (String) kind, mime, name, bytes, width, height, durationMs, poster, (SerializationConstructorMarker) null);
    }
}
