/*
 * Converts WhisperViewerDto values to and from a kotlinx.serialization structure with two required
 * elements: a nested user object and a viewedAt string. serialize hands the field writing to
 * WhisperViewerDto.writeSelf, between beginStructure and endStructure. deserialize loops until the
 * decoder reports the end, records each element in a bitmask, and passes the values and the mask
 * to the WhisperViewerDto constructor.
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

public final class WhisperViewerDtoSerializer implements GeneratedSerializer {

    public static final WhisperViewerDtoSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        WhisperViewerDtoSerializer obj = new WhisperViewerDtoSerializer();
        INSTANCE = obj;
        PluginGeneratedSerialDescriptor classDesc = new PluginGeneratedSerialDescriptor("com.ixsator.hams.data.network.WhisperViewerDto", obj, 2);
        // Both flags are false, so the descriptor marks user and viewedAt as required.
        classDesc.addElement("user", false);
        classDesc.addElement("viewedAt", false);
        descriptor = classDesc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // user goes through UserDtoSerializer and viewedAt through the plain string serializer.
        // Neither accepts null.
        return new KSerializer[]{UserDtoSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        WhisperViewerDto self = (WhisperViewerDto) value;
        Intrinsics.checkNotNullParameter(self, "value");
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        WhisperViewerDto.writeSelf(self, output, serialDesc);
        output.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        // seen0 is only the loop flag. It is cleared when the decoder returns -1 (DECODE_DONE).
        int seen0 = 1;
        UserDto user = null;
        String viewedAt = null;
        // Bit 1 marks user and bit 2 marks viewedAt. Complete input gives seen = 3, and input with
        // only viewedAt gives 2.
        int seen = 0;
        while (seen0 != 0) {
            int index = input.decodeElementIndex(serialDesc);
            if (index == -1) {
                seen0 = 0;
            } else if (index == 0) {
                // The nested user object is decoded by UserDtoSerializer, with any earlier user
                // passed as the previous value.
                user = (UserDto) input.decodeSerializableElement(serialDesc, 0, UserDtoSerializer.INSTANCE, user);
                seen |= 1;
            } else if (index != 1) {
                // Any index other than -1, 0 or 1 stops decoding with an exception.
                throw new UnknownFieldException(index);
            } else {
                viewedAt = input.decodeStringElement(serialDesc, 1);
                seen |= 2;
            }
        }
        input.endStructure(serialDesc);
        // The trailing null fills the serialization marker parameter of the decoding constructor.
        return new WhisperViewerDto(seen, user, viewedAt, null);
    }
}
