/*
 * Encodes and decodes SendPlan through one shared INSTANCE and a static four-element descriptor:
 * total (int), bytes (long), counts (Counts) and entries (a list). The serializer for entries
 * comes from SendPlan.childSerializers(), an array of Lazy values read at index 3, while counts
 * uses CountsSerializer directly. deserialize records each arrival in a seen mask (1 total, 2
 * bytes, 4 counts, 8 entries) and passes it with the decoded values to SendPlan's decoding
 * constructor. serialize lets SendPlan.writeSelf write the fields.
 */
package link;

import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SendPlanSerializer implements GeneratedSerializer {
    
    @org.jetbrains.annotations.NotNull
    public static final link.SendPlanSerializer INSTANCE = new link.SendPlanSerializer();
    
    /**
     * Assigned after INSTANCE because the static block passes INSTANCE into the descriptor, and
     * static initializers run in textual order.
     */
    private static final SerialDescriptor descriptor;
    
    static {
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor(
                "com.ixsator.hams.data.link.SendPlan", INSTANCE, 4);
        // The false flag on all four elements marks each as required in the descriptor.
        generated.addElement("total", false);
        generated.addElement("bytes", false);
        generated.addElement("counts", false);
        generated.addElement("entries", false);
        descriptor = generated;
    }
    
    @java.lang.Override
    public final java.lang.Object deserialize(@org.jetbrains.annotations.NotNull
    Decoder decoder) {
        SerialDescriptor descriptor = link.SendPlanSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // Fetched once before the loop. Only slot 3 is used, and getValue() resolves that lazy
        // serializer on first access.
        Lazy[] children = link.SendPlan.childSerializers();
        int seen = 0;
        int total = 0;
        // bytes is kept as a long and read with decodeLongElement, while total is an int.
        long bytes = 0L;
        link.Counts counts = null;
        List entries = null;
        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                throw new UnknownFieldException(index);
                            }
                            // The previous entries, null on first arrival, are passed as the old
                            // value so formats that support it can update rather than replace a
                            // repeated element.
                            entries = (List) input.decodeSerializableElement(descriptor, 3,
                                    (KSerializer) children[3].getValue(), entries);
                            seen |= 8;
                            continue;
                        }
                        // counts likewise receives its earlier value, so a repeated counts element
                        // is decoded with the prior object available.
                        counts = (link.Counts) input.decodeSerializableElement(descriptor, 2,
                                link.CountsSerializer.INSTANCE, counts);
                        seen |= 4;
                        continue;
                    }
                    bytes = input.decodeLongElement(descriptor, 1);
                    seen |= 2;
                    continue;
                }
                total = input.decodeIntElement(descriptor, 0);
                seen |= 1;
                continue;
            }
            // -1 marks the end of the structure
            reading = false;
        }
        input.endStructure(descriptor);
        // The mask tells the constructor which of the four values arrived. For example, with
        // total, bytes and counts present but no entries, seen is 7 rather than 15 and entries is
        // still null.
        return new link.SendPlan(seen, total, bytes, counts, entries, null);
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public final KSerializer[] childSerializers() {
        Lazy[] children = link.SendPlan.childSerializers();
        // Slots follow descriptor indices 0 to 3. Slot 3 reuses the same lazy list serializer that
        // deserialize reads, so both directions treat entries the same way.
        return new KSerializer[]{IntSerializer.INSTANCE, LongSerializer.INSTANCE, link.CountsSerializer.INSTANCE,
                (KSerializer) children[3].getValue()};
    }
    
    @java.lang.Override
    public final void serialize(@org.jetbrains.annotations.NotNull
    Encoder encoder, @org.jetbrains.annotations.NotNull
    java.lang.Object value) {
        link.SendPlan plan = (link.SendPlan) value;
        SerialDescriptor descriptor = link.SendPlanSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        link.SendPlan.writeSelf(plan, output, descriptor);
        output.endStructure(descriptor);
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
