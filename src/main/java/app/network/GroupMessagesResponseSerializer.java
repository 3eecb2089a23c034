/*
 * Kotlinx serializer singleton for GroupMessagesResponse with two elements: messages, a list whose
 * serializer comes lazily from GroupMessagesResponse, and hasMore, a boolean. deserialize reads
 * elements in whatever order the decoder reports them and records each one as a bit in seenMask.
 * It then passes the values and the mask to GroupMessagesResponse's serializer constructor.
 * serialize opens a structure, lets GroupMessagesResponse.write fill it, and closes it. Both
 * directions and childSerializers share the static descriptor built when the class loads.
 */
package app.network;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class GroupMessagesResponseSerializer implements GeneratedSerializer {

   public static final GroupMessagesResponseSerializer INSTANCE;
   private static final SerialDescriptor descriptor;


   static {
      GroupMessagesResponseSerializer serializer = new GroupMessagesResponseSerializer();
      INSTANCE = serializer;
      // Both elements are registered as optional, and this registration order fixes index 0 as
      // messages and index 1 as hasMore.
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.ixsator.hams.data.network.GroupMessagesResponse", serializer, 2);
      pluginDescriptor.addElement("messages", true);
      pluginDescriptor.addElement("hasMore", true);
      descriptor = pluginDescriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDesc = this.getDescriptor();
      CompositeDecoder input = decoder.beginStructure(serialDesc);
      Lazy[] childSerializers = GroupMessagesResponse.get$childSerializers();
      // hasMore starts false and messages starts null. These placeholders reach the constructor
      // when the input leaves an element out, with its seenMask bit still clear.
      int reading = 1;
      int seenMask = 0;
      boolean hasMore = false;
      List messages = null;

      while(reading != 0) {
         int index = input.decodeElementIndex(serialDesc);
         if (index != -1) {
            if (index != 0) {
               // Index 1 is hasMore and index 0 is messages. Any other non-negative index throws
               // UnknownFieldException.
               if (index != 1) {
                  throw new UnknownFieldException(index);
               }

               hasMore = input.decodeBooleanElement(serialDesc, 1);
               seenMask |= 2;
            } else {
               KSerializer messagesSerializer = (KSerializer)childSerializers[0].getValue();
               // The earlier messages value is passed as the previous value, which the decoder
               // receives if the same element appears again.
               messages = (List)input.decodeSerializableElement(serialDesc, 0, messagesSerializer, messages);
               seenMask |= 1;
            }
         } else {
            reading = 0;
         }
      }

      // The structure is closed only after the loop has consumed every element, and the instance
      // is built after that.
      input.endStructure(serialDesc);
      return new GroupMessagesResponse(seenMask, messages, hasMore, null);
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Uses the same lazy list serializer that deserialize reads, so both directions agree on the
      // type of messages.
      KSerializer messagesSerializer = (KSerializer)GroupMessagesResponse.get$childSerializers()[0].getValue();
      KSerializer[] serializers = new KSerializer[]{messagesSerializer, BooleanSerializer.INSTANCE};
      return serializers;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      GroupMessagesResponse response = (GroupMessagesResponse)value;
      Intrinsics.checkNotNullParameter(response, "value");
      SerialDescriptor serialDesc = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(serialDesc);
      GroupMessagesResponse.write(response, output, serialDesc);
      output.endStructure(serialDesc);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
