/*
 * Converts HydrateCompleteResponse values to and from kotlinx.serialization formats with one
 * shared INSTANCE and a two-element descriptor of optional nullable strings, hydratedAt at index 0
 * and groupsHydratedAt at index 1. deserialize gathers whichever elements arrive into local
 * variables and a seen mask and passes both to HydrateCompleteResponse's serialization
 * constructor. serialize wraps HydrateCompleteResponse.write$Self in beginStructure and
 * endStructure.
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

public final class HydrateCompleteResponseSerializer implements GeneratedSerializer {
   public static final HydrateCompleteResponseSerializer INSTANCE = new HydrateCompleteResponseSerializer();
   private static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.example.hams.data.network.HydrateCompleteResponse", INSTANCE, 2);
      // Both elements are marked optional, so input holding neither still decodes, with seen left
      // at 0.
      serialDescriptor.addElement("hydratedAt", true);
      serialDescriptor.addElement("groupsHydratedAt", true);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Both entries are nullable string serializers in descriptor order, matching the two
      // decodeNullableSerializableElement calls below.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      boolean reading = true;
      int seen = 0;
      String hydratedAt = null;
      String groupsHydratedAt = null;

      // Reads elements until the decoder reports the end; seen marks the fields present.
      while (reading) {
         int index = input.decodeElementIndex(desc);
         // The nested checks send -1 to the end of the loop, 0 to hydratedAt, 1 to
         // groupsHydratedAt and any other index to UnknownFieldException.
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  throw new UnknownFieldException(index);
               }

               groupsHydratedAt = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, groupsHydratedAt);
               // Bit 2 marks groupsHydratedAt and bit 1 marks hydratedAt; an explicit null in the
               // input still sets its bit, because only the element's presence is recorded.
               seen |= 2;
               continue;
            }

            hydratedAt = (String) input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, hydratedAt);
            seen |= 1;
            continue;
         }

         reading = false;
      }

      input.endStructure(desc);
      return new HydrateCompleteResponse(seen, hydratedAt, groupsHydratedAt, null);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      HydrateCompleteResponse response = (HydrateCompleteResponse) value;
      Intrinsics.checkNotNullParameter(response, "value");
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      HydrateCompleteResponse.write$Self(response, output, desc);
      output.endStructure(desc);
   }
}
