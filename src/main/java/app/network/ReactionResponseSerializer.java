/*
 * Reads and writes ReactionResponse, whose only element, message, is required and is handled by
 * ReactionMessageDtoSerializer. Decoding collects message and a one-bit seen mask before calling
 * the ReactionResponse constructor. Encoding delegates the element write to
 * ReactionResponse.write$Self$shared_release inside a begin/end structure pair.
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

public final class ReactionResponseSerializer implements GeneratedSerializer {
   public static final ReactionResponseSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      ReactionResponseSerializer instance = new ReactionResponseSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.ixsator.hams.data.network.ReactionResponse", instance, 1);
      // The false flag makes message a required element.
      generatedDescriptor.addElement("message", false);
      descriptor = generatedDescriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeDecoder input = decoder.beginStructure(descriptor);
      ReactionMessageDto message = null;
      boolean readMore = true;
      // seen bit 0 is set once message is decoded; with no message in the input it stays 0 and
      // message stays null.
      int seen = 0;

      while (readMore) {
         int index = input.decodeElementIndex(descriptor);
         if (index == -1) {
            readMore = false;
         } else {
            if (index != 0) {
               // Indexes other than 0 and -1 are rejected as unknown fields.
               throw new UnknownFieldException(index);
            }

            // Repeated message elements each call the decoder again with the value read before.
            message = (ReactionMessageDto)input.decodeSerializableElement(descriptor, 0, ReactionMessageDtoSerializer.INSTANCE, message);
            seen |= 1;
         }
      }

      input.endStructure(descriptor);
      return new ReactionResponse(seen, message, null);
   }

   @Override
   public final KSerializer[] childSerializers() {
      // One serializer, matching the single descriptor element.
      return new KSerializer[]{ReactionMessageDtoSerializer.INSTANCE};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      ReactionResponse response = (ReactionResponse)value;
      // Null input fails here.
      Intrinsics.checkNotNullParameter(response, "value");
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(descriptor);
      // Must sit between beginStructure and endStructure so the element lands inside this
      // structure.
      ReactionResponse.write$Self$shared_release(response, output, descriptor);
      output.endStructure(descriptor);
   }
}
