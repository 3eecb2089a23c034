/*
 * Converts group messages between GroupMessageDto objects and kotlinx.serialization through one
 * shared instance and a fixed 14-element descriptor. deserialize reads elements in whatever order
 * the decoder yields them, records each one's presence as a bit, and hands the values plus the bit
 * mask to the GroupMessageDto constructor. serialize opens a structure, lets
 * GroupMessageDto.writeSelf emit the fields and then closes it. childSerializers lists one
 * serializer per descriptor element, so its order, the descriptor's element order and the switch
 * cases must stay aligned.
 */
package app.network;

import java.util.Map;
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

public final class GroupMessageDtoSerializer implements GeneratedSerializer {
    public static final GroupMessageDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        GroupMessageDtoSerializer groupMessageDtoSerializer = new GroupMessageDtoSerializer();
        INSTANCE = groupMessageDtoSerializer;
        // The second addElement argument marks an element as optional. Only id, senderId and
        // createdAt are declared required. Element positions here are the indexes that
        // decodeElementIndex returns, that the switch below handles and that the bit mask uses.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.example.hams.data.network.GroupMessageDto", groupMessageDtoSerializer, 14);
        serialDesc.addElement("id", false);
        serialDesc.addElement("conversationId", true);
        serialDesc.addElement("senderId", false);
        serialDesc.addElement("body", true);
        serialDesc.addElement("createdAt", false);
        serialDesc.addElement("deleted", true);
        serialDesc.addElement("edited", true);
        serialDesc.addElement("replyTo", true);
        serialDesc.addElement("reactions", true);
        serialDesc.addElement("kind", true);
        serialDesc.addElement("voice", true);
        serialDesc.addElement("media", true);
        serialDesc.addElement("fmt", true);
        serialDesc.addElement("clientId", true);
        descriptor = serialDesc;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        // reactions is the only element whose serializer comes from GroupMessageDto's lazy table,
        // read at slot 8 both here and in childSerializers.
        Lazy[] lazySerializers = GroupMessageDto.getChildSerializers();
        Map reactions = null;
        JsonElement voice = null;
        JsonElement media = null;
        String id = null;
        String conversationId = null;
        String senderId = null;
        String body = null;
        String createdAt = null;
        JsonElement fmt = null;
        String clientId = null;
        GroupReplyDto replyTo = null;
        String kind = null;
        // i collects one bit per decoded element, 1 shifted left by the element index. For
        // example, reading fmt at index 12 sets 0x1000.
        int i = 0;
        boolean decoding = true;
        // Booleans start false and objects start null. These placeholders reach the constructor
        // for any element the input lacks.
        boolean deleted = false;
        boolean edited = false;
        while (decoding) {
            int index = composite.decodeElementIndex(desc);
            switch (index) {
                // -1 is the decoder's end-of-structure marker and ends the loop.
                case -1:
                    decoding = false;
                    continue;
                case 0:
                    id = composite.decodeStringElement(desc, 0);
                    i |= 1;
                    continue;
                case 1:
                    conversationId = composite.decodeStringElement(desc, 1);
                    i |= 2;
                    continue;
                case 2:
                    senderId = composite.decodeStringElement(desc, 2);
                    i |= 4;
                    continue;
                case 3:
                    body = composite.decodeStringElement(desc, 3);
                    i |= 8;
                    continue;
                case 4:
                    createdAt = composite.decodeStringElement(desc, 4);
                    i |= 0x10;
                    continue;
                case 5:
                    deleted = composite.decodeBooleanElement(desc, 5);
                    i |= 0x20;
                    continue;
                case 6:
                    edited = composite.decodeBooleanElement(desc, 6);
                    i |= 0x40;
                    continue;
                case 7:
                    // Nullable and structured elements pass the value decoded so far as the
                    // previous value, so a repeated key is handed the earlier result.
                    replyTo = (GroupReplyDto) composite.decodeNullableSerializableElement(desc, 7, GroupReplyDtoSerializer.INSTANCE, replyTo);
                    i |= 0x80;
                    continue;
                case 8:
                    reactions = (Map) composite.decodeSerializableElement(desc, 8, (KSerializer) lazySerializers[8].getValue(), reactions);
                    i |= 0x100;
                    continue;
                case 9:
                    kind = composite.decodeStringElement(desc, 9);
                    i |= 0x200;
                    continue;
                case 10:
                    voice = (JsonElement) composite.decodeNullableSerializableElement(desc, 10, JsonElementSerializer.INSTANCE, voice);
                    i |= 0x400;
                    continue;
                case 11:
                    media = (JsonElement) composite.decodeNullableSerializableElement(desc, 11, JsonElementSerializer.INSTANCE, media);
                    i |= 0x800;
                    continue;
                case 12:
                    fmt = (JsonElement) composite.decodeNullableSerializableElement(desc, 12, JsonElementSerializer.INSTANCE, fmt);
                    i |= 0x1000;
                    continue;
                case 13:
                    clientId = (String) composite.decodeNullableSerializableElement(desc, 13, StringSerializer.INSTANCE, clientId);
                    i |= 0x2000;
                    continue;
                // Any index outside 0 to 13 is not in the descriptor, so decoding stops with
                // UnknownFieldException.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // endStructure has to follow the loop before the object is built. The trailing null fills
        // the constructor's serialization marker argument.
        composite.endStructure(desc);
        return new GroupMessageDto(i, id, conversationId, senderId, body, createdAt, deleted, edited, replyTo, reactions, kind, voice, media, fmt, clientId, null);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazySerializers = GroupMessageDto.getChildSerializers();
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        JsonElementSerializer jsonSerializer = JsonElementSerializer.INSTANCE;
        // Nullable wrappers go on replyTo, voice, media, fmt and clientId. conversationId, body
        // and kind stay non-null strings even though they are optional.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, booleanSerializer, booleanSerializer, BuiltinSerializersKt.getNullable(GroupReplyDtoSerializer.INSTANCE), (KSerializer) lazySerializers[8].getValue(), stringSerializer, BuiltinSerializersKt.getNullable(jsonSerializer), BuiltinSerializersKt.getNullable(jsonSerializer), BuiltinSerializersKt.getNullable(jsonSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        GroupMessageDto message = (GroupMessageDto) obj;
        Intrinsics.checkNotNullParameter(message, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        GroupMessageDto.writeSelf(message, composite, desc);
        composite.endStructure(desc);
    }
}
