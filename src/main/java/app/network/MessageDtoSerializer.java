/*
 * Converts MessageDto to and from a structure of 13 elements. The descriptor built in the static
 * block fixes each element's index, and childSerializers, the deserialize switch and
 * MessageDto.writeSelf all rely on those same indices. deserialize gathers the values into locals,
 * sets one presence bit per index, and passes everything to the MessageDto deserialization
 * constructor, which receives the mask. serialize delegates the field writes to
 * MessageDto.writeSelf between beginStructure and endStructure.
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

public final class MessageDtoSerializer implements GeneratedSerializer {
   public static final MessageDtoSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      // Only slot 11 (reactions) comes from MessageDto's lazily created serializers; every other
      // slot is built here.
      Lazy[] childSerializers = MessageDto.getChildSerializers();
      // The array length and slot order must match the descriptor's 13 indices.
      KSerializer[] serializers = new KSerializer[13];
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      serializers[0] = stringSerializer;
      serializers[1] = stringSerializer;
      serializers[2] = stringSerializer;
      serializers[3] = stringSerializer;
      serializers[4] = stringSerializer;
      BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
      serializers[5] = booleanSerializer;
      serializers[6] = booleanSerializer;
      serializers[7] = stringSerializer;
      // Slots 8 to 10 are wrapped with getNullable so that null replyTo, scope and clientId values
      // can be encoded.
      serializers[8] = BuiltinSerializersKt.getNullable(ReplyToDtoSerializer.INSTANCE);
      serializers[9] = BuiltinSerializersKt.getNullable(stringSerializer);
      serializers[10] = BuiltinSerializersKt.getNullable(stringSerializer);
      serializers[11] = (KSerializer) childSerializers[11].getValue();
      serializers[12] = booleanSerializer;
      return serializers;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = MessageDtoSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      Lazy[] childSerializers = MessageDto.getChildSerializers();
      // Every local starts as null or false. If an element never arrives, that placeholder goes to
      // the constructor together with a cleared bit.
      ReplyToDto replyTo = null;
      String scope = null;
      String clientId = null;
      String id = null;
      String conversationId = null;
      String senderId = null;
      String body = null;
      String createdAt = null;
      Map reactions = null;
      String kind = null;
      // Bit i is set when index i is decoded. Example: a message carrying only id, conversationId,
      // senderId and createdAt ends with seen 1|2|4|0x10 = 0x17.
      int seen = 0;
      boolean reading = true;
      boolean deleted = false;
      boolean edited = false;
      boolean update = false;

      while (reading) {
         int index = input.decodeElementIndex(descriptor);
         switch (index) {
            case -1:
               reading = false;
               continue;
            case 0:
               id = input.decodeStringElement(descriptor, 0);
               seen |= 1;
               break;
            case 1:
               conversationId = input.decodeStringElement(descriptor, 1);
               seen |= 2;
               break;
            case 2:
               senderId = input.decodeStringElement(descriptor, 2);
               seen |= 4;
               break;
            case 3:
               body = input.decodeStringElement(descriptor, 3);
               seen |= 8;
               break;
            case 4:
               createdAt = input.decodeStringElement(descriptor, 4);
               seen |= 0x10;
               break;
            case 5:
               deleted = input.decodeBooleanElement(descriptor, 5);
               seen |= 0x20;
               break;
            case 6:
               edited = input.decodeBooleanElement(descriptor, 6);
               seen |= 0x40;
               break;
            case 7:
               kind = input.decodeStringElement(descriptor, 7);
               seen |= 0x80;
               break;
            case 8:
               // The current local is passed as the previous-value argument that the decoder API
               // accepts.
               replyTo = (ReplyToDto) input.decodeNullableSerializableElement(descriptor, 8, ReplyToDtoSerializer.INSTANCE, replyTo);
               seen |= 0x100;
               break;
            case 9:
               scope = (String) input.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, scope);
               seen |= 0x200;
               break;
            case 10:
               clientId = (String) input.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, clientId);
               seen |= 0x400;
               break;
            case 11:
               // reactions uses the same lazily created serializer as slot 11 of childSerializers,
               // so reading and writing agree on its map format.
               reactions = (Map) input.decodeSerializableElement(descriptor, 11, (KSerializer) childSerializers[11].getValue(), reactions);
               seen |= 0x800;
               break;
            case 12:
               update = input.decodeBooleanElement(descriptor, 12);
               seen |= 0x1000;
               continue;
            // An index outside 0 to 12 has no field to receive it.
            default:
               throw new UnknownFieldException(index);
         }
      }

      input.endStructure(descriptor);
      // The trailing null fills the serialization-marker parameter.
      return new MessageDto(seen, id, conversationId, senderId, body, createdAt, deleted, edited, kind, replyTo, scope, clientId, reactions, update, null);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      MessageDto message = (MessageDto) value;
      Intrinsics.checkNotNullParameter(message, "value");
      SerialDescriptor descriptor = MessageDtoSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      MessageDto.writeSelf(message, output, descriptor);
      output.endStructure(descriptor);
   }

   static {
      MessageDtoSerializer serializer = new MessageDtoSerializer();
      INSTANCE = serializer;
      // 13 elements, matching the slots in childSerializers and the cases in the switch.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.ixsator.hams.data.network.MessageDto", serializer, 13);
      // The second argument marks the element optional. id, conversationId, senderId and createdAt
      // are false; the other nine are true.
      serialDescriptor.addElement("id", false);
      serialDescriptor.addElement("conversationId", false);
      serialDescriptor.addElement("senderId", false);
      serialDescriptor.addElement("body", true);
      serialDescriptor.addElement("createdAt", false);
      serialDescriptor.addElement("deleted", true);
      serialDescriptor.addElement("edited", true);
      serialDescriptor.addElement("kind", true);
      serialDescriptor.addElement("replyTo", true);
      serialDescriptor.addElement("scope", true);
      serialDescriptor.addElement("clientId", true);
      serialDescriptor.addElement("reactions", true);
      serialDescriptor.addElement("update", true);
      descriptor = serialDescriptor;
   }
}
