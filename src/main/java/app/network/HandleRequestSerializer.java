/*
 * Reads and writes HandleRequest as a one-element structure holding the required string handle.
 * The static initializer sets up the singleton and the descriptor together. deserialize loops
 * until the decoder reports the end, keeps the last handle seen, and passes it with a presence
 * flag to HandleRequest's constructor. serialize brackets HandleRequest.writeSelf with
 * beginStructure and endStructure.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class HandleRequestSerializer implements GeneratedSerializer {

    public static final HandleRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        HandleRequestSerializer handleRequestSerializer = new HandleRequestSerializer();
        INSTANCE = handleRequestSerializer;
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.ixsator.hams.data.network.HandleRequest", handleRequestSerializer, 1);
        // false marks handle as required in the descriptor.
        serialDesc.addElement("handle", false);
        descriptor = serialDesc;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = HandleRequestSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        boolean decoding = true;
        String str = null;
        int i = 0;
        while (decoding) {
            // An index of -1 ends the loop and 0 is handle. Any other index throws UnknownFieldException with that
            // index.
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                decoding = false;
            } else if (index != 0) {
                throw new UnknownFieldException(index);
            } else {
                str = input.decodeStringElement(descriptor, 0);
                // Plain assignment suffices because there is only one bit; a repeated handle just
                // overwrites str and leaves i at 1.
                i = 1;
            }
        }
        input.endStructure(descriptor);
        // If handle never appeared, i is 0 and str is null, and HandleRequest's constructor
        // receives both as they are.
        return new HandleRequest(i, str, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One entry, matching the descriptor's single element.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        HandleRequest value = (HandleRequest) obj;
        // A null value fails here, before any output is started.
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor = HandleRequestSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        HandleRequest.writeSelf(value, output, descriptor);
        output.endStructure(descriptor);
    }
}
