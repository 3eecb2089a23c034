/*
 * Kotlinx serializer singleton for RequestAction, whose single element is the action string.
 * deserialize loops until the decoder reports -1, reads action as a plain string, and marks bit 1
 * in seenMask. It then passes both to RequestAction's serializer constructor. serialize places
 * RequestAction.writeSelf between beginStructure and endStructure, using the same static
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class RequestActionSerializer implements GeneratedSerializer {

   public static final RequestActionSerializer INSTANCE;
   private static final SerialDescriptor descriptor;


   static {
      RequestActionSerializer serializer = new RequestActionSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.ixsator.hams.data.network.RequestAction", serializer, 1);
      // Registered with isOptional false, which marks action as required in the descriptor.
      // deserialize itself only records whether action was present, through seenMask.
      pluginDescriptor.addElement("action", false);
      descriptor = pluginDescriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDesc = this.getDescriptor();
      CompositeDecoder input = decoder.beginStructure(serialDesc);
      int reading = 1;
      int seenMask = 0;
      String action = null;

      // input.B returns -1 to end the loop. Any index other than 0 throws UnknownFieldException with that index,
      // because only action is declared.
      while(reading != 0) {
         int index = input.decodeElementIndex(serialDesc);
         if (index != -1) {
            if (index != 0) {
               throw new UnknownFieldException(index);
            }

            action = input.decodeStringElement(serialDesc, 0);
            // A plain assignment is enough because action is the only bit. A repeated action
            // leaves seenMask at 1 and keeps the last value read.
            seenMask = 1;
         } else {
            reading = 0;
         }
      }

      input.endStructure(serialDesc);
      return new RequestAction(seenMask, action, null);
   }

   @Override
   public final KSerializer[] childSerializers() {
      // A non-nullable String serializer, which matches the decodeStringElement call used for
      // action.
      KSerializer[] serializers = new KSerializer[]{StringSerializer.INSTANCE};
      return serializers;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      RequestAction request = (RequestAction)value;
      Intrinsics.checkNotNullParameter(request, "value");
      SerialDescriptor serialDesc = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(serialDesc);
      RequestAction.writeSelf(request, output, serialDesc);
      output.endStructure(serialDesc);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
