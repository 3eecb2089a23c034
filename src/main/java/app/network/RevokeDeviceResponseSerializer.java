/*
 * Reads and writes RevokeDeviceResponse as two boolean elements, ok at index 0 and self at index
 * 1, both declared optional. deserialize records each element it finds with a presence bit and
 * passes the mask to the RevokeDeviceResponse deserialization constructor, which receives false
 * placeholders for anything absent. serialize delegates the field writes to
 * RevokeDeviceResponse.writeSelf between beginStructure and endStructure.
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

public final class RevokeDeviceResponseSerializer implements GeneratedSerializer {
   public static final RevokeDeviceResponseSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
      return new KSerializer[]{booleanSerializer, booleanSerializer};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = RevokeDeviceResponseSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      boolean reading = true;
      int seen = 0;
      // ok and self stay false, with their bits clear, when the input omits them.
      boolean ok = false;
      boolean self = false;

      while(reading) {
         int index = input.decodeElementIndex(descriptor);
         // Only -1 (DECODE_DONE) falls through to the line that ends the loop; each handled index
         // loops back for the next element.
         if(index != -1) {
            if(index == 0) {
               ok = input.decodeBooleanElement(descriptor, 0);
               seen |= 1;
               continue;
            }

            // Indices other than 0 and 1 are not declared in the descriptor, so they are rejected.
            if(index != 1) {
               throw new UnknownFieldException(index);
            }

            self = input.decodeBooleanElement(descriptor, 1);
            // Example: {"self":true} alone ends with seen 2, ok false and self true.
            seen |= 2;
            continue;
         }

         reading = false;
      }

      input.endStructure(descriptor);
      // The trailing null fills the serialization-marker parameter.
      return new RevokeDeviceResponse(seen, ok, self, null);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      RevokeDeviceResponse response = (RevokeDeviceResponse) value;
      Intrinsics.checkNotNullParameter(response, "value");
      SerialDescriptor descriptor = RevokeDeviceResponseSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      RevokeDeviceResponse.writeSelf(response, output, descriptor);
      output.endStructure(descriptor);
   }

   static {
      RevokeDeviceResponseSerializer serializer = new RevokeDeviceResponseSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.ixsator.hams.data.network.RevokeDeviceResponse", serializer, 2);
      // true marks the element optional, so input that lacks it is still accepted by the format.
      serialDescriptor.addElement("ok", true);
      serialDescriptor.addElement("self", true);
      descriptor = serialDescriptor;
   }
}
