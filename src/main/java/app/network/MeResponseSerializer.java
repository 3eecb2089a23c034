/*
 * Serializes MeResponse as a required user object, handled by UserDtoSerializer, and an optional
 * boolean requestMode. deserialize decodes elements in the order the input supplies them, records
 * a presence bit for each, and builds the MeResponse from the values and the mask. serialize wraps
 * MeResponse.writeSelf in one structure on the shared descriptor.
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

public final class MeResponseSerializer implements GeneratedSerializer {

    public static final MeResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        MeResponseSerializer meResponseSerializer = new MeResponseSerializer();
        INSTANCE = meResponseSerializer;
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.ixsator.hams.data.network.MeResponse", meResponseSerializer, 2);
        serialDesc.addElement("user", false);
        // true marks requestMode as optional, while the false on user marks it required.
        serialDesc.addElement("requestMode", true);
        descriptor = serialDesc;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = MeResponseSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        boolean decoding = true;
        UserDto userDto = null;
        // false is only a placeholder; bit 2 of the mask tells MeResponse's constructor whether
        // requestMode was actually read.
        boolean requestMode = false;
        int i = 0;
        while (decoding) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                // The previously decoded userDto, null on first sight, is handed to the serializer
                // as the old value for a repeated user element.
                userDto = (UserDto) input.decodeSerializableElement(descriptor, 0, UserDtoSerializer.INSTANCE, userDto);
                i |= 1;
            } else if (index == 1) {
                requestMode = input.decodeBooleanElement(descriptor, 1);
                i |= 2;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        // For example, input with only user gives mask 1, and input with both elements gives mask
        // 3.
        return new MeResponse(i, userDto, requestMode, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Ordered as the descriptor indices: UserDtoSerializer for 0 and BooleanSerializer for 1.
        return new KSerializer[]{UserDtoSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        MeResponse value = (MeResponse) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor = MeResponseSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        MeResponse.writeSelf(value, output, descriptor);
        output.endStructure(descriptor);
    }
}
