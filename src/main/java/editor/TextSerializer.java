/*
 * Encodes and decodes TextLayer as a ten-element structure: id and text strings, floats x, y, size
 * and angle, an int color, a style, an alignment and a float width, all marked required.
 * deserialize collects the values with one flag bit per index and hands both to TextLayer's
 * flag-taking constructor. serialize wraps TextLayer.writeSelf in beginStructure and endStructure.
 * The style and alignment serializers come from TextLayer's lazy array, so reading and writing
 * share them.
 */
package editor;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class TextSerializer implements GeneratedSerializer {
   public static final TextSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      TextSerializer serializer = new TextSerializer();
      INSTANCE = serializer;
      // The ten indices set here must match the case numbers in deserialize and the slots in
      // childSerializers.
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("text", serializer, 10);
      desc.addElement("id", false);
      desc.addElement("text", false);
      desc.addElement("x", false);
      desc.addElement("y", false);
      desc.addElement("size", false);
      desc.addElement("angle", false);
      desc.addElement("color", false);
      desc.addElement("style", false);
      desc.addElement("align", false);
      desc.addElement("width", false);
      descriptor = desc;
   }

   @Override
   public final KSerializer[] childSerializers() {
      Lazy[] serializers = TextLayer.getChildSerializers();
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      FloatSerializer floatSerializer = FloatSerializer.INSTANCE;
      // Slots 7 and 8 read TextLayer's lazy serializers for style and align, building them on
      // first use; color at 6 is a plain int.
      return new KSerializer[]{stringSerializer, stringSerializer, floatSerializer, floatSerializer, floatSerializer, floatSerializer, IntSerializer.INSTANCE, (KSerializer)serializers[7].getValue(), (KSerializer)serializers[8].getValue(), floatSerializer};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final TextLayer deserialize(Decoder decoder) {
      SerialDescriptor desc = this.getDescriptor();
      CompositeDecoder dec = decoder.beginStructure(desc);
      Lazy[] serializers = TextLayer.getChildSerializers();
      TextStyle style = null;
      String id = null;
      String text = null;
      // one bit per field that was present in the input
      int flags = 0;

      // i drops to 0 only when the decoder returns -1 for the end of the structure.
      int i = 1;
      float x = 0.0F;
      float y = 0.0F;
      float size = 0.0F;
      float angle = 0.0F;
      int color = 0;
      TextAlign align = null;
      float width = 0.0F;

      while(i != 0) {
         int b = dec.decodeElementIndex(desc);
         switch (b) {
            case -1:
               i = 0;
               continue;
            case 0:
               id = dec.decodeStringElement(desc, 0);
               flags |= 1;
               continue;
            case 1:
               text = dec.decodeStringElement(desc, 1);
               flags |= 2;
               continue;
            case 2:
               x = dec.decodeFloatElement(desc, 2);
               flags |= 4;
               continue;
            case 3:
               y = dec.decodeFloatElement(desc, 3);
               flags |= 8;
               continue;
            case 4:
               size = dec.decodeFloatElement(desc, 4);
               flags |= 16;
               continue;
            case 5:
               angle = dec.decodeFloatElement(desc, 5);
               flags |= 32;
               continue;
            case 6:
               color = dec.decodeIntElement(desc, 6);
               flags |= 64;
               continue;
            case 7:
               // style and align are the only elements decoded through serializers taken from
               // TextLayer; the rest use the decoder's primitive reads.
               style = (TextStyle)dec.decodeSerializableElement(desc, 7, (KSerializer)serializers[7].getValue(), style);
               flags |= 128;
               continue;
            case 8:
               align = (TextAlign)dec.decodeSerializableElement(desc, 8, (KSerializer)serializers[8].getValue(), align);
               flags |= 256;
               continue;
            case 9:
               width = dec.decodeFloatElement(desc, 9);
               flags |= 512;
               continue;
            // An index outside 0..9 aborts the decode with UnknownFieldException.
            default:
               throw new UnknownFieldException(b);
         }
      }

      dec.endStructure(desc);
      // Example: all ten present gives flags 1023, and input without width gives 511; how a clear
      // bit is handled is left to TextLayer's constructor.
      return new TextLayer(flags, id, text, x, y, size, angle, color, style, align, width, null);
   }

   @Override
   public final void serialize(Encoder encoder, Object obj) {
      TextLayer value = (TextLayer)obj;
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor desc = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(desc);
      // Element writing is left to TextLayer.writeSelf, and endStructure must follow it to close
      // the structure opened above.
      TextLayer.writeSelf(value, output, desc);
      output.endStructure(desc);
   }
}
