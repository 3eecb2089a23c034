/*
 * Converts CreateLinkRequest to and from kotlinx.serialization formats through one shared
 * instance. The static block describes four elements: mode is required, while role, platform and
 * noHistory are optional. deserialize reads the elements in any order and records each one it sees
 * as a bit in a mask. It then passes the mask to CreateLinkRequest's seen-mask constructor, which
 * decides what a missing element means. serialize wraps CreateLinkRequest.writeSelf between
 * beginStructure and endStructure.
 */
package link;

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
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

public final class CreateLinkRequestSerializer implements GeneratedSerializer {
   public static final CreateLinkRequestSerializer INSTANCE = new CreateLinkRequestSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The element indices 0 to 3 come from the addElement order below; deserialize,
      // childSerializers and writeSelf all depend on that order.
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.ixsator.hams.data.link.CreateLinkRequest", INSTANCE, 4);
      // false marks an element as required; true marks it optional.
      desc.addElement("mode", false);
      desc.addElement("role", true);
      desc.addElement("platform", true);
      desc.addElement("noHistory", true);
      descriptor = desc;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      boolean reading = true;
      int mask = 0;
      String mode = null;
      String role = null;
      String platform = null;
      Boolean noHistory = null;

      // Runs until decodeElementIndex returns -1. Each element sets bit 1 shl index. For example,
      // input holding only mode and noHistory yields mask 1 | 8 = 9.
      while(reading) {
         int index = input.decodeElementIndex(desc);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        // Any index outside 0 to 3 stops decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                     }

                     // The earlier value is passed as the previous value, so a repeated element
                     // replaces it and the bit stays set.
                     noHistory = (Boolean)input.decodeNullableSerializableElement(desc, 3, BooleanSerializer.INSTANCE, noHistory);
                     mask |= 8;
                  } else {
                     platform = (String)input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, platform);
                     mask |= 4;
                  }
               } else {
                  role = (String)input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, role);
                  mask |= 2;
               }
            } else {
               // mode is the only element read as a non-null string.
               mode = input.decodeStringElement(desc, 0);
               mask |= 1;
            }
         } else {
            reading = false;
         }
      }

      // Must follow the loop so the decoder can finish the structure before the object is built.
      input.endStructure(desc);
      return new CreateLinkRequest(mask, mode, role, platform, noHistory, (SerializationConstructorMarker)null);
   }

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer string = StringSerializer.INSTANCE;
      // In descriptor order: mode is a plain string, and the other three elements accept null.
      return new KSerializer[]{string, BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      CreateLinkRequest request = (CreateLinkRequest)value;
      // The cast lets null through, so this check is what rejects a null value.
      Intrinsics.checkNotNullParameter(request, "value");
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      CreateLinkRequest.writeSelf(request, output, desc);
      output.endStructure(desc);
   }
}
