/*
 * Singleton serializer for SessionsDto, a structure with one element, sessions, which the
 * descriptor marks optional. Its list serializer comes lazily from SessionsDto's child serializer
 * table rather than being built here. Decoding records whether sessions appeared in a one-bit mask
 * and passes the mask and list to SessionsDto's decoding constructor. Encoding wraps
 * SessionsDto.writeSelf in a structure.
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

public final class SessionsDtoSerializer implements GeneratedSerializer {

    public static final SessionsDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SessionsDtoSerializer sessionsDtoSerializer = new SessionsDtoSerializer();
        INSTANCE = sessionsDtoSerializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.ixsator.hams.data.network.SessionsDto", sessionsDtoSerializer, 1);
        // Passing true marks the element optional, so input without it is valid and the mask stays
        // 0.
        generatedDescriptor.addElement("sessions", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        Lazy[] serializers = SessionsDto.getChildSerializers();
        boolean endOfInput = true;
        int index = 0;
        List list = null;
        while (endOfInput) {
            int elementIndex = input.decodeElementIndex(serialDesc);
            // The loop ends on -1; any index other than 0 throws UnknownFieldException.
            if (elementIndex == -1) {
                endOfInput = false;
            } else {
                if (elementIndex != 0) {
                    throw new UnknownFieldException(elementIndex);
                }
                // The list decoded so far is passed as the previous value if the element repeats.
                list = (List) input.decodeSerializableElement(serialDesc, 0, (KSerializer) serializers[0].getValue(), list);
                index = 1;
            }
        }
        input.endStructure(serialDesc);
        return new SessionsDto(index, list, null);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Reads the same lazy entry as deserialize, so only one list serializer is ever created.
        return new KSerializer[]{(KSerializer) SessionsDto.getChildSerializers()[0].getValue()};
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        SessionsDto value = (SessionsDto) object;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        SessionsDto.writeSelf(value, output, serialDesc);
        output.endStructure(serialDesc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
