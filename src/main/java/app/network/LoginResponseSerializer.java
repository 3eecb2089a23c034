/*
 * Reads and writes LoginResponse, a structure with one required element, user, whose content goes
 * through UserDtoSerializer. Decoding loops over the reported element indexes, keeps a one-bit
 * seen mask and builds LoginResponse from it. Encoding delegates the field output to
 * LoginResponse.write$Self$shared_release.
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

public final class LoginResponseSerializer implements GeneratedSerializer {
   public static final LoginResponseSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      LoginResponseSerializer instance = new LoginResponseSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.ixsator.hams.data.network.LoginResponse", instance, 1);
      // false marks user as required rather than optional.
      generatedDescriptor.addElement("user", false);
      descriptor = generatedDescriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeDecoder input = decoder.beginStructure(descriptor);
      UserDto user = null;
      boolean readMore = true;
      // Bit 0 records whether user was decoded; if the input never reports index 0, seen stays 0
      // and user stays null when both reach the constructor.
      int seen = 0;

      while (readMore) {
         int index = input.decodeElementIndex(descriptor);
         if (index == -1) {
            readMore = false;
         } else {
            if (index != 0) {
               // Only index 0 exists, so any other reported index is an unknown field.
               throw new UnknownFieldException(index);
            }

            // The value read so far is passed as the previous value for this element.
            user = (UserDto)input.decodeSerializableElement(descriptor, 0, UserDtoSerializer.INSTANCE, user);
            seen |= 1;
         }
      }

      input.endStructure(descriptor);
      return new LoginResponse(seen, user, null);
   }

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{UserDtoSerializer.INSTANCE};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      LoginResponse response = (LoginResponse)value;
      // Throws on a null value before the encoder is touched.
      Intrinsics.checkNotNullParameter(response, "value");
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(descriptor);
      LoginResponse.write$Self$shared_release(response, output, descriptor);
      output.endStructure(descriptor);
   }
}
