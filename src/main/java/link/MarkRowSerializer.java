/*
 * Converts MarkRow to and from kotlinx.serialization formats through one shared instance. The
 * static block describes seven elements, all marked required. deserialize reads them in any order
 * and sets bit 1 shl index for each one it meets. It then hands the mask and values to MarkRow's
 * seen-mask constructor, which decides how missing elements are handled. serialize wraps
 * MarkRow.writeSelf between beginStructure and endStructure.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

public final class MarkRowSerializer implements GeneratedSerializer {
   public static final MarkRowSerializer INSTANCE = new MarkRowSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The addElement order sets indices 0 to 6; the switch, childSerializers and writeSelf must
      // all follow it.
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.ixsator.hams.data.link.LinkBundle.MarkRow", INSTANCE, 7);
      desc.addElement("rs", false);
      desc.addElement("rm", false);
      desc.addElement("u", false);
      desc.addElement("e", false);
      desc.addElement("at", false);
      desc.addElement("ev", false);
      desc.addElement("on", false);
      descriptor = desc;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      // Locals start at null, 0 and false; the mask, not these values, records which elements were
      // present.
      int mask = 0;
      boolean on = false;
      String rs = null;
      String rm = null;
      String u = null;
      String e = null;
      String ev = null;
      long at = 0L;
      boolean reading = true;

      // Stops at -1. A row holding every element gives mask 1 + 2 + 4 + 8 + 16 + 32 + 64 = 127,
      // and a repeated element overwrites its local.
      while(reading) {
         int index = input.decodeElementIndex(desc);
         switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               rs = input.decodeStringElement(desc, 0);
               mask |= 1;
               break;
            case 1:
               rm = input.decodeStringElement(desc, 1);
               mask |= 2;
               break;
            case 2:
               u = input.decodeStringElement(desc, 2);
               mask |= 4;
               break;
            case 3:
               e = input.decodeStringElement(desc, 3);
               mask |= 8;
               break;
            case 4:
               at = input.decodeLongElement(desc, 4);
               mask |= 16;
               break;
            case 5:
               ev = input.decodeStringElement(desc, 5);
               mask |= 32;
               break;
            case 6:
               on = input.decodeBooleanElement(desc, 6);
               mask |= 64;
               break;
            default:
               // Any index outside 0 to 6 aborts decoding with UnknownFieldException.
               throw new UnknownFieldException(index);
         }
      }

      input.endStructure(desc);
      // The arguments follow index order: rs, rm, u, e, at, ev, on.
      return new MarkRow(mask, rs, rm, u, e, at, ev, on, (SerializationConstructorMarker)null);
   }

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer string = StringSerializer.INSTANCE;
      // In index order: four strings, a long for at, a string for ev and a boolean for on, none of
      // them nullable.
      return new KSerializer[]{string, string, string, string, LongSerializer.INSTANCE, string, BooleanSerializer.INSTANCE};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      MarkRow row = (MarkRow)value;
      // The cast lets null through, so this check is what rejects a null value.
      Intrinsics.checkNotNullParameter(row, "value");
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      MarkRow.writeSelf(row, output, desc);
      output.endStructure(desc);
   }
}
