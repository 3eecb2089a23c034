/*
 * Encodes and decodes EmojiLayer as a six-element structure: two strings, id and text, then four
 * floats x, y, size and angle, all marked required. deserialize reads elements in whatever order
 * the decoder returns them, sets one bit per index read, and passes that bitmask with the values
 * to EmojiLayer's flag-taking constructor. serialize brackets EmojiLayer.writeSelf between
 * beginStructure and endStructure.
 */
package editor;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class EmojiSerializer implements GeneratedSerializer {
   public static final EmojiSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      EmojiSerializer serializer = new EmojiSerializer();
      INSTANCE = serializer;
      // Serial name is emoji; the indices 0 to 5 set here fix the case numbers in deserialize and
      // the order in childSerializers.
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("emoji", serializer, 6);
      // false marks the element as not optional, and the same holds for all six.
      desc.addElement("id", false);
      desc.addElement("text", false);
      desc.addElement("x", false);
      desc.addElement("y", false);
      desc.addElement("size", false);
      desc.addElement("angle", false);
      descriptor = desc;
   }

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      FloatSerializer floatSerializer = FloatSerializer.INSTANCE;
      // One serializer per element index: strings for 0 and 1, floats for 2 to 5.
      return new KSerializer[]{stringSerializer, stringSerializer, floatSerializer, floatSerializer, floatSerializer, floatSerializer};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final EmojiLayer deserialize(Decoder decoder) {
      SerialDescriptor desc = this.getDescriptor();
      CompositeDecoder dec = decoder.beginStructure(desc);
      // one bit per field that was present in the input
      int flags = 0;
      String id = null;
      String text = null;

      int i = 1;
      float x = 0.0F;
      float y = 0.0F;
      float size = 0.0F;
      float angle = 0.0F;

      // This loop uses break, which leaves only the switch; setting i to 0 on -1 is what ends the
      // loop.
      while(i != 0) {
         int b = dec.decodeElementIndex(desc);
         switch (b) {
            case -1:
               i = 0;
               break;
            case 0:
               id = dec.decodeStringElement(desc, 0);
               flags |= 1;
               break;
            case 1:
               text = dec.decodeStringElement(desc, 1);
               flags |= 2;
               break;
            case 2:
               x = dec.decodeFloatElement(desc, 2);
               flags |= 4;
               break;
            case 3:
               y = dec.decodeFloatElement(desc, 3);
               flags |= 8;
               break;
            case 4:
               size = dec.decodeFloatElement(desc, 4);
               flags |= 16;
               break;
            case 5:
               angle = dec.decodeFloatElement(desc, 5);
               flags |= 32;
               break;
            // Any index other than -1 and 0..5 aborts with UnknownFieldException.
            default:
               throw new UnknownFieldException(b);
         }
      }

      dec.endStructure(desc);
      // The bitmask tells EmojiLayer which elements were read; with all six present it is 63.
      return new EmojiLayer(flags, id, text, x, y, size, angle, null);
   }

   @Override
   public final void serialize(Encoder encoder, Object obj) {
      EmojiLayer value = (EmojiLayer)obj;
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor desc = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(desc);
      EmojiLayer.writeSelf(value, output, desc);
      output.endStructure(desc);
   }
}
