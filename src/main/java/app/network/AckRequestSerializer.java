/*
 * Encodes and decodes an AckRequest as a structure with one long element, upTo, described by a
 * single descriptor built in the static initializer. deserialize reads elements in whatever order
 * the decoder reports them, records which ones arrived in a presence mask, and passes that mask
 * with the value to the AckRequest deserialization constructor. serialize opens the structure,
 * lets AckRequest.writeSelf write the fields, and closes it.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AckRequestSerializer implements GeneratedSerializer {
   /**
    * Single shared instance, created before the descriptor so the descriptor can hold a reference
    * to it.
    */
   public static final AckRequestSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{LongSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = AckRequestSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      // upTo stays 0 and seen stays 0 when the input has no upTo element; the AckRequest
      // constructor receives that cleared bit and decides what to do.
      long upTo = 0L;
      boolean reading = true;
      int seen = 0;

      while(reading) {
         int index = input.decodeElementIndex(descriptor);
         // -1 is CompositeDecoder.DECODE_DONE, meaning no elements are left in the structure.
         if(index == -1) {
            reading = false;
         } else {
            // The descriptor declares only index 0, so any other index cannot be mapped to a
            // field.
            if(index != 0) {
               throw new UnknownFieldException(index);
            }

            upTo = input.decodeLongElement(descriptor, 0);
            // Bit 0 marks upTo as present; input {"upTo":5} ends the loop with seen 1 and upTo 5.
            seen = 1;
         }
      }

      // endStructure runs only after DECODE_DONE, so the decoder finishes the object before the
      // result is built.
      input.endStructure(descriptor);
      return new AckRequest(seen, upTo, null);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      AckRequest request = (AckRequest) value;
      Intrinsics.checkNotNullParameter(request, "value");
      SerialDescriptor descriptor = AckRequestSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      AckRequest.writeSelf(request, output, descriptor);
      output.endStructure(descriptor);
   }

   static {
      AckRequestSerializer serializer = new AckRequestSerializer();
      INSTANCE = serializer;
      // The element count of 1 must match the number of addElement calls below.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.ixsator.hams.data.network.AckRequest", serializer, 1);
      // false marks upTo as non-optional in the descriptor.
      serialDescriptor.addElement("upTo", false);
      descriptor = serialDescriptor;
   }
}
