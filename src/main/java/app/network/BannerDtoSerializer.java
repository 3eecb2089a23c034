/*
 * Converts BannerDto objects to and from kotlinx.serialization encoders and decoders through one
 * shared INSTANCE. The static block builds a three-element descriptor (text, level, until), and
 * every method reads that descriptor. Element indices 0 to 2 in deserialize, childSerializers and
 * BannerDto.writeSelf must therefore stay in the same order. Decoding gathers values into locals
 * plus a presence bit mask, and encoding hands field output to BannerDto.writeSelf between
 * beginStructure and endStructure.
 */
package app.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class BannerDtoSerializer implements GeneratedSerializer {
    public static final BannerDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        BannerDtoSerializer bannerDtoSerializer = new BannerDtoSerializer();
        INSTANCE = bannerDtoSerializer;
        // The descriptor refers back to this serializer, so INSTANCE is assigned before it is
        // built. The third argument is the element count and must equal the number of addElement
        // calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.example.hams.data.network.BannerDto", bannerDtoSerializer, 3);
        // The true flag marks each element as optional, so input may omit any of the three.
        pluginGeneratedSerialDescriptor.addElement("text", true);
        pluginGeneratedSerialDescriptor.addElement("level", true);
        pluginGeneratedSerialDescriptor.addElement("until", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Bit mask of the elements seen: bit 1 for text, bit 2 for level, bit 4 for until. For
        // example, input with only text and until ends with i = 5.
        int i = 0;
        String str = null;
        String str2 = null;
        Long l = null;
        boolean z = true;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE, meaning the decoder has no more elements in this
            // structure.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                str = beginStructure.decodeStringElement(serialDescriptor, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                str2 = beginStructure.decodeStringElement(serialDescriptor, 1);
                i |= 2;
            } else if (decodeElementIndex == 2) {
                // until is a nullable Long, so an explicit null in the input is read as null; the
                // current l is passed as the previous value.
                l = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, l);
                i |= 4;
            } else {
                // Any index outside 0..2 fails here instead of being skipped.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // endStructure closes the structure opened above and must run after the loop, before the
        // object is built.
        beginStructure.endStructure(serialDescriptor);
        return new BannerDto(i, str, str2, l, (SerializationConstructorMarker) null);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer nullable = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, nullable};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        BannerDto bannerDto = (BannerDto) obj;
        Intrinsics.checkNotNullParameter(bannerDto, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        BannerDto.writeSelf(bannerDto, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
