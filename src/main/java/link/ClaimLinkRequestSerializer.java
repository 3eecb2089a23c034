/*
 * Reads and writes ClaimLinkRequest, a structure with the single required string element pub.
 * serialize leaves element writing to ClaimLinkRequest.writeSelf between beginStructure and
 * endStructure. deserialize loops over decoder-reported indexes, storing pub and a presence flag,
 * and builds the object through the constructor that takes that flag.
 */
package link;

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
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import org.jetbrains.annotations.NotNull;

public final class ClaimLinkRequestSerializer implements GeneratedSerializer<ClaimLinkRequest> {
   @NotNull
   public static final ClaimLinkRequestSerializer INSTANCE = new ClaimLinkRequestSerializer();
   @NotNull
   private static final SerialDescriptor descriptor;

   static {
      // One element, marked non-optional by the false argument.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.example.hams.data.link.ClaimLinkRequest", INSTANCE, 1);
      generated.addElement("pub", false);
      descriptor = generated;
   }

   @NotNull
   public KSerializer<?>[] childSerializers() {
      return new KSerializer[]{StringSerializer.INSTANCE};
   }

   @NotNull
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @NotNull
   public ClaimLinkRequest deserialize(@NotNull Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      int seen = 0;
      String pub = null;

      while(true) {
         int index = input.decodeElementIndex(desc);
         switch(index) {
         // Decoding stops at -1; if pub never arrived, seen is still 0 and pub still null when
         // they are handed to the constructor.
         case -1:
            input.endStructure(desc);
            return new ClaimLinkRequest(seen, pub, (SerializationConstructorMarker)null);
         case 0:
            pub = input.decodeStringElement(desc, 0);
            // Plain assignment works like OR here because there is only one bit. A repeated pub
            // element overwrites the earlier value and leaves the flag at 1.
            seen = 1;
            break;
         default:
            // Any index other than 0 is an unexpected element and aborts decoding.
            throw new UnknownFieldException(index);
         }
      }
   }

   public void serialize(@NotNull Encoder encoder, @NotNull ClaimLinkRequest value) {
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      ClaimLinkRequest.writeSelf(value, output, desc);
      output.endStructure(desc);
   }
}
