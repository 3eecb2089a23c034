/*
 * Encodes and decodes Wake with a four-element descriptor whose last element, deprioritized, is
 * optional. deserialize collects the values and presence bits in whatever order they arrive, then
 * passes them to Wake's seenMask constructor, which requires the first three and defaults the flag
 * to false. serialize hands the writing to Wake.writeSelf. LedgerState wraps INSTANCE in an
 * ArrayListSerializer for its wakes list.
 */
package delivery;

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
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

public final class WakeSerializer implements GeneratedSerializer {
    /**
     * INSTANCE must be initialized before the static block below, because the descriptor is built
     * around it.
     */
    public static final WakeSerializer INSTANCE = new WakeSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Passing true marks only deprioritized optional. The call order fixes the indices 0 to 3
        // used by both directions.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.ixsator.hams.data.delivery.Wake", INSTANCE, 4);
        serialDescriptor.addElement("routeId", false);
        serialDescriptor.addElement("sentAtMs", false);
        serialDescriptor.addElement("receivedAtMs", false);
        serialDescriptor.addElement("deprioritized", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must follow the descriptor, with the boolean serializer for element 3.
        return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        int seenMask = 0;
        // These starting values are placeholders, except that false for the flag matches the value
        // the constructor uses when bit 8 is clear.
        boolean deprioritized = false;
        long sentAtMs = 0;
        Object routeId = null;
        long receivedAtMs = 0;
        while (reading) {
            // Each index n sets bit 1 << n, so all four fields present give 15. -1 ends the loop,
            // and any other index throws UnknownFieldException.
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                routeId = input.decodeStringElement(serialDescriptor, 0);
                seenMask |= 1;
            } else if (index == 1) {
                sentAtMs = input.decodeLongElement(serialDescriptor, 1);
                seenMask |= 2;
            } else if (index == 2) {
                receivedAtMs = input.decodeLongElement(serialDescriptor, 2);
                seenMask |= 4;
            } else if (index == 3) {
                deprioritized = input.decodeBooleanElement(serialDescriptor, 3);
                seenMask |= 8;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDescriptor);
        // For example, input holding routeId, sentAtMs and receivedAtMs only gives mask 7, so the
        // Wake is built with deprioritized false.
        return new Wake(seenMask, (String) routeId, sentAtMs, receivedAtMs, deprioritized, (SerializationConstructorMarker) null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Wake wake = (Wake) value;
        Intrinsics.checkNotNullParameter(wake, "value");
        CompositeEncoder output = encoder.beginStructure(descriptor);
        Wake.writeSelf(wake, (CompositeEncoder) output, (SerialDescriptor) descriptor);
        output.endStructure((SerialDescriptor) descriptor);
    }
}
