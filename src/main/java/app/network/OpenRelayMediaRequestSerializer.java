package app.network;

import mi.KSerializer;
import mi.UnknownFieldException;
import oi.SerialDescriptor;
import pi.CompositeDecoder;
import pi.CompositeEncoder;
import pi.Decoder;
import pi.Encoder;
import qi.GeneratedSerializer;
import qi.IntSerializer;
import qi.LongSerializer;
import qi.PluginGeneratedSerialDescriptor;
import qi.SerializationConstructorMarker;
import qi.StringSerializer;
import rh.Intrinsics;

/**
 * Serializer for OpenRelayMediaRequest with nine fields.
 */
public final class OpenRelayMediaRequestSerializer implements GeneratedSerializer {
    public static final OpenRelayMediaRequestSerializer INSTANCE = new OpenRelayMediaRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count 9 must equal the number of names registered below. A field's registration
        // order gives its index 0 to 8 and its mask bit 1 << index.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.example.chat.data.network.OpenRelayMediaRequest", INSTANCE, 9);
        pluginGeneratedSerialDescriptor.l("conversation", false);
        pluginGeneratedSerialDescriptor.l("kind", true);
        pluginGeneratedSerialDescriptor.l("mime", false);
        pluginGeneratedSerialDescriptor.l("name", false);
        pluginGeneratedSerialDescriptor.l("bytes", false);
        pluginGeneratedSerialDescriptor.l("width", true);
        pluginGeneratedSerialDescriptor.l("height", true);
        pluginGeneratedSerialDescriptor.l("durationMs", true);
        pluginGeneratedSerialDescriptor.l("poster", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.a;
        // The entries follow descriptor order: conversation, kind, mime, name, bytes, width,
        // height, durationMs, poster. Reordering either list breaks the match between them.
        return new KSerializer[]{RelayConversationDtoSerializer.INSTANCE, a.a_2.H(stringSerializer), stringSerializer, stringSerializer, LongSerializer.a, a.a_2.H(IntSerializer.a), a.a_2.H(IntSerializer.a), a.a_2.H(LongSerializer.a), a.a_2.H(stringSerializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        OpenRelayMediaRequest openRelayMediaRequest = (OpenRelayMediaRequest) obj;
        Intrinsics.g(openRelayMediaRequest, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.a(serialDescriptor);
        OpenRelayMediaRequest.writeSelf(openRelayMediaRequest, composite, serialDescriptor);
        composite.c(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.a(serialDescriptor);
        boolean reading = true;
        int mask = 0;
        RelayConversationDto conversation = null;
        String mime = null;
        String name = null;
        String poster = null;
        Integer width = null;
        Integer height = null;
        Object kind = null;
        Long durationMs = null;
        // bytes is a primitive that stays 0 when absent. Only mask bit 16 tells whether it was
        // actually read.
        long bytes = 0;
        while (reading) {
            int index = composite.B(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The previous value is passed back in case the same index appears more than
                    // once.
                    conversation = (RelayConversationDto) composite.x(serialDescriptor, 0, RelayConversationDtoSerializer.INSTANCE, conversation);
                    mask |= 1;
                    break;
                case 1:
                    kind = composite.d(serialDescriptor, 1, StringSerializer.a, kind);
                    mask |= 2;
                    break;
                case 2:
                    mime = composite.f(serialDescriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    name = composite.f(serialDescriptor, 3);
                    mask |= 8;
                    break;
                case 4:
                    bytes = composite.v(serialDescriptor, 4);
                    mask |= 16;
                    break;
                case 5:
                    width = (Integer) composite.d(serialDescriptor, 5, IntSerializer.a, width);
                    mask |= 32;
                    break;
                case 6:
                    height = (Integer) composite.d(serialDescriptor, 6, IntSerializer.a, height);
                    mask |= 64;
                    break;
                case 7:
                    durationMs = (Long) composite.d(serialDescriptor, 7, LongSerializer.a, durationMs);
                    mask |= 128;
                    break;
                case 8:
                    poster = (String) composite.d(serialDescriptor, 8, StringSerializer.a, poster);
                    mask |= 256;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        composite.c(serialDescriptor);
        // For example, reading only conversation, mime, name and bytes gives mask 1 | 4 | 8 | 16 =
        // 29.
        return new OpenRelayMediaRequest(mask, conversation, (String) kind, mime, name, bytes, width, height, durationMs, poster, (SerializationConstructorMarker) null);
    }
}
