/*
 * Converts AckLinkResponse to and from any kotlinx.serialization format through one shared
 * INSTANCE and a static descriptor with one optional int element, "acked". serialize opens a
 * structure, lets AckLinkResponse.writeSelf write the field and closes it. deserialize reads
 * element indices until the decoder signals the end. It records in a bit mask whether acked
 * arrived, and the response's decoding constructor uses that mask to apply the default.
 */
package link;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

public final class AckLinkResponseSerializer implements GeneratedSerializer {
    
    @org.jetbrains.annotations.NotNull
    public static final link.AckLinkResponseSerializer INSTANCE = new link.AckLinkResponseSerializer();
    
    /**
     * The descriptor is assigned in the static block after INSTANCE because Java runs static
     * initializers in textual order. INSTANCE is handed to the descriptor, so if the order were
     * reversed it would still be null at that point.
     */
    private static final SerialDescriptor descriptor;
    
    static {
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor(
                "com.ixsator.hams.data.link.AckLinkResponse", INSTANCE, 1);
        // The true flag marks "acked" as optional, so input without it decodes to acked 0 instead
        // of failing.
        generated.addElement("acked", true);
        descriptor = generated;
    }
    
    @java.lang.Override
    public final java.lang.Object deserialize(@org.jetbrains.annotations.NotNull
    Decoder decoder) {
        SerialDescriptor descriptor = link.AckLinkResponseSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        boolean reading = true;
        int seen = 0;
        int acked = 0;
        while (reading) {
            // Index 0 is the only known element. Any other index that is not the end marker throws
            // UnknownFieldException.
            int index = input.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                acked = input.decodeIntElement(descriptor, 0);
                // Setting bit 0 makes the constructor keep the decoded value. For JSON,
                // {"acked":3} ends with seen 1 and acked 3, while {} ends with seen 0 and acked 0.
                seen = 1;
                continue;
            }
            // -1 marks the end of the structure
            reading = false;
        }
        input.endStructure(descriptor);
        return new link.AckLinkResponse(seen, acked, (SerializationConstructorMarker) null);
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public final KSerializer[] childSerializers() {
        // The array is ordered by descriptor index, and here the one element is the int "acked".
        return new KSerializer[]{IntSerializer.INSTANCE};
    }
    
    @java.lang.Override
    public final void serialize(@org.jetbrains.annotations.NotNull
    Encoder encoder, @org.jetbrains.annotations.NotNull
    java.lang.Object value) {
        link.AckLinkResponse response = (link.AckLinkResponse) value;
        SerialDescriptor descriptor = link.AckLinkResponseSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        link.AckLinkResponse.writeSelf(response, output, descriptor);
        output.endStructure(descriptor);
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
