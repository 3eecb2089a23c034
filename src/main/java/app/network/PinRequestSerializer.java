/*
 * Serializes PinRequest as a single required boolean, pinned. The static initializer creates the
 * singleton and its one-element descriptor. deserialize uses that descriptor to read pinned into a
 * local with a presence flag for PinRequest's constructor. serialize uses it to open the structure
 * that PinRequest.writeSelf fills.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PinRequestSerializer implements GeneratedSerializer {

    public static final PinRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PinRequestSerializer pinRequestSerializer = new PinRequestSerializer();
        INSTANCE = pinRequestSerializer;
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.ixsator.hams.data.network.PinRequest", pinRequestSerializer, 1);
        // false marks pinned as required in the descriptor.
        serialDesc.addElement("pinned", false);
        descriptor = serialDesc;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = PinRequestSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        boolean decoding = true;
        // false is a placeholder only; i tells PinRequest's constructor whether pinned was read.
        boolean pinned = false;
        int i = 0;
        while (decoding) {
            // An index of -1 ends the loop and 0 is pinned. Any other index throws UnknownFieldException.
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                decoding = false;
            } else if (index != 0) {
                throw new UnknownFieldException(index);
            } else {
                pinned = input.decodeBooleanElement(descriptor, 0);
                // With a single element the flag is just set to 1, and a repeated pinned keeps the
                // last value.
                i = 1;
            }
        }
        input.endStructure(descriptor);
        // Input without pinned reaches PinRequest's constructor with i = 0 and pinned false.
        return new PinRequest(i, pinned, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One entry, matching the single element at index 0.
        return new KSerializer[]{BooleanSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PinRequest value = (PinRequest) obj;
        // Rejects a null value before the structure is begun.
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor = PinRequestSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        PinRequest.writeSelf(value, output, descriptor);
        output.endStructure(descriptor);
    }
}
