/*
 * Reads and writes WhisperOpenRequest through a single shared descriptor of twelve elements, of
 * which only kind is registered as required. deserialize walks the element indices reported by the
 * decoder, stores each value in a typed local and sets bit 1 << index in the mask i2. It then
 * passes everything to WhisperOpenRequest's marker constructor, which fills in defaults for clear
 * bits. serialize delegates the writes to WhisperOpenRequest.writeSelf inside a single structure.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class WhisperOpenRequestSerializer implements GeneratedSerializer {
    public static final WhisperOpenRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        WhisperOpenRequestSerializer whisperOpenRequestSerializer = new WhisperOpenRequestSerializer();
        INSTANCE = whisperOpenRequestSerializer;
        // The count 12 must equal the number of addElement calls. Only kind has false as its
        // optional flag.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.example.hams.data.network.WhisperOpenRequest", whisperOpenRequestSerializer, 12);
        pluginGeneratedSerialDescriptor.addElement("kind", false);
        pluginGeneratedSerialDescriptor.addElement("caption", true);
        pluginGeneratedSerialDescriptor.addElement("privacy", true);
        pluginGeneratedSerialDescriptor.addElement("tone", true);
        pluginGeneratedSerialDescriptor.addElement("mime", true);
        pluginGeneratedSerialDescriptor.addElement("bytes", true);
        pluginGeneratedSerialDescriptor.addElement("width", true);
        pluginGeneratedSerialDescriptor.addElement("height", true);
        pluginGeneratedSerialDescriptor.addElement("durationMs", true);
        pluginGeneratedSerialDescriptor.addElement("poster", true);
        pluginGeneratedSerialDescriptor.addElement("thumb", true);
        pluginGeneratedSerialDescriptor.addElement("peaks", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // j holds bytes and i holds tone, while i2 is the presence mask. An absent tone or bytes
        // is passed on as 0 with its bit clear.
        long j = 0;
        int i = 0;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        Integer num = null;
        Integer num2 = null;
        Long l = null;
        boolean z = true;
        int i2 = 0;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    z = false;
                    break;
                case 0:
                    str = beginStructure.decodeStringElement(serialDescriptor, 0);
                    i2 |= 1;
                    break;
                case 1:
                    // caption and privacy are optional in the descriptor but are decoded as
                    // non-null strings, so an explicit null for either fails in the decoder rather
                    // than here.
                    str2 = beginStructure.decodeStringElement(serialDescriptor, 1);
                    i2 |= 2;
                    break;
                case 2:
                    str3 = beginStructure.decodeStringElement(serialDescriptor, 2);
                    i2 |= 4;
                    break;
                case 3:
                    // tone is a plain int at index 3 and sets bit 8.
                    i = beginStructure.decodeIntElement(serialDescriptor, 3);
                    i2 |= 8;
                    break;
                case 4:
                    // mime and the later nullable elements pass their previous value as the old
                    // value, so a repeated element is decoded against it.
                    str4 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, str4);
                    i2 |= 16;
                    break;
                case 5:
                    // bytes is a non-null long. When it is absent, the 0 stays with bit 32 clear.
                    j = beginStructure.decodeLongElement(serialDescriptor, 5);
                    i2 |= 32;
                    break;
                case 6:
                    num = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, num);
                    i2 |= 64;
                    break;
                case 7:
                    num2 = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, num2);
                    i2 |= 128;
                    break;
                case 8:
                    l = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, LongSerializer.INSTANCE, l);
                    i2 |= 256;
                    break;
                case 9:
                    str5 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, str5);
                    i2 |= 512;
                    break;
                case 10:
                    str6 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, str6);
                    i2 |= 1024;
                    break;
                case 11:
                    str7 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, str7);
                    // thumb, peaks and poster take indices 9 to 11. A payload with every element
                    // gives i2 = 4095, and one with only kind gives i2 = 1.
                    i2 |= 2048;
                    break;
                default:
                    // Any index outside 0 to 11 throws UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The constructor takes its arguments in descriptor order, so tone (i) comes fourth and
        // bytes (j) sixth, not in the order the locals were declared.
        return new WhisperOpenRequest(i2, str, str2, str3, i, str4, j, num, num2, l, str5, str6, str7, (SerializationConstructorMarker) null);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Index 3 is a plain int and index 5 a plain long, while indices 4 and 6 to 11 are
        // nullable wrappers. Each position must match its decode call above.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, intSerializer, BuiltinSerializersKt.getNullable(stringSerializer), LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        WhisperOpenRequest whisperOpenRequest = (WhisperOpenRequest) obj;
        // A null value throws before anything is written.
        Intrinsics.checkNotNullParameter(whisperOpenRequest, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        WhisperOpenRequest.writeSelf(whisperOpenRequest, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
