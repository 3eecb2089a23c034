/*
 * Decodes and encodes OutgoingEvent values with kotlinx.serialization, using a five-element
 * descriptor: eventId, conversation and payload are marked required, while class and retry are
 * optional. deserialize reads strings and the boolean directly, and the conversation and JSON
 * payload through serializers. It sets a presence bit per key and passes everything to
 * OutgoingEvent's decoding constructor. serialize defers field output to OutgoingEvent.writeSelf
 * between beginStructure and endStructure.
 */
package app.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

public final class OutgoingEventSerializer implements GeneratedSerializer {

    public static final OutgoingEventSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        OutgoingEventSerializer outgoingEventSerializer = new OutgoingEventSerializer();
        INSTANCE = outgoingEventSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.example.hams.data.network.OutgoingEvent", outgoingEventSerializer, 5);
        // The optional flag marks which keys may be absent. Indices follow this addElement order,
        // and the class key is read into eventClass at index 2.
        pluginGeneratedSerialDescriptor.addElement("eventId", false);
        pluginGeneratedSerialDescriptor.addElement("conversation", false);
        pluginGeneratedSerialDescriptor.addElement("class", true);
        pluginGeneratedSerialDescriptor.addElement("retry", true);
        pluginGeneratedSerialDescriptor.addElement("payload", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * Locals start at null and false. This loop does not check the required keys itself but hands
     * the mask on, where bits 1, 2 and 16 mark them. For instance, input with eventId,
     * conversation and payload but no class or retry yields seenMask 1 | 2 | 16 = 19, with
     * eventClass null and retry false.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        int seenMask = 0;
        boolean retry = false;
        String eventId = null;
        RelayConversationDto conversation = null;
        String eventClass = null;
        JsonElement payload = null;
        boolean reading = true;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                eventId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                seenMask |= 1;
            } else if (index == 1) {
                conversation = (RelayConversationDto) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, RelayConversationDtoSerializer.INSTANCE, conversation);
                seenMask |= 2;
            } else if (index == 2) {
                eventClass = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                seenMask |= 4;
            } else if (index == 3) {
                retry = compositeDecoder.decodeBooleanElement(serialDescriptor, 3);
                seenMask |= 8;
            } else {
                // Any index outside 0 to 4 raises UnknownFieldException.
                if (index != 4) {
                    throw new UnknownFieldException(index);
                }
                // payload is kept as a raw JsonElement, so any JSON shape is accepted here without
                // further decoding.
                payload = (JsonElement) compositeDecoder.decodeSerializableElement(serialDescriptor, 4, JsonElementSerializer.INSTANCE, payload);
                seenMask |= 16;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new OutgoingEvent(seenMask, eventId, conversation, eventClass, retry, payload, null);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Entries follow the descriptor order; one StringSerializer instance serves both eventId
        // and class.
        return new KSerializer[]{stringSerializer, RelayConversationDtoSerializer.INSTANCE, stringSerializer, BooleanSerializer.INSTANCE, JsonElementSerializer.INSTANCE};
    }

    /**
     * The value is null-checked before beginStructure, so a null argument fails before anything is
     * written.
     */
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        OutgoingEvent outgoingEvent = (OutgoingEvent) obj;
        Intrinsics.checkNotNullParameter(outgoingEvent, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        OutgoingEvent.writeSelf(outgoingEvent, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
