/*
 * Kotlinx serializer singleton for TypingRequest, with a single optional, nullable activity
 * string. deserialize reads indices until -1 and decodes activity through the nullable-element
 * path, so an explicit null is accepted. It sets seenMask to 1 and passes both to TypingRequest's
 * serializer constructor. serialize places TypingRequest.writeSelf between beginStructure and
 * endStructure on the shared static descriptor.
 */
package app.network;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class TypingRequestSerializer implements GeneratedSerializer {

   public static final TypingRequestSerializer INSTANCE;
   private static final SerialDescriptor descriptor;


   static {
      TypingRequestSerializer serializer = new TypingRequestSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.ixsator.hams.data.network.TypingRequest", serializer, 1);
      // Because activity is optional, an input without it decodes with seenMask 0 and a null
      // activity.
      pluginDescriptor.addElement("activity", true);
      descriptor = pluginDescriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDesc = this.getDescriptor();
      CompositeDecoder input = decoder.beginStructure(serialDesc);
      int reading = 1;
      int seenMask = 0;
      String activity = null;

      while(reading != 0) {
         int index = input.decodeElementIndex(serialDesc);
         if (index != -1) {
            // Only index 0 (activity) is declared. Any other index throws UnknownFieldException, and -1 ends the
            // loop.
            if (index != 0) {
               throw new UnknownFieldException(index);
            }

            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // An explicit null in the input still sets seenMask to 1, so seenMask records presence
            // separately from the value.
            activity = (String)input.decodeNullableSerializableElement(serialDesc, 0, stringSerializer, activity);
            seenMask = 1;
         } else {
            reading = 0;
         }
      }

      input.endStructure(serialDesc);
      return new TypingRequest(seenMask, activity, null);
   }

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Wrapped with getNullable to match the nullable decode, so null is a legal value for
      // activity.
      KSerializer[] serializers = new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer)};
      return serializers;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      TypingRequest request = (TypingRequest)value;
      Intrinsics.checkNotNullParameter(request, "value");
      SerialDescriptor serialDesc = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(serialDesc);
      TypingRequest.writeSelf(request, output, serialDesc);
      output.endStructure(serialDesc);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
