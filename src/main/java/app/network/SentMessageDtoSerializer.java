/*
 * Serializes and deserializes SentMessageDto, which has a required string "id" and an optional,
 * nullable string "createdAt". One shared instance owns the descriptor, built once in the static
 * block. deserialize tracks which elements arrived in a mask and passes it to the SentMessageDto
 * constructor along with both values. serialize delegates to SentMessageDto.write$Self$0 inside a
 * begin/end structure pair.
 */
package app.network;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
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

public final class SentMessageDtoSerializer implements GeneratedSerializer {

    public static final SentMessageDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SentMessageDtoSerializer sentMessageDtoSerializer = new SentMessageDtoSerializer();
        INSTANCE = sentMessageDtoSerializer;
        // The element count of 2 matches the addElement calls that follow. The order of those
        // calls fixes indexes 0 and 1.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.example.hams.data.network.SentMessageDto", sentMessageDtoSerializer, 2);
        // false marks id as non-optional in the descriptor.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        // true marks createdAt as optional, so it may be left out entirely.
        pluginGeneratedSerialDescriptor.addElement("createdAt", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        KSerializer kSerializer = StringSerializer.INSTANCE;
        // createdAt is wrapped as nullable, so an explicit null in the input is accepted. id takes
        // the plain string serializer.
        return new KSerializer[]{kSerializer, BuiltinSerializersKt.getNullable(kSerializer)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        boolean z = true;
        // Presence mask: bit 1 is set for id and bit 2 for createdAt.
        int i = 0;
        String str = null;
        String str2 = null;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            // -1 is DECODE_DONE, the end of the input structure.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                str = beginStructure.decodeStringElement(descriptor2, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                // The current value is passed as the previous value. If createdAt appears more
                // than once, the last occurrence is stored, and an explicit null still sets bit 2.
                str2 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, str2);
                i |= 2;
            } else {
                // Any index outside 0..1 aborts decoding.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(descriptor2);
        // For example, input with only "id" gives i = 1 and str2 = null, and the constructor sees
        // that createdAt was never read.
        return new SentMessageDto(i, str, str2, null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        SentMessageDto sentMessageDto = (SentMessageDto) obj;
        Intrinsics.checkNotNullParameter(sentMessageDto, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        SentMessageDto.write$Self$0(sentMessageDto, beginStructure, descriptor2);
        beginStructure.endStructure(descriptor2);
    }
}
