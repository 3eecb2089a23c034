/*
 * Serializes and deserializes PushUnregisterRequest, which has one non-optional string element,
 * "token". A single shared instance holds the descriptor, which is built once in the static block.
 * deserialize reads the token and records its presence in a one-bit mask. serialize hands the
 * field writing to PushUnregisterRequest.writeSelf.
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

public final class PushUnregisterRequestSerializer implements GeneratedSerializer {

    public static final PushUnregisterRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PushUnregisterRequestSerializer pushUnregisterRequestSerializer = new PushUnregisterRequestSerializer();
        INSTANCE = pushUnregisterRequestSerializer;
        // The element count is 1, which matches the single addElement below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.example.hams.data.network.PushUnregisterRequest", pushUnregisterRequestSerializer, 1);
        // false marks token as non-optional in the descriptor.
        pluginGeneratedSerialDescriptor.addElement("token", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        boolean z = true;
        // Presence mask for the single field: 0 when token is absent, 1 once it has been read.
        int i = 0;
        String str = null;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            // -1 is DECODE_DONE, which ends the loop.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex != 0) {
                // Any index other than 0 is rejected, so an element outside the descriptor stops
                // decoding.
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                str = beginStructure.decodeStringElement(descriptor2, 0);
                // With only one field, plain assignment gives the same result as OR-ing the bit.
                // If token appears twice, the later value replaces the earlier one.
                i = 1;
            }
        }
        beginStructure.endStructure(descriptor2);
        // Empty input reaches the constructor with i = 0 and str = null.
        return new PushUnregisterRequest(i, str, null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        PushUnregisterRequest pushUnregisterRequest = (PushUnregisterRequest) obj;
        Intrinsics.checkNotNullParameter(pushUnregisterRequest, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        PushUnregisterRequest.writeSelf(pushUnregisterRequest, beginStructure, descriptor2);
        beginStructure.endStructure(descriptor2);
    }
}
