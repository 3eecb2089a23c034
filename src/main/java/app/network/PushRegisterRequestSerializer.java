/*
 * Reads and writes PushRegisterRequest as two string elements, platform at index 0 and token at
 * index 1, both declared non-optional. deserialize accepts them in any order, sets a presence bit
 * for each, and passes the mask to the PushRegisterRequest deserialization constructor. serialize
 * delegates the field writes to PushRegisterRequest.writeSelf between beginStructure and
 * endStructure.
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

public final class PushRegisterRequestSerializer implements GeneratedSerializer {
   public static final PushRegisterRequestSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      return new KSerializer[]{stringSerializer, stringSerializer};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = PushRegisterRequestSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      // platform and token stay null, and their bits stay clear, when the element is absent.
      boolean reading = true;
      int seen = 0;
      String platform = null;
      String token = null;

      while(reading) {
         int index = input.decodeElementIndex(descriptor);
         // Any index other than -1 (DECODE_DONE) is handled and loops back; only -1 reaches the
         // line that ends the loop.
         if(index != -1) {
            if(index == 0) {
               platform = input.decodeStringElement(descriptor, 0);
               seen |= 1;
               continue;
            }

            // Indices other than 0 and 1 are not declared in the descriptor, so they are rejected.
            if(index != 1) {
               throw new UnknownFieldException(index);
            }

            token = input.decodeStringElement(descriptor, 1);
            // Example: both elements present gives seen 3; token alone gives seen 2, leaving bit 0
            // clear for the constructor to act on.
            seen |= 2;
            continue;
         }

         reading = false;
      }

      input.endStructure(descriptor);
      // The trailing null fills the serialization-marker parameter.
      return new PushRegisterRequest(seen, platform, token, null);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      PushRegisterRequest request = (PushRegisterRequest) value;
      Intrinsics.checkNotNullParameter(request, "value");
      SerialDescriptor descriptor = PushRegisterRequestSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      PushRegisterRequest.writeSelf(request, output, descriptor);
      output.endStructure(descriptor);
   }

   static {
      PushRegisterRequestSerializer serializer = new PushRegisterRequestSerializer();
      INSTANCE = serializer;
      // The element count of 2 must match the two addElement calls.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.ixsator.hams.data.network.PushRegisterRequest", serializer, 2);
      // false marks the element as required in the descriptor.
      serialDescriptor.addElement("platform", false);
      serialDescriptor.addElement("token", false);
      descriptor = serialDescriptor;
   }
}
