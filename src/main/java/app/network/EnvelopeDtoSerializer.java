/*
 * Serializes EnvelopeDto, an eleven-element structure. Its required elements are seq, eventId,
 * senderUserId, conversation, class, acceptedAt and expiresAt, and its optional ones are
 * senderDeviceId, payloadVersion, payload and voided. The descriptor is built once at class load
 * with the shared instance, and its element order fixes the indices that childSerializers and
 * deserialize rely on. deserialize collects each reported element into a local and sets its bit in
 * an eleven-bit mask, then passes everything to EnvelopeDto's mask constructor. serialize
 * delegates to EnvelopeDto.writeSelf$app_release between beginStructure and endStructure.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

public final class EnvelopeDtoSerializer implements GeneratedSerializer<EnvelopeDto> {
    public static final EnvelopeDtoSerializer INSTANCE = new EnvelopeDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        final PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.ixsator.hams.data.network.EnvelopeDto", EnvelopeDtoSerializer.INSTANCE, 11);
        generatedDescriptor.addElement("seq", false);
        generatedDescriptor.addElement("eventId", false);
        generatedDescriptor.addElement("senderUserId", false);
        generatedDescriptor.addElement("senderDeviceId", true);
        generatedDescriptor.addElement("conversation", false);
        // The serial name is class; code refers to this element only by its index, 5.
        generatedDescriptor.addElement("class", false);
        generatedDescriptor.addElement("acceptedAt", false);
        generatedDescriptor.addElement("expiresAt", false);
        generatedDescriptor.addElement("payloadVersion", true);
        generatedDescriptor.addElement("payload", true);
        generatedDescriptor.addElement("voided", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        final StringSerializer instance = StringSerializer.INSTANCE;
        final KSerializer[] array = new KSerializer[11];
        // seq is a Long and payloadVersion an Int. senderDeviceId and payload are the only slots
        // that accept null, and payload holds any JSON value as a JsonElement.
        array[0] = LongSerializer.INSTANCE;
        array[1] = instance;
        array[2] = instance;
        array[3] = BuiltinSerializersKt.getNullable(instance);
        array[4] = RelayConversationDtoSerializer.INSTANCE;
        array[5] = instance;
        array[6] = instance;
        array[7] = instance;
        array[8] = IntSerializer.INSTANCE;
        array[9] = BuiltinSerializersKt.getNullable(JsonElementSerializer.INSTANCE);
        array[10] = BooleanSerializer.INSTANCE;
        return array;
    }

    @Override
    public final EnvelopeDto deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = EnvelopeDtoSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        boolean b = true;
        // These locals do not follow index order: o3 holds eventId, o2 senderUserId, o10
        // senderDeviceId, o9 conversation, o8 class, o7 acceptedAt, o6 expiresAt, o5 payload and
        // o4 voided. The constructor call below restores the declared order.
        Object o2 = null;
        Object o3 = null;
        boolean o4 = false;
        Object o5 = null;
        Object o6 = null;
        Object o7 = null;
        Object o8 = null;
        Object o9 = null;
        Object o10 = null;
        // n holds seq and n3 holds payloadVersion. Both stay 0, and voided stays false, when their
        // element is absent.
        long n = 0L;
        // Mask bits run from 0x1 for seq to 0x400 for voided. With all seven required elements
        // present and nothing else, n2 = 0x1+0x2+0x4+0x10+0x20+0x40+0x80 = 0xF7.
        int n2 = 0;
        int n3 = 0;
        while (b) {
            final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            // The labelled block only gives the -1 case a named exit. Every case leaves the switch
            // the same way, and the loop then re-checks b.
            handleElement: {
                switch (decodeElementIndex) {
                    case 10: {
                        o4 = beginStructure.decodeBooleanElement(descriptor, 10);
                        n2 |= 0x400;
                        break;
                    }
                    case 9: {
                        // JsonElementSerializer works only with a JSON decoder, so payload can be
                        // read only from JSON input; an explicit null payload is accepted.
                        o5 = beginStructure.decodeNullableSerializableElement(descriptor, 9, JsonElementSerializer.INSTANCE, o5);
                        n2 |= 0x200;
                        break;
                    }
                    case 8: {
                        n3 = beginStructure.decodeIntElement(descriptor, 8);
                        n2 |= 0x100;
                        break;
                    }
                    case 7: {
                        o6 = beginStructure.decodeStringElement(descriptor, 7);
                        n2 |= 0x80;
                        break;
                    }
                    case 6: {
                        o7 = beginStructure.decodeStringElement(descriptor, 6);
                        n2 |= 0x40;
                        break;
                    }
                    case 5: {
                        o8 = beginStructure.decodeStringElement(descriptor, 5);
                        n2 |= 0x20;
                        break;
                    }
                    case 4: {
                        // conversation is a nested structure decoded by
                        // RelayConversationDtoSerializer, with the current value passed as its
                        // previous value.
                        o9 = beginStructure.decodeSerializableElement(descriptor, 4, RelayConversationDtoSerializer.INSTANCE, o9);
                        n2 |= 0x10;
                        break;
                    }
                    case 3: {
                        o10 = beginStructure.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, o10);
                        n2 |= 0x8;
                        break;
                    }
                    case 2: {
                        o2 = beginStructure.decodeStringElement(descriptor, 2);
                        n2 |= 0x4;
                        break;
                    }
                    case 1: {
                        o3 = beginStructure.decodeStringElement(descriptor, 1);
                        n2 |= 0x2;
                        break;
                    }
                    case 0: {
                        n = beginStructure.decodeLongElement(descriptor, 0);
                        n2 |= 0x1;
                        break;
                    }
                    case -1: {
                        b = false;
                        break handleElement;
                    }
                    default: {
                        // Unknown indices abort decoding with UnknownFieldException.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
        }
        beginStructure.endStructure(descriptor);
        // Argument order follows the descriptor: mask, seq, eventId, senderUserId, senderDeviceId,
        // conversation, class, acceptedAt, expiresAt, payloadVersion, payload, voided, then the
        // marker.
        return new EnvelopeDto(n2, n, (String)o3, (String)o2, (String)o10, (RelayConversationDto)o9, (String)o8, (String)o7, (String)o6, n3, (JsonElement)o5, o4, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return EnvelopeDtoSerializer.descriptor;
    }

    @Override
    public void serialize(final Encoder encoder, final EnvelopeDto envelopeDto) {
        // A null envelope fails here before any element is written.
        Intrinsics.checkNotNullParameter(envelopeDto, "value");
        final SerialDescriptor descriptor = EnvelopeDtoSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        EnvelopeDto.writeSelf$app_release(envelopeDto, beginStructure, descriptor);
        beginStructure.endStructure(descriptor);
    }
}
