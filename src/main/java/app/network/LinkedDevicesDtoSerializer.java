/*
 * Converts LinkedDevicesDto to and from any kotlinx.serialization format as a structure with one
 * optional element, devices, holding a list. deserialize loops over the element indices the
 * decoder reports, decodes the list with a child serializer taken from LinkedDevicesDto, and
 * passes a presence mask to the model's serialization constructor. serialize wraps
 * LinkedDevicesDto.encodeSelf between beginStructure and endStructure. childSerializers exposes
 * the same list serializer, so reading, writing and the descriptor share it.
 */
package app.network;

import java.util.List;
import kotlin.Lazy;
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

public final class LinkedDevicesDtoSerializer implements GeneratedSerializer<LinkedDevicesDto> {

    /**
     * Assigned before the static block, which hands it to the descriptor.
     */
    public static final LinkedDevicesDtoSerializer INSTANCE = new LinkedDevicesDtoSerializer();

    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.ixsator.hams.data.network.LinkedDevicesDto", INSTANCE, 1);
        // true marks devices as optional, so input without it still decodes.
        serialDescriptor.addElement("devices", true);
        descriptor = serialDescriptor;
    }

    @Override
    public LinkedDevicesDto deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
        // The model supplies its child serializers lazily; index 0 is the serializer for the
        // devices list.
        Lazy[] childSerializers = LinkedDevicesDto.getChildSerializers();
        List list = null;
        int mask = 0;
        boolean decoding = true;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(descriptor2);
            if (index == -1) {
                decoding = false;
            } else {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                // The list read so far is passed as the previous value. If devices is missing,
                // list stays null and mask stays 0.
                list = (List) compositeDecoder.decodeSerializableElement(descriptor2, 0, (KSerializer) childSerializers[0].getValue(), list);
                mask = 1;
            }
        }
        compositeDecoder.endStructure(descriptor2);
        // The third argument is the serialization constructor marker, which is always null here.
        return new LinkedDevicesDto(mask, list, null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, LinkedDevicesDto value) {
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
        LinkedDevicesDto.encodeSelf(value, compositeEncoder, descriptor2);
        compositeEncoder.endStructure(descriptor2);
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // Resolves the same Lazy as deserialize, so both describe devices with one serializer.
        return new KSerializer[]{(KSerializer) LinkedDevicesDto.getChildSerializers()[0].getValue()};
    }
}
