/*
 * Reads and writes ListEditResponse with kotlinx.serialization through a fixed descriptor of three
 * optional elements: feature (a string), count and rejected (ints). deserialize walks the
 * decoder's element indices and records which elements arrived in a bit mask. It then passes the
 * mask and the values to the ListEditResponse mask constructor, while serialize delegates to
 * ListEditResponse.writeSelf. Indices 0 to 2 must mean the same element in the descriptor,
 * childSerializers and both methods.
 */
package app.network;

import kotlin.jvm.internal.Intrinsics;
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
import kotlinx.serialization.internal.StringSerializer;

public final class ListEditResponseSerializer implements GeneratedSerializer {
    public static final ListEditResponseSerializer INSTANCE = new ListEditResponseSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // The array order matches the descriptor indices: 0 is the string, and 1 and 2 are the
        // ints.
        return new KSerializer[] {StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = ListEditResponseSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor2);
        // Bit mask of the fields read so far.
        int i = 0;
        // count and rejected start at 0 and feature at null. An absent element passes this
        // placeholder value while its mask bit stays clear.
        int count = 0;
        int rejected = 0;
        String feature = null;
        boolean z = true;
        while (z) {
            // -1 ends the loop. Any index other than 0, 1 or 2 throws UnknownFieldException instead of being
            // skipped.
            int decodeElementIndex = composite.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                feature = composite.decodeStringElement(descriptor2, 0);
                // Example: input with only feature and rejected ends with i = 1 | 4 = 5.
                i |= 1;
            } else if (decodeElementIndex == 1) {
                count = composite.decodeIntElement(descriptor2, 1);
                i |= 2;
            } else if (decodeElementIndex != 2) {
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                rejected = composite.decodeIntElement(descriptor2, 2);
                i |= 4;
            }
        }
        // endStructure runs after the loop, so the decoder finishes the structure before the
        // object is built.
        composite.endStructure(descriptor2);
        return new ListEditResponse(i, feature, count, rejected, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        ListEditResponse value = (ListEditResponse) object;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor2 = ListEditResponseSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor2);
        // ListEditResponse.writeSelf decides which elements to emit. This method only opens and
        // closes the structure around it.
        ListEditResponse.writeSelf(value, output, descriptor2);
        output.endStructure(descriptor2);
    }

    static {
        // The true flag on each addElement marks that element optional in the descriptor.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.example.hams.data.network.ListEditResponse", INSTANCE, 3);
        pluginDescriptor.addElement("feature", true);
        pluginDescriptor.addElement("count", true);
        pluginDescriptor.addElement("rejected", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
