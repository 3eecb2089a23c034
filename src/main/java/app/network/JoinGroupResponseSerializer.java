/*
 * Kotlinx serializer singleton for JoinGroupResponse, with a string groupId at index 0 and a
 * boolean joined at index 1. deserialize loops over the indices the decoder reports until -1 and
 * decodes each element with its primitive reader. It sets the element's seenMask bit and hands the
 * values and the mask to JoinGroupResponse's serializer constructor. serialize places
 * JoinGroupResponse.write between beginStructure and endStructure, using the same static
 * descriptor.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class JoinGroupResponseSerializer implements GeneratedSerializer {

   public static final JoinGroupResponseSerializer INSTANCE;
   private static final SerialDescriptor descriptor;


   static {
      JoinGroupResponseSerializer serializer = new JoinGroupResponseSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.ixsator.hams.data.network.JoinGroupResponse", serializer, 2);
      // Both elements are optional in the descriptor, so whether each one was present reaches the
      // constructor only through seenMask.
      pluginDescriptor.addElement("groupId", true);
      pluginDescriptor.addElement("joined", true);
      descriptor = pluginDescriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDesc = this.getDescriptor();
      CompositeDecoder input = decoder.beginStructure(serialDesc);
      int reading = 1;
      // Placeholders for absent elements are joined false and groupId null. For example, input
      // with only joined=true gives seenMask 2 and a null groupId.
      boolean joined = false;
      int seenMask = 0;
      String groupId = null;

      while(reading != 0) {
         int index = input.decodeElementIndex(serialDesc);
         if (index != -1) {
            if (index != 0) {
               // Index 1 is joined and index 0 is groupId. Any other non-negative index throws
               // UnknownFieldException, and -1 ends the loop.
               if (index != 1) {
                  throw new UnknownFieldException(index);
               }

               joined = input.decodeBooleanElement(serialDesc, 1);
               seenMask |= 2;
            } else {
               groupId = input.decodeStringElement(serialDesc, 0);
               seenMask |= 1;
            }
         } else {
            reading = 0;
         }
      }

      input.endStructure(serialDesc);
      return new JoinGroupResponse(seenMask, groupId, joined, null);
   }

   @Override
   public final KSerializer[] childSerializers() {
      // The order must match the descriptor and the decode calls: String for index 0 and Boolean
      // for index 1.
      KSerializer[] serializers = new KSerializer[]{StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
      return serializers;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      JoinGroupResponse response = (JoinGroupResponse)value;
      Intrinsics.checkNotNullParameter(response, "value");
      SerialDescriptor serialDesc = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(serialDesc);
      JoinGroupResponse.write(response, output, serialDesc);
      output.endStructure(serialDesc);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
