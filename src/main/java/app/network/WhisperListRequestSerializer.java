/*
 * Encodes and decodes whisper list requests through one shared serializer instance. The descriptor
 * declares three required elements: list, userId and on. deserialize reads them in any order,
 * tracks them in a mask and builds the object, while serialize delegates to
 * WhisperListRequest.write$Self.
 */
package app.network;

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
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

public final class WhisperListRequestSerializer implements GeneratedSerializer {
    /**
     * Initialized before the static block runs, so the descriptor receives a non-null serializer
     * reference.
     */
    public static final WhisperListRequestSerializer INSTANCE = new WhisperListRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.ixsator.hams.data.network.WhisperListRequest", INSTANCE, 3);
        // false marks each of the three elements as not optional in the descriptor.
        generatedDescriptor.addElement("list", false);
        generatedDescriptor.addElement("userId", false);
        generatedDescriptor.addElement("on", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Two string serializers for list and userId, then a boolean for on, in element index
        // order.
        return new KSerializer[]{stringSerializer, stringSerializer, BooleanSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(descriptor2);
        String list = null;
        String userId = null;
        boolean on = false;
        boolean decoding = true;
        int mask = 0;
        while (decoding) {
            int index = composite.decodeElementIndex(descriptor2);
            // break exits only the switch. The loop ends when -1 clears decoding, and any index
            // above 2 throws UnknownFieldException.
            switch (index) {
                case -1: {
                    decoding = false;
                    break;
                }
                case 0: {
                    list = composite.decodeStringElement(descriptor2, 0);
                    // With all three present the mask is 1|2|4 = 7; input that lacks on gives 3
                    // and leaves on false.
                    mask |= 1;
                    break;
                }
                case 1: {
                    userId = composite.decodeStringElement(descriptor2, 1);
                    mask |= 2;
                    break;
                }
                case 2: {
                    on = composite.decodeBooleanElement(descriptor2, 2);
                    mask |= 4;
                    break;
                }
                default: {
                    throw new UnknownFieldException(index);
                }
            }
        }
        composite.endStructure(descriptor2);
        // The mask goes with the values into WhisperListRequest's mask constructor, and the
        // trailing null fills its marker parameter.
        return new WhisperListRequest(mask, list, userId, on, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        WhisperListRequest request = (WhisperListRequest) value;
        // The cast rejects other types and this check rejects null, both before any output is
        // opened.
        Intrinsics.checkNotNullParameter(request, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(descriptor2);
        WhisperListRequest.write$Self(request, composite, descriptor2);
        composite.endStructure(descriptor2);
    }
}
