/*
 * Converts LedgerState to and from any kotlinx.serialization format. A static descriptor lists
 * seven optional elements in the same order as LedgerState's constructor parameters. serialize
 * hands element writing to LedgerState.writeSelf. deserialize reads elements in whatever order the
 * decoder yields them, records each one in a bit mask, and passes values and mask to LedgerState's
 * seenMask constructor, which supplies defaults for the rest. The list serializers come from
 * LedgerState's Lazy array, so encoding and decoding resolve the same instance for each slot.
 */
package delivery;

import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LedgerStateSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is declared before the static block, so it is already set when the descriptor is
     * built around it. With the order reversed, the descriptor would receive null.
     */
    public static final LedgerStateSerializer INSTANCE = new LedgerStateSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The order of the addElement calls fixes the element indices 0 to 6 that writeSelf and
        // deserialize rely on. Passing true marks each element optional, so input lacking any of
        // them still decodes. The serial name given here is the type name formats see, whatever
        // the Java class is called.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.ixsator.hams.data.delivery.LedgerState", INSTANCE, 7);
        serialDescriptor.addElement("pushSinceMs", true);
        serialDescriptor.addElement("wakes", true);
        serialDescriptor.addElement("suspects", true);
        serialDescriptor.addElement("late", true);
        serialDescriptor.addElement("missed", true);
        serialDescriptor.addElement("deprioritized", true);
        serialDescriptor.addElement("dismissedAtMs", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slots 1 to 5 hold the list serializers. Slots 0 and 6 are null in that array, so the two
        // Long fields use LongSerializer.INSTANCE here instead.
        Lazy[] serializers = LedgerState.getChildSerializers();
        // The two Long elements are wrapped with getNullable so they accept null. The array order
        // must follow the descriptor.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), (KSerializer) serializers[1].getValue(), (KSerializer) serializers[2].getValue(), (KSerializer) serializers[3].getValue(), (KSerializer) serializers[4].getValue(), (KSerializer) serializers[5].getValue(), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int nextMask;
        int pendingMask;
        SerialDescriptor serialDescriptor = descriptor;
        // beginStructure opens the element loop, and endStructure below must close it before the
        // result is built.
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        Lazy[] serializers = LedgerState.getChildSerializers();
        boolean reading = true;
        int seenMask = 0;
        // Each local starts as null and is passed back as the previous value to decode*Element. If
        // an element appears twice, the decoder sees the earlier value and its return replaces it.
        Object pushSinceMs = null;
        Object wakes = null;
        Object suspects = null;
        Object late = null;
        Object missed = null;
        Object deprioritized = null;
        Object dismissedAtMs = null;
        while (reading) {
            // -1 ends the loop, and any index above 6 throws UnknownFieldException.
            int index = input.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                Lazy[] currentSerializers = serializers;
                // For example, an input holding only late and wakes goes through cases 3 and 1 and
                // leaves seenMask at 8 | 2 = 10.
                switch (index) {
                    case 0:
                        nextMask = seenMask | 1;
                        pushSinceMs = (Long) input.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, pushSinceMs);
                        pendingMask = seenMask;
                        break;
                    case 1:
                        wakes = input.decodeSerializableElement(serialDescriptor, 1, (KSerializer) currentSerializers[1].getValue(), wakes);
                        nextMask = seenMask | 2;
                        pendingMask = seenMask;
                        break;
                    case 2:
                        nextMask = seenMask | 4;
                        pendingMask = seenMask;
                        suspects = input.decodeSerializableElement(serialDescriptor, 2, (KSerializer) currentSerializers[2].getValue(), suspects);
                        break;
                    case 3:
                        nextMask = seenMask | 8;
                        pendingMask = seenMask;
                        late = input.decodeSerializableElement(serialDescriptor, 3, (KSerializer) currentSerializers[3].getValue(), late);
                        break;
                    case 4:
                        missed = input.decodeSerializableElement(serialDescriptor, 4, (KSerializer) currentSerializers[4].getValue(), missed);
                        pendingMask = seenMask | 16;
                        nextMask = pendingMask;
                        break;
                    case 5:
                        pendingMask = seenMask | 32;
                        deprioritized = input.decodeSerializableElement(serialDescriptor, 5, (KSerializer) currentSerializers[5].getValue(), deprioritized);
                        nextMask = pendingMask;
                        break;
                    case 6:
                        pendingMask = seenMask | 64;
                        nextMask = pendingMask;
                        dismissedAtMs = (Long) input.decodeNullableSerializableElement(serialDescriptor, 6, LongSerializer.INSTANCE, dismissedAtMs);
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
                // OR-ing only ever adds bits, so a repeated index sets the same bit again and
                // leaves the mask otherwise unchanged.
                seenMask = nextMask;
                serializers = currentSerializers;
            } else {
                reading = false;
            }
        }
        input.endStructure(serialDescriptor);
        // seenMask tells the constructor which locals came from the input. Unset fields get null
        // or EmptyList.INSTANCE whatever the local holds.
        return new LedgerState(seenMask, (Long) pushSinceMs, (List) wakes, (List) suspects, (List) late, (List) missed, (List) deprioritized, (Long) dismissedAtMs, (SerializationConstructorMarker) null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        LedgerState ledgerState = (LedgerState) value;
        Intrinsics.checkNotNullParameter(ledgerState, "value");
        CompositeEncoder output = encoder.beginStructure(descriptor);
        LedgerState.writeSelf(ledgerState, (CompositeEncoder) output, (SerialDescriptor) descriptor);
        output.endStructure((SerialDescriptor) descriptor);
    }
}
