/*
 * Converts a six-element outgoing message payload to and from the kotlinx.serialization composite
 * format. The elements are type, kind, body, fmt, replyTo and whisperRef. The static block makes
 * one shared instance together with the descriptor, and all other methods rely on its index order.
 * Decoding reads each arriving element through a switch: nested reply and whisper references go
 * through their own serializers, and fmt is read as raw JSON. The values and a presence bitmask
 * then go to the OutgoingPayload constructor. Encoding hands element writing to OutgoingPayload
 * between the structure markers.
 */
package app.network;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

public final class OutgoingPayloadSerializer implements GeneratedSerializer {
    public static final OutgoingPayloadSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        OutgoingPayloadSerializer outgoingPayloadSerializer = new OutgoingPayloadSerializer();
        INSTANCE = outgoingPayloadSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.example.hams.data.network.OutgoingPayload", outgoingPayloadSerializer, 6);
        pluginGeneratedSerialDescriptor.addElement("type", true);
        pluginGeneratedSerialDescriptor.addElement("kind", true);
        // body is the only required element; the other five may be missing from input.
        pluginGeneratedSerialDescriptor.addElement("body", false);
        pluginGeneratedSerialDescriptor.addElement("fmt", true);
        pluginGeneratedSerialDescriptor.addElement("replyTo", true);
        pluginGeneratedSerialDescriptor.addElement("whisperRef", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        KSerializer nullableFormat = BuiltinSerializersKt.getNullable(JsonElementSerializer.INSTANCE);
        KSerializer nullableReply = BuiltinSerializersKt.getNullable(OutgoingReplySerializer.INSTANCE);
        KSerializer nullableWhisperRef = BuiltinSerializersKt.getNullable(OutgoingWhisperRefSerializer.INSTANCE);
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        // Slot order must match descriptor indices: three non-null strings, then the nullable fmt,
        // replyTo and whisperRef serializers at indices 3, 4 and 5.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, nullableFormat, nullableReply, nullableWhisperRef};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(desc);
        // Each element owns one bit, from 1 for type up to 32 for whisperRef.
        int seen = 0;
        String type = null;
        String kind = null;
        String body = null;
        JsonElement fmt = null;
        OutgoingReply replyTo = null;
        OutgoingWhisperRef whisperRef = null;
        boolean decoding = true;
        while (decoding) {
            int index = input.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // type, kind and body are decoded as non-null strings, not as nullable
                    // elements.
                    type = input.decodeStringElement(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    kind = input.decodeStringElement(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    body = input.decodeStringElement(desc, 2);
                    seen |= 4;
                    break;
                case 3:
                    // fmt is read as an arbitrary JSON element, so objects, arrays and primitives
                    // all pass through undecoded. The current fmt is handed in as the previous
                    // value in case the key repeats.
                    fmt = (JsonElement) input.decodeNullableSerializableElement(desc, 3, JsonElementSerializer.INSTANCE, fmt);
                    seen |= 8;
                    break;
                case 4:
                    // The nested reply object goes through OutgoingReplySerializer and may be
                    // null.
                    replyTo = (OutgoingReply) input.decodeNullableSerializableElement(desc, 4, OutgoingReplySerializer.INSTANCE, replyTo);
                    seen |= 16;
                    break;
                case 5:
                    whisperRef = (OutgoingWhisperRef) input.decodeNullableSerializableElement(desc, 5, OutgoingWhisperRefSerializer.INSTANCE, whisperRef);
                    seen |= 32;
                    break;
                default:
                    // Any index other than -1 or 0 to 5 ends decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        // Example: input with only body and fmt gives seen = 4 | 8 = 12. type, kind, replyTo and
        // whisperRef are left null.
        return new OutgoingPayload(seen, type, kind, body, fmt, replyTo, whisperRef, (SerializationConstructorMarker) null);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "value");
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        OutgoingPayload.write$Self((OutgoingPayload) obj, output, desc);
        output.endStructure(desc);
    }
}
