/*
 * Serializes and deserializes UploadSealRequest, which has four string elements. "scope" and
 * "caption" are non-optional. "replyToId" and "thumb" are optional and nullable. One shared
 * instance carries the descriptor, built once in the static block. deserialize records each
 * element it reads as a bit in a mask and passes all four values and the mask to the
 * UploadSealRequest constructor. serialize delegates field writing to
 * UploadSealRequest.write$Self$0 between beginStructure and endStructure.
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

public final class UploadSealRequestSerializer implements GeneratedSerializer {

    public static final UploadSealRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        UploadSealRequestSerializer uploadSealRequestSerializer = new UploadSealRequestSerializer();
        INSTANCE = uploadSealRequestSerializer;
        // The element count of 4 must match the four addElement calls below. Their order sets
        // indexes 0 through 3.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.example.hams.data.network.UploadSealRequest", uploadSealRequestSerializer, 4);
        // false marks scope and caption as non-optional in the descriptor.
        pluginGeneratedSerialDescriptor.addElement("scope", false);
        pluginGeneratedSerialDescriptor.addElement("caption", false);
        // true marks replyToId and thumb as optional, so the input may omit them.
        pluginGeneratedSerialDescriptor.addElement("replyToId", true);
        pluginGeneratedSerialDescriptor.addElement("thumb", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        KSerializer kSerializer = StringSerializer.INSTANCE;
        // The serializers are ordered by index: plain strings for scope and caption, and nullable
        // strings for replyToId and thumb.
        return new KSerializer[]{kSerializer, kSerializer, BuiltinSerializersKt.getNullable(kSerializer), BuiltinSerializersKt.getNullable(kSerializer)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        boolean z = true;
        // Presence mask: bit 1 for scope, 2 for caption, 4 for replyToId and 8 for thumb.
        int i = 0;
        // All four values start as null. An element that never arrives reaches the constructor as
        // null, with its bit clear.
        String str6 = null;
        String str7 = null;
        String str8 = null;
        String str9 = null;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            // -1 is DECODE_DONE, which ends the loop.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                str6 = beginStructure.decodeStringElement(descriptor2, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                str7 = beginStructure.decodeStringElement(descriptor2, 1);
                i |= 2;
            } else if (decodeElementIndex == 2) {
                // The nullable decode accepts an explicit null and still sets bit 4, so the mask
                // separates an explicit null from an absent element.
                str8 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, str8);
                i |= 4;
            } else if (decodeElementIndex == 3) {
                str9 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, str9);
                i |= 8;
            } else {
                // An index above 3 stops decoding with UnknownFieldException.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(descriptor2);
        // For example, input with scope, caption and thumb but no replyToId gives i = 1 | 2 | 8 =
        // 11, and str8 stays null.
        return new UploadSealRequest(i, str6, str7, str8, str9, null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        UploadSealRequest uploadSealRequest = (UploadSealRequest) obj;
        Intrinsics.checkNotNullParameter(uploadSealRequest, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        UploadSealRequest.write$Self$0(uploadSealRequest, beginStructure, descriptor2);
        beginStructure.endStructure(descriptor2);
    }
}
