/*
 * Reads and writes ConversationDto through a single shared descriptor of eleven named elements.
 * deserialize asks the decoder for element indices in a loop, decodes each element into a local
 * and records one presence bit per index. It then hands the bitmask and all locals to
 * ConversationDto's marker constructor, which applies defaults for absent fields. serialize opens
 * a structure, lets ConversationDto.write$Self$app_release write the fields, and closes it.
 * childSerializers returns one serializer per element, in descriptor order.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class ConversationDtoSerializer implements GeneratedSerializer {
    public static final ConversationDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The singleton must exist before the descriptor is built, because the descriptor
        // constructor takes the serializer itself as an argument.
        ConversationDtoSerializer conversationDtoSerializer = new ConversationDtoSerializer();
        INSTANCE = conversationDtoSerializer;
        // The count 11 must equal the number of addElement calls that follow. The second argument
        // of each call marks the element as optional, so id, peer and lastMessageAt are the only
        // elements registered as required.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.example.hams.data.network.ConversationDto", conversationDtoSerializer, 11);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("peer", false);
        pluginGeneratedSerialDescriptor.addElement("preview", true);
        pluginGeneratedSerialDescriptor.addElement("lastMessageAt", false);
        pluginGeneratedSerialDescriptor.addElement("lastMessageMine", true);
        pluginGeneratedSerialDescriptor.addElement("unread", true);
        pluginGeneratedSerialDescriptor.addElement("pinned", true);
        pluginGeneratedSerialDescriptor.addElement("peerDeliveredUpTo", true);
        pluginGeneratedSerialDescriptor.addElement("peerReadUpTo", true);
        pluginGeneratedSerialDescriptor.addElement("peerOnline", true);
        pluginGeneratedSerialDescriptor.addElement("oneWay", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String str = null;
        UserDto userDto = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        // z keeps the loop running, and i collects presence bits. The other primitives start at
        // false or 0, which is the value passed on for any element that never arrives.
        boolean z = true;
        int i = 0;
        boolean z2 = false;
        int i2 = 0;
        boolean z3 = false;
        boolean z4 = false;
        boolean z5 = false;
        while (z) {
            // Elements can arrive in any order, and -1 means no elements remain.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    z = false;
                    break;
                case 0:
                    str = beginStructure.decodeStringElement(serialDescriptor, 0);
                    // Each element sets bit 1 << index. A payload with only id, peer and
                    // lastMessageAt gives i = 1 | 2 | 8 = 11.
                    i |= 1;
                    break;
                case 1:
                    // The earlier userDto is passed as the old value, so a repeated peer element
                    // is decoded against what was already read.
                    userDto = (UserDto) beginStructure.decodeSerializableElement(serialDescriptor, 1, UserDtoSerializer.INSTANCE, userDto);
                    i |= 2;
                    break;
                case 2:
                    str2 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str2);
                    i |= 4;
                    break;
                case 3:
                    str3 = beginStructure.decodeStringElement(serialDescriptor, 3);
                    i |= 8;
                    break;
                case 4:
                    z2 = beginStructure.decodeBooleanElement(serialDescriptor, 4);
                    i |= 16;
                    break;
                case 5:
                    i2 = beginStructure.decodeIntElement(serialDescriptor, 5);
                    i |= 32;
                    break;
                case 6:
                    z3 = beginStructure.decodeBooleanElement(serialDescriptor, 6);
                    i |= 64;
                    break;
                case 7:
                    str4 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, str4);
                    i |= 128;
                    break;
                case 8:
                    str5 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, str5);
                    i |= 256;
                    break;
                case 9:
                    z4 = beginStructure.decodeBooleanElement(serialDescriptor, 9);
                    i |= 512;
                    break;
                case 10:
                    z5 = beginStructure.decodeBooleanElement(serialDescriptor, 10);
                    i |= 1024;
                    break;
                // Any index outside 0 to 10 ends decoding with UnknownFieldException before
                // endStructure is reached.
                default:
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // endStructure runs only after the loop has seen -1, so the decoder has consumed the whole
        // object before the DTO is built.
        beginStructure.endStructure(serialDescriptor);
        return new ConversationDto(i, str, userDto, str2, str3, z2, i2, z3, str4, str5, z4, z5, (SerializationConstructorMarker) null);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Elements 2, 7 and 8 each get their own nullable wrapper, which matches their
        // decodeNullableSerializableElement calls. The other string and boolean slots reuse the
        // plain singletons.
        KSerializer kSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer kSerializer2 = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer kSerializer3 = BuiltinSerializersKt.getNullable(stringSerializer);
        // Array positions must line up with the descriptor indices, so reordering addElement calls
        // requires reordering this array too.
        KSerializer[] kSerializerArr = new KSerializer[11];
        kSerializerArr[0] = stringSerializer;
        kSerializerArr[1] = UserDtoSerializer.INSTANCE;
        kSerializerArr[2] = kSerializer;
        kSerializerArr[3] = stringSerializer;
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        kSerializerArr[4] = booleanSerializer;
        kSerializerArr[5] = IntSerializer.INSTANCE;
        kSerializerArr[6] = booleanSerializer;
        kSerializerArr[7] = kSerializer2;
        kSerializerArr[8] = kSerializer3;
        kSerializerArr[9] = booleanSerializer;
        kSerializerArr[10] = booleanSerializer;
        return kSerializerArr;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ConversationDto conversationDto = (ConversationDto) obj;
        // A null value throws here, before beginStructure, so nothing is written for it.
        Intrinsics.checkNotNullParameter(conversationDto, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // The rules for which fields to write and which defaults to skip live in ConversationDto,
        // not in this serializer.
        ConversationDto.write$Self$app_release(conversationDto, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
