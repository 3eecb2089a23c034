/*
 * Reads and writes UploadOpenRequest through a single shared descriptor of nine elements.
 * deserialize decodes each element the decoder reports into a local and sets bit 1 << index in a
 * presence mask. It then passes the mask and all values to UploadOpenRequest's marker constructor,
 * which resolves absent fields. serialize delegates field writing to UploadOpenRequest.writeSelf
 * inside one structure. childSerializers lists a serializer for every index in descriptor order.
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

public final class UploadOpenRequestSerializer implements GeneratedSerializer {
    public static final UploadOpenRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        UploadOpenRequestSerializer uploadOpenRequestSerializer = new UploadOpenRequestSerializer();
        INSTANCE = uploadOpenRequestSerializer;
        // The count 9 must match the addElement calls. scope, targetId, mime, name and bytes are
        // registered as required, while width, height, durationMs and poster are optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.example.hams.data.network.UploadOpenRequest", uploadOpenRequestSerializer, 9);
        pluginGeneratedSerialDescriptor.addElement("scope", false);
        pluginGeneratedSerialDescriptor.addElement("targetId", false);
        pluginGeneratedSerialDescriptor.addElement("mime", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("bytes", false);
        pluginGeneratedSerialDescriptor.addElement("width", true);
        pluginGeneratedSerialDescriptor.addElement("height", true);
        pluginGeneratedSerialDescriptor.addElement("durationMs", true);
        pluginGeneratedSerialDescriptor.addElement("poster", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Locals for optional elements start as null, and bytes starts at 0. These are the values
        // passed on when the matching element is absent, with the mask bit left clear.
        Integer num = null;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        long j = 0;
        boolean z = true;
        int i = 0;
        Integer num2 = null;
        String str5 = null;
        Long l = null;
        // Each pass handles one element in whatever order the input provides, and -1 ends the
        // loop.
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    z = false;
                    break;
                case 0:
                    str = beginStructure.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    str2 = beginStructure.decodeStringElement(serialDescriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    str3 = beginStructure.decodeStringElement(serialDescriptor, 2);
                    i |= 4;
                    break;
                case 3:
                    str4 = beginStructure.decodeStringElement(serialDescriptor, 3);
                    i |= 8;
                    break;
                case 4:
                    // bytes is decoded as a non-null long, so a size above the int range is kept
                    // whole.
                    j = beginStructure.decodeLongElement(serialDescriptor, 4);
                    i |= 16;
                    break;
                case 5:
                    // width, height and durationMs are boxed nullable values, and the earlier
                    // value is passed as the old one in case the element repeats.
                    num = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, num);
                    i |= 32;
                    break;
                case 6:
                    num2 = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, num2);
                    i |= 64;
                    break;
                case 7:
                    l = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, LongSerializer.INSTANCE, l);
                    i |= 128;
                    break;
                case 8:
                    str5 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, str5);
                    // poster is the last index, so a payload carrying every element gives i = 511,
                    // and one carrying only the five required elements gives i = 31.
                    i |= 256;
                    break;
                default:
                    // Any index outside 0 to 8 throws UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The locals are declared in a different order from the constructor's parameters. The
        // arguments follow the descriptor: mask, scope, targetId, mime, name, bytes, width,
        // height, durationMs, poster.
        return new UploadOpenRequest(i, str, str2, str3, str4, j, num, num2, l, str5, (SerializationConstructorMarker) null);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Positions 0 to 3 are plain strings, position 4 is a plain long and positions 5 to 8 are
        // nullable wrappers, matching the decode calls above.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, longSerializer, BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        UploadOpenRequest uploadOpenRequest = (UploadOpenRequest) obj;
        // A null value throws before beginStructure, so no partial output is produced.
        Intrinsics.checkNotNullParameter(uploadOpenRequest, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        UploadOpenRequest.writeSelf(uploadOpenRequest, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
