/*
 * Serializes and deserializes AttachDeviceRequest, which has two string elements, "deviceId" and
 * "secret". One singleton carries a descriptor that is built once and shared. deserialize collects
 * the two strings in whatever order the decoder gives them and builds a presence mask. The values
 * and the mask go to the AttachDeviceRequest constructor. serialize wraps
 * AttachDeviceRequest.write$Self$0 in a begin/end structure pair that uses the same descriptor.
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

public final class AttachDeviceRequestSerializer implements GeneratedSerializer {

    public static final AttachDeviceRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AttachDeviceRequestSerializer attachDeviceRequestSerializer = new AttachDeviceRequestSerializer();
        INSTANCE = attachDeviceRequestSerializer;
        // The element count of 2 must stay in step with the addElement calls. Element order sets
        // the indexes used in deserialize.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.example.hams.data.network.AttachDeviceRequest", attachDeviceRequestSerializer, 2);
        // false marks both elements as non-optional in the descriptor, unlike the optional
        // elements of the other request types here.
        pluginGeneratedSerialDescriptor.addElement("deviceId", false);
        pluginGeneratedSerialDescriptor.addElement("secret", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        KSerializer kSerializer = StringSerializer.INSTANCE;
        // The same string serializer instance fills both slots, index 0 for deviceId and index 1
        // for secret.
        return new KSerializer[]{kSerializer, kSerializer};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        // Both strings start as null. A field that is absent from the input reaches the
        // constructor as null, with its mask bit clear.
        String str3 = null;
        String str2 = null;
        boolean z = true;
        // Presence mask: bit 1 is set for deviceId and bit 2 for secret.
        int i2 = 0;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            // -1 is DECODE_DONE, the end of the structure.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                str3 = beginStructure.decodeStringElement(descriptor2, 0);
                i2 |= 1;
            } else if (decodeElementIndex == 1) {
                str2 = beginStructure.decodeStringElement(descriptor2, 1);
                i2 |= 2;
            } else {
                // An index outside 0..1 stops decoding with UnknownFieldException.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(descriptor2);
        // For example, input with only "deviceId" gives i2 = 1 and str2 = null. The constructor
        // learns from the mask that secret is missing.
        return new AttachDeviceRequest(i2, str3, str2, null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        AttachDeviceRequest attachDeviceRequest = (AttachDeviceRequest) obj;
        Intrinsics.checkNotNullParameter(attachDeviceRequest, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        AttachDeviceRequest.write$Self$0(attachDeviceRequest, beginStructure, descriptor2);
        beginStructure.endStructure(descriptor2);
    }
}
