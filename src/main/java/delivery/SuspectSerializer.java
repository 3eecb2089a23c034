/*
 * Encodes and decodes Suspect with kotlinx.serialization using a three-element descriptor in which
 * every element is required. deserialize collects the values and a presence mask, then passes both
 * to Suspect's seenMask constructor, which rejects input missing any element. serialize hands the
 * writing to Suspect.writeSelf. LedgerState wraps INSTANCE in an ArrayListSerializer for its
 * suspects list.
 */
package delivery;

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
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

public final class SuspectSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is declared ahead of the static block, so the descriptor built there receives a
     * non-null serializer.
     */
    public static final SuspectSerializer INSTANCE = new SuspectSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Passing false marks each element required. The order of the calls fixes the indices 0 to
        // 2 used by writeSelf and deserialize.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.ixsator.hams.data.delivery.Suspect", INSTANCE, 3);
        serialDescriptor.addElement("routeId", false);
        serialDescriptor.addElement("firstAtMs", false);
        serialDescriptor.addElement("checkAtMs", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        int seenMask = 0;
        // The zero and null starting values are only placeholders. If an element never arrives,
        // its bit stays clear and the Suspect constructor throws instead of keeping the
        // placeholder. For example, input without checkAtMs gives mask 3.
        Object routeId = null;
        long firstAtMs = 0;
        long checkAtMs = 0;
        while (reading) {
            // Indices 0 to 2 set bits 1, 2 and 4. -1 ends the loop, and any other index throws
            // UnknownFieldException.
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                routeId = input.decodeStringElement(serialDescriptor, 0);
                seenMask |= 1;
            } else if (index == 1) {
                firstAtMs = input.decodeLongElement(serialDescriptor, 1);
                seenMask |= 2;
            } else if (index == 2) {
                checkAtMs = input.decodeLongElement(serialDescriptor, 2);
                seenMask |= 4;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDescriptor);
        // The mask goes along with the values so the constructor can report exactly which required
        // elements were missing.
        return new Suspect(seenMask, (String) routeId, firstAtMs, checkAtMs, (SerializationConstructorMarker) null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Suspect suspect = (Suspect) value;
        Intrinsics.checkNotNullParameter(suspect, "value");
        CompositeEncoder output = encoder.beginStructure(descriptor);
        Suspect.writeSelf(suspect, (CompositeEncoder) output, (SerialDescriptor) descriptor);
        output.endStructure((SerialDescriptor) descriptor);
    }
}
