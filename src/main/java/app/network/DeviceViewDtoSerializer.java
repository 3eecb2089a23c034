/*
 * Reads and writes DeviceViewDto through kotlinx.serialization using one shared INSTANCE and a
 * two-element descriptor, id then state. deserialize fills locals and a presence mask and passes
 * both to DeviceViewDto's mask constructor. serialize delegates field output to
 * DeviceViewDto.writeSelf. Both paths depend on the element indices set up in the static block.
 */
package app.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceViewDtoSerializer implements GeneratedSerializer {
    public static final DeviceViewDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        DeviceViewDtoSerializer deviceViewDtoSerializer = new DeviceViewDtoSerializer();
        INSTANCE = deviceViewDtoSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.example.hams.data.network.DeviceViewDto", deviceViewDtoSerializer, 2);
        // false makes id required: the descriptor reports it as non-optional, unlike state, which
        // input may omit.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("state", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Presence mask: bit 1 for id, bit 2 for state. Input carrying only state ends with i = 2.
        int i = 0;
        String str = null;
        String str2 = null;
        boolean z = true;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE, so the loop stops once the decoder has no more
            // elements.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                str = beginStructure.decodeStringElement(serialDescriptor, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                str2 = beginStructure.decodeStringElement(serialDescriptor, 1);
                i |= 2;
            } else {
                // An index outside 0..1 raises UnknownFieldException rather than being ignored.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new DeviceViewDto(i, str, str2, (SerializationConstructorMarker) null);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Both elements use the String serializer, listed in index order 0 then 1 to match the
        // descriptor.
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DeviceViewDto deviceViewDto = (DeviceViewDto) obj;
        // A null value fails here with a null-pointer error before any structure is opened.
        Intrinsics.checkNotNullParameter(deviceViewDto, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        DeviceViewDto.writeSelf(deviceViewDto, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
