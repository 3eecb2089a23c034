/*
 * Reads and writes Counts as a structure of seven long elements. deserialize loops over element
 * indexes, stores each decoded long and sets its bit in a mask that goes to the Counts
 * constructor. serialize hands the element writes to Counts.writeSelf$app_full between
 * beginStructure and endStructure. The descriptor, childSerializers and both paths share the same
 * element order.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

public final class CountsSerializer implements GeneratedSerializer<Counts> {
   public static final CountsSerializer INSTANCE = new CountsSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // Seven elements in index order; false marks each one as not optional. These names are the
      // same keys LinkCodec.parseCounts reads.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.ixsator.hams.data.link.LinkBundle.Counts", INSTANCE, 7);
      serialDescriptor.addElement("convs", false);
      serialDescriptor.addElement("messages", false);
      serialDescriptor.addElement("tombstones", false);
      serialDescriptor.addElement("marks", false);
      serialDescriptor.addElement("gaps", false);
      serialDescriptor.addElement("media", false);
      serialDescriptor.addElement("mediaBytes", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final Counts deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      // Bit i is set when element i is read, so a record with all seven fields yields 127; absent
      // fields keep 0 here.
      int seen = 0;
      long convs = 0L;
      long messages = 0L;
      long tombstones = 0L;
      long marks = 0L;
      long gaps = 0L;
      long media = 0L;
      long mediaBytes = 0L;
      boolean reading = true;
      while (reading) {
         // -1 means no elements remain. Elements may arrive in any order, and a repeated one
         // overwrites the earlier value.
         int index = input.decodeElementIndex(desc);
         switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               convs = input.decodeLongElement(desc, 0);
               seen |= 1;
               break;
            case 1:
               messages = input.decodeLongElement(desc, 1);
               seen |= 2;
               break;
            case 2:
               tombstones = input.decodeLongElement(desc, 2);
               seen |= 4;
               break;
            case 3:
               marks = input.decodeLongElement(desc, 3);
               seen |= 8;
               break;
            case 4:
               gaps = input.decodeLongElement(desc, 4);
               seen |= 16;
               break;
            case 5:
               media = input.decodeLongElement(desc, 5);
               seen |= 32;
               break;
            case 6:
               mediaBytes = input.decodeLongElement(desc, 6);
               seen |= 64;
               break;
            default:
               // An index outside 0 to 6 stops decoding with UnknownFieldException.
               throw new UnknownFieldException(index);
         }
      }

      // endStructure follows the loop so the decoder closes the structure before the Counts is
      // built.
      input.endStructure(desc);
      // The marker is null; the mask tells the constructor which fields were present.
      return new Counts(seen, convs, messages, tombstones, marks, gaps, media, mediaBytes, (SerializationConstructorMarker) null);
   }

   @Override
   public final KSerializer<?>[] childSerializers() {
      // One LongSerializer per element, at the same indexes as the descriptor.
      KSerializer<?>[] serializers = new KSerializer<?>[7];
      LongSerializer longSerializer = LongSerializer.INSTANCE;
      serializers[0] = longSerializer;
      serializers[1] = longSerializer;
      serializers[2] = longSerializer;
      serializers[3] = longSerializer;
      serializers[4] = longSerializer;
      serializers[5] = longSerializer;
      serializers[6] = longSerializer;
      return serializers;
   }

   @Override
   public final void serialize(Encoder encoder, Counts value) {
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      // Element writes happen inside the structure opened just above and closed right after.
      Counts.writeSelf$app_full(value, output, desc);
      output.endStructure(desc);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
