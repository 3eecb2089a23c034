/*
 * Singleton serializer for VerificationDto, a five-element structure in which every element is
 * marked optional: a nullable badge, a nullable request, a canRequest boolean, a nullable nextAt
 * long and a grantedHandles list. The nested objects use their own singleton serializers, while
 * the list serializer comes lazily from index 4 of VerificationDto's child serializer table.
 * Decoding gathers the values with a five-bit presence mask and passes both to VerificationDto's
 * decoding constructor. Encoding delegates to VerificationDto.writeSelf.
 */
package app.network;

import java.util.List;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class VerificationDtoSerializer implements GeneratedSerializer {

    public static final VerificationDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        VerificationDtoSerializer verificationDtoSerializer = new VerificationDtoSerializer();
        INSTANCE = verificationDtoSerializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.ixsator.hams.data.network.VerificationDto", verificationDtoSerializer, 5);
        // The order of these elements fixes indices 0 to 4, which deserialize and childSerializers
        // rely on; reordering them means changing both.
        generatedDescriptor.addElement("badge", true);
        generatedDescriptor.addElement("request", true);
        generatedDescriptor.addElement("canRequest", true);
        generatedDescriptor.addElement("nextAt", true);
        generatedDescriptor.addElement("grantedHandles", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        Lazy[] serializers = VerificationDto.getChildSerializers();
        boolean endOfInput = true;
        int index = 0;
        VerificationBadgeDto verificationBadgeDto = null;
        VerificationRequestDto verificationRequestDto = null;
        // Locals start at null or false. A missing element keeps that placeholder, and its mask
        // bit stays clear.
        Long nextAt = null;
        List list = null;
        // Because canRequest is a primitive, an absent value reaches the constructor as false with
        // bit 4 unset.
        boolean canRequest = false;
        while (endOfInput) {
            int elementIndex = input.decodeElementIndex(serialDesc);
            if (elementIndex == -1) {
                endOfInput = false;
            } else if (elementIndex == 0) {
                // Nullable element: an explicit null in the input is accepted and still sets its
                // bit.
                verificationBadgeDto = (VerificationBadgeDto) input.decodeNullableSerializableElement(serialDesc, 0, VerificationBadgeDtoSerializer.INSTANCE, verificationBadgeDto);
                index |= 1;
            } else if (elementIndex == 1) {
                verificationRequestDto = (VerificationRequestDto) input.decodeNullableSerializableElement(serialDesc, 1, VerificationRequestDtoSerializer.INSTANCE, verificationRequestDto);
                index |= 2;
            } else if (elementIndex == 2) {
                canRequest = input.decodeBooleanElement(serialDesc, 2);
                index |= 4;
            } else if (elementIndex == 3) {
                // nextAt is decoded as a boxed Long so that null can be represented.
                nextAt = (Long) input.decodeNullableSerializableElement(serialDesc, 3, LongSerializer.INSTANCE, nextAt);
                index |= 8;
            } else {
                if (elementIndex != 4) {
                    // Any index above 4 is rejected.
                    throw new UnknownFieldException(elementIndex);
                }
                // Only slot 4 of the shared lazy table is read here; it holds the list serializer.
                list = (List) input.decodeSerializableElement(serialDesc, 4, (KSerializer) serializers[4].getValue(), list);
                index |= 16;
            }
        }
        input.endStructure(serialDesc);
        // For example, input that contains only canRequest and nextAt gives mask 4 | 8 = 12.
        return new VerificationDto(index, verificationBadgeDto, verificationRequestDto, canRequest, nextAt, list, null);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] serializers = VerificationDto.getChildSerializers();
        // Serializers listed in descriptor order. Badge, request and nextAt are wrapped as
        // nullable; the boolean and the list are not.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(VerificationBadgeDtoSerializer.INSTANCE), BuiltinSerializersKt.getNullable(VerificationRequestDtoSerializer.INSTANCE), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), (KSerializer) serializers[4].getValue()};
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        VerificationDto value = (VerificationDto) object;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        VerificationDto.writeSelf(value, output, serialDesc);
        output.endStructure(serialDesc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
