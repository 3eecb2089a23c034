/*
 * Decodes and encodes CallLogEntryDto, a looser wire form of a call-log record. In this form the
 * direction and start time are strings, and six of the eight elements are marked optional.
 * deserialize reads elements in whatever order the decoder reports them and records each one seen
 * as a bit in a mask. It then passes the values and the mask to CallLogEntryDto's bit-mask
 * constructor. serialize delegates the element writing to CallLogEntryDto.write$Self$Hams_release
 * between beginStructure and endStructure.
 */
package app.call2;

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

public final class CallLogEntryDtoSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final CallLogEntryDtoSerializer INSTANCE = new CallLogEntryDtoSerializer();

    static {
        // The descriptor's element order fixes the index numbers used by deserialize and the write
        // method, and there are eight elements.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.example.messenger.calls.CallLogEntryDto", INSTANCE, 8);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("conversationId", false);
        // The true flag marks kind and every later element as optional, so the format may omit
        // them; id and conversationId are added as required.
        serialDescriptor.addElement("kind", true);
        serialDescriptor.addElement("status", true);
        serialDescriptor.addElement("direction", true);
        serialDescriptor.addElement("durationMs", true);
        serialDescriptor.addElement("startedAt", true);
        serialDescriptor.addElement("peer", true);
        descriptor = serialDescriptor;
    }

    /**
     * Each element index sets its own bit: id 1, conversationId 2, kind 4, status 8, direction 16,
     * durationMs 32, startedAt 64, peer 128. For example, input holding only id, conversationId
     * and durationMs ends with mask 1 | 2 | 32 = 35, and the other locals stay null or 0.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = CallLogEntryDtoSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        CallLogPeerDto peer = null;
        String id = null;
        String conversationId = null;
        String kind = null;
        String status = null;
        String direction = null;
        String startedAt = null;
        boolean running = true;
        int mask = 0;
        long durationMs = 0;
        while (running) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                // -1 marks the end of the structure
                case -1:
                    running = false;
                    break;
                case 0:
                    id = compositeDecoder.decodeStringElement(descriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    conversationId = compositeDecoder.decodeStringElement(descriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    kind = compositeDecoder.decodeStringElement(descriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    status = compositeDecoder.decodeStringElement(descriptor, 3);
                    mask |= 8;
                    break;
                case 4:
                    direction = compositeDecoder.decodeStringElement(descriptor, 4);
                    mask |= 16;
                    break;
                case 5:
                    durationMs = compositeDecoder.decodeLongElement(descriptor, 5);
                    mask |= 32;
                    break;
                case 6:
                    startedAt = compositeDecoder.decodeStringElement(descriptor, 6);
                    mask |= 64;
                    break;
                case 7:
                    // The previously decoded peer, or null, is passed as the old value, so a
                    // repeated peer element is decoded with that value available to the peer
                    // serializer.
                    peer = (CallLogPeerDto) compositeDecoder.decodeSerializableElement(descriptor, 7, CallLogPeerDtoSerializer.INSTANCE, peer);
                    mask |= 128;
                    break;
                default:
                    // Any index outside 0 to 7, other than the end marker, aborts decoding.
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(descriptor);
        // The last argument fills the constructor's marker parameter, which exists only to keep
        // this signature apart.
        return new CallLogEntryDto(mask, id, conversationId, kind, status, direction, durationMs, startedAt, peer, null);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Eight entries in index order. Only index 5 (durationMs) uses LongSerializer.INSTANCE, and only index 7
        // uses the peer serializer.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, CallLogPeerDtoSerializer.INSTANCE};
    }

    /**
     * The value must be a non-null CallLogEntryDto; the cast fails on any other type before the
     * null check runs.
     */
    @Override
    public final void serialize(Encoder encoder, Object o) {
        CallLogEntryDto value = (CallLogEntryDto) o;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor = CallLogEntryDtoSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        CallLogEntryDto.write$Self$Hams_release(value, compositeEncoder, descriptor);
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
