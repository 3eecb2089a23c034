/*
 * Converts WhisperOneResponse objects to and from kotlinx.serialization formats as a structure
 * with one optional, nullable element, whisper. Its value is a nested WhisperDto handled by
 * WhisperDtoSerializer. deserialize reads the element if present, records that in a one-bit mask
 * and hands the value and the mask to the WhisperOneResponse constructor. serialize wraps
 * WhisperOneResponse.write$Self in a structure.
 */
package app.network;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class WhisperOneResponseSerializer implements GeneratedSerializer {
    public static final WhisperOneResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        WhisperOneResponseSerializer whisperOneResponseSerializer = new WhisperOneResponseSerializer();
        INSTANCE = whisperOneResponseSerializer;
        // The descriptor takes this serializer so element descriptors can come from
        // childSerializers(); the count 1 matches the single addElement call.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.example.hams.data.network.WhisperOneResponse", whisperOneResponseSerializer, 1);
        // true marks whisper as optional; it takes index 0.
        serialDescriptor.addElement("whisper", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(descriptor2);
        int reading = 1;
        WhisperDto whisperDto = null;
        // One bit per field that was present in the input.
        int seenMask = 0;
        while (reading != 0) {
            int index = composite.decodeElementIndex(descriptor2);
            if (index == -1) {
                reading = 0;
            } else {
                // Any index other than 0 or -1 throws UnknownFieldException.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                // The nested object is decoded by WhisperDtoSerializer; an explicit null returns
                // null but still sets the bit.
                whisperDto = (WhisperDto) composite.decodeNullableSerializableElement(descriptor2, 0, WhisperDtoSerializer.INSTANCE, whisperDto);
                seenMask = 1;
            }
        }
        composite.endStructure(descriptor2);
        // An empty structure gives seenMask 0 and null; an explicit null gives seenMask 1 and
        // null.
        return new WhisperOneResponse(seenMask, whisperDto, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // A nullable wrapper around the nested serializer, matching the nullable decode above.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(WhisperDtoSerializer.INSTANCE)};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        WhisperOneResponse whisperOneResponse = (WhisperOneResponse) obj;
        Intrinsics.checkNotNullParameter(whisperOneResponse, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(descriptor2);
        WhisperOneResponse.write$Self(whisperOneResponse, composite, descriptor2);
        composite.endStructure(descriptor2);
    }
}
