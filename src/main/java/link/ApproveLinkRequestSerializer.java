/*
 * Converts ApproveLinkRequest to and from any kotlinx.serialization format through a fixed
 * three-element descriptor. serialize opens a structure, leaves the field writing to
 * ApproveLinkRequest.writeSelf, and closes it. deserialize reads elements in whatever order the
 * decoder reports them and records each in a presence mask. It passes that mask to the mask-taking
 * constructor, which rejects incomplete input. The descriptor, childSerializers and both
 * directions share the same index order: transfer 0, media 1, tag 2.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import org.jetbrains.annotations.NotNull;

public final class ApproveLinkRequestSerializer implements GeneratedSerializer<ApproveLinkRequest> {
   @NotNull
   public static final ApproveLinkRequestSerializer INSTANCE = new ApproveLinkRequestSerializer();
   @NotNull
   private static final SerialDescriptor descriptor;

   static {
      // INSTANCE is already assigned here because static initializers run in textual order, so the
      // descriptor can refer to it. Passing false to addElement marks each element as not
      // optional.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.example.hams.data.link.ApproveLinkRequest", INSTANCE, 3);
      generated.addElement("transfer", false);
      generated.addElement("media", false);
      generated.addElement("tag", false);
      descriptor = generated;
   }

   @NotNull
   public KSerializer<?>[] childSerializers() {
      // Order must match the descriptor indexes: string, boolean, string.
      return new KSerializer[]{StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE};
   }

   @NotNull
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @NotNull
   public ApproveLinkRequest deserialize(@NotNull Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      int seen = 0;
      boolean media = false;
      String transfer = null;
      String tag = null;

      while(true) {
         // The loop ends only when the decoder returns -1 (CompositeDecoder.DECODE_DONE); any
         // index outside 0..2 throws UnknownFieldException.
         int index = input.decodeElementIndex(desc);
         switch(index) {
         case -1:
            input.endStructure(desc);
            // Absent fields reach the constructor as null or false; the constructor's mask check
            // is what rejects them.
            return new ApproveLinkRequest(seen, transfer, media, tag, (SerializationConstructorMarker)null);
         case 0:
            transfer = input.decodeStringElement(desc, 0);
            seen |= 1;
            break;
         case 1:
            media = input.decodeBooleanElement(desc, 1);
            seen |= 2;
            break;
         case 2:
            tag = input.decodeStringElement(desc, 2);
            seen |= 4;
            break;
         default:
            throw new UnknownFieldException(index);
         }
      }
   }

   public void serialize(@NotNull Encoder encoder, @NotNull ApproveLinkRequest value) {
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      ApproveLinkRequest.writeSelf(value, output, desc);
      output.endStructure(desc);
   }
}
