/*
 * Serializes and deserializes WhisperPageDto, which has two optional elements: "items", a list,
 * and "cursor", a nullable string. The serializer for items is not created here. It is read from
 * WhisperPageDto's shared lazy array at index 0, so both classes use one instance. deserialize
 * records which elements arrived in a mask and hands the values and the mask to the WhisperPageDto
 * constructor. serialize delegates to WhisperPageDto.write$Self$0 inside a begin/end structure
 * pair.
 */
package app.network;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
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
import kotlinx.serialization.internal.StringSerializer;

public final class WhisperPageDtoSerializer implements GeneratedSerializer {

    public static final WhisperPageDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        WhisperPageDtoSerializer whisperPageDtoSerializer = new WhisperPageDtoSerializer();
        INSTANCE = whisperPageDtoSerializer;
        // The element count of 2 matches the two addElement calls. Element order fixes index 0 for
        // items and index 1 for cursor.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.example.hams.data.network.WhisperPageDto", whisperPageDtoSerializer, 2);
        // Both elements are marked optional, so an empty object is valid input.
        pluginGeneratedSerialDescriptor.addElement("items", true);
        pluginGeneratedSerialDescriptor.addElement("cursor", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Index 0 reuses the lazily created list serializer owned by WhisperPageDto, so the
        // descriptor and the decoder agree on the item type. Index 1 is a nullable string.
        return new KSerializer[]{(KSerializer) WhisperPageDto.access$get$childSerializers$cp()[0].getValue(), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        // The lazy array is fetched once before the loop, and its entry is resolved each time
        // items is decoded.
        Lazy[] lazyArr = WhisperPageDto.access$get$childSerializers$cp();
        // Presence mask: bit 1 for items and bit 2 for cursor.
        int i2 = 0;
        boolean z = true;
        String str2 = null;
        List list2 = null;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            // -1 is DECODE_DONE.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                // The list decoded so far is passed as the previous value. The element is decoded
                // through the same serializer that childSerializers reports.
                list2 = (List) beginStructure.decodeSerializableElement(descriptor2, 0, (KSerializer) lazyArr[0].getValue(), list2);
                i2 |= 1;
            } else if (decodeElementIndex == 1) {
                // An explicit null cursor still sets bit 2, so the constructor can tell it apart
                // from an absent cursor.
                str2 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, str2);
                i2 |= 2;
            } else {
                // Indexes other than 0 and 1 abort decoding.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(descriptor2);
        // For example, an empty object gives i2 = 0, with list2 and str2 both null, and the
        // constructor receives the cleared mask.
        return new WhisperPageDto(i2, list2, str2, null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        WhisperPageDto whisperPageDto = (WhisperPageDto) obj;
        Intrinsics.checkNotNullParameter(whisperPageDto, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        WhisperPageDto.write$Self$0(whisperPageDto, beginStructure, descriptor2);
        beginStructure.endStructure(descriptor2);
    }
}
