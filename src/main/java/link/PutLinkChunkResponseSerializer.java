/*
 * Encodes and decodes PutLinkChunkResponse as a structure of an int acked and a boolean stored,
 * both declared optional. deserialize starts both at their zero values, reads whichever elements
 * appear until the end signal, tracks them in the seen bits and passes all three to the
 * PutLinkChunkResponse marker constructor. serialize leaves field writing to
 * PutLinkChunkResponse.writeSelf. One INSTANCE and one descriptor are shared from the static
 * block.
 */
package link;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

public final class PutLinkChunkResponseSerializer implements GeneratedSerializer {
    public static final PutLinkChunkResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PutLinkChunkResponseSerializer putLinkChunkResponseSerializer = new PutLinkChunkResponseSerializer();
        INSTANCE = putLinkChunkResponseSerializer;
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.example.hams.data.link.PutLinkChunkResponse", putLinkChunkResponseSerializer, 2);
        // Both elements are passed true, which marks them optional in the descriptor.
        serialDesc.addElement("acked", true);
        serialDesc.addElement("stored", true);
        descriptor = serialDesc;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // These starting values reach the constructor for any element that never appears, with its
        // seen bit clear; for an empty object that means acked 0, stored false, seen 0.
        int acked = 0;
        int seen = 0;
        boolean stored = false;
        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                acked = input.decodeIntElement(desc, 0);
                seen |= 1;
            } else {
                // Indexes other than 0 and 1 fail with UnknownFieldException.
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }
                stored = input.decodeBooleanElement(desc, 1);
                seen |= 2;
            }
        }
        input.endStructure(desc);
        return new PutLinkChunkResponse(seen, acked, stored, (SerializationConstructorMarker) null);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order follows the element indexes: int for acked, then boolean for stored.
        return new KSerializer[]{IntSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PutLinkChunkResponse obj = (PutLinkChunkResponse) value;
        Intrinsics.checkNotNullParameter(obj, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        PutLinkChunkResponse.writeSelf(obj, output, desc);
        output.endStructure(desc);
    }
}
