/*
 * Turns CallLogEntry to and from a kotlinx.serialization structure of eight required elements. The
 * static descriptor fixes each element's name and index. Both deserialize and childSerializers
 * take the kind serializer from CallLogEntry's shared lazy array, so it is created at most once
 * per winning initialization. Decoding gathers the values and a bit mask of the elements seen,
 * then lets CallLogEntry's bit-mask constructor throw if any element is missing. Encoding wraps
 * CallLogEntry.writeSelf in beginStructure and endStructure.
 */
package app.call2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class CallLogEntrySerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final CallLogEntrySerializer INSTANCE = new CallLogEntrySerializer();

    static {
        // Every element is added with the optional flag false, so the format is told that all
        // eight must be present; this matches the 255 check in CallLogEntry's bit-mask
        // constructor.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.example.messenger.calls.CallLogEntry", INSTANCE, 8);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("conversationId", false);
        serialDescriptor.addElement("kind", false);
        serialDescriptor.addElement("status", false);
        serialDescriptor.addElement("outgoing", false);
        serialDescriptor.addElement("durationMs", false);
        serialDescriptor.addElement("startedAtMs", false);
        serialDescriptor.addElement("peer", false);
        descriptor = serialDescriptor;
    }

    /**
     * Elements may arrive in any order; each case stores its value and sets bit 1 << index. For
     * example, an input missing startedAtMs ends with mask 0xBF, which the entry constructor
     * rejects.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = CallLogEntrySerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        Lazy[] childSerializers = CallLogEntry.getChildSerializers();
        CallKind kind = null;
        CallPeer peer = null;
        String id = null;
        String conversationId = null;
        String status = null;
        int mask = 0;
        boolean outgoing = false;
        long durationMs = 0;
        long startedAtMs = 0;
        boolean running = true;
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
                    // The kind serializer comes from slot 2 of the shared lazy array, the same one
                    // writeSelf uses, so decoding and encoding treat kind identically.
                    kind = (CallKind) compositeDecoder.decodeSerializableElement(descriptor, 2, (KSerializer) childSerializers[2].getValue(), kind);
                    mask |= 4;
                    break;
                case 3:
                    status = compositeDecoder.decodeStringElement(descriptor, 3);
                    mask |= 8;
                    break;
                case 4:
                    outgoing = compositeDecoder.decodeBooleanElement(descriptor, 4);
                    mask |= 16;
                    break;
                case 5:
                    durationMs = compositeDecoder.decodeLongElement(descriptor, 5);
                    mask |= 32;
                    break;
                case 6:
                    startedAtMs = compositeDecoder.decodeLongElement(descriptor, 6);
                    mask |= 64;
                    break;
                case 7:
                    peer = (CallPeer) compositeDecoder.decodeSerializableElement(descriptor, 7, CallPeerSerializer.INSTANCE, peer);
                    mask |= 128;
                    break;
                default:
                    // Any index other than 0 to 7 or the end marker aborts decoding.
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(descriptor);
        // The primitives default to false and 0 when absent, but the mask check in the constructor
        // throws before such a record is built.
        return new CallLogEntry(mask, id, conversationId, kind, status, outgoing, durationMs, startedAtMs, peer, null);
    }

    /**
     * Returns the eight element serializers in index order. Index 2 comes from the shared lazy
     * slot and forces it to be created.
     */
    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] childSerializers = CallLogEntry.getChildSerializers();
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) childSerializers[2].getValue(), StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, CallPeerSerializer.INSTANCE};
    }

    /**
     * The value must be a non-null CallLogEntry; a wrong type fails at the cast.
     */
    @Override
    public final void serialize(Encoder encoder, Object o) {
        CallLogEntry value = (CallLogEntry) o;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor = CallLogEntrySerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        CallLogEntry.writeSelf(value, compositeEncoder, descriptor);
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
