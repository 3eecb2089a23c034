/*
 * Encodes and decodes EditDoc as a nine-element structure whose indices 0 to 8 follow EditDoc's
 * field order. The descriptor marks every element optional except size and crop. deserialize
 * records which indices it read in a bitmask and leaves defaults and the missing-field check to
 * EditDoc's seen0 constructor. serialize leaves both the writing and the omission of default
 * values to EditDoc.write$Self$app_release.
 */
package editor;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class EditDocSerializer implements GeneratedSerializer {
   public static final EditDocSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      EditDocSerializer serializer = new EditDocSerializer();
      INSTANCE = serializer;
      // Element order here fixes the indices used by childSerializers, deserialize and
      // write$Self$app_release; version is stored under the name v.
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.ixsator.hams.editor.EditDoc", serializer, 9);
      // The second argument marks the element optional; only size and crop pass false.
      desc.addElement("v", true);
      desc.addElement("size", false);
      desc.addElement("rotation", true);
      desc.addElement("flip", true);
      desc.addElement("crop", false);
      desc.addElement("adjust", true);
      desc.addElement("filter", true);
      desc.addElement("strength", true);
      desc.addElement("layers", true);
      descriptor = desc;
   }

   @Override
   public final KSerializer[] childSerializers() {
      Lazy[] serializers = EditDoc.getChildSerializers$cp();
      // Slots 6 and 8 take the filter and layers serializers from EditDoc's lazy array, building
      // them if not yet built.
      return new KSerializer[]{IntSerializer.INSTANCE, ESizeSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, ERectSerializer.INSTANCE, AdjustSerializer.INSTANCE, (KSerializer)serializers[6].getValue(), FloatSerializer.INSTANCE, (KSerializer)serializers[8].getValue()};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final EditDoc deserialize(Decoder decoder) {
      SerialDescriptor desc = this.getDescriptor();
      CompositeDecoder dec = decoder.beginStructure(desc);
      Lazy[] serializers = EditDoc.getChildSerializers$cp();
      List layers = null;
      // one bit per field that was present in the input
      int flags = 0;

      // i stays 1 until the decoder reports the end of the structure with -1.
      int i = 1;
      boolean flip = false;
      FilterId filter = null;
      ESize size = null;
      ERect crop = null;
      // These starting values are used only for fields never read; the seen0 constructor replaces
      // each of them with its default, or fails if size or crop is missing.
      int version = 0;
      float strength = 0.0F;
      int rotation = 0;
      Adjust adjust = null;

      while(i != 0) {
         int b = dec.decodeElementIndex(desc);
         switch (b) {
            case -1:
               i = 0;
               continue;
            case 0:
               version = dec.decodeIntElement(desc, 0);
               flags |= 1;
               continue;
            case 1:
               // The value decoded so far is passed as the previous value, so a repeated element
               // is decoded again over it.
               size = (ESize)dec.decodeSerializableElement(desc, 1, ESizeSerializer.INSTANCE, size);
               flags |= 2;
               continue;
            case 2:
               rotation = dec.decodeIntElement(desc, 2);
               flags |= 4;
               continue;
            case 3:
               flip = dec.decodeBooleanElement(desc, 3);
               flags |= 8;
               continue;
            case 4:
               crop = (ERect)dec.decodeSerializableElement(desc, 4, ERectSerializer.INSTANCE, crop);
               flags |= 16;
               continue;
            case 5:
               adjust = (Adjust)dec.decodeSerializableElement(desc, 5, AdjustSerializer.INSTANCE, adjust);
               flags |= 32;
               continue;
            case 6:
               filter = (FilterId)dec.decodeSerializableElement(desc, 6, (KSerializer)serializers[6].getValue(), filter);
               flags |= 64;
               continue;
            case 7:
               strength = dec.decodeFloatElement(desc, 7);
               flags |= 128;
               continue;
            case 8:
               layers = (List)dec.decodeSerializableElement(desc, 8, (KSerializer)serializers[8].getValue(), layers);
               flags |= 256;
               continue;
            // An index outside 0..8 fails the whole decode.
            default:
               throw new UnknownFieldException(b);
         }
      }

      dec.endStructure(desc);
      // Example: input holding only size and crop gives flags 18 (2 + 16), which passes the
      // required check and takes defaults for the other seven fields.
      return new EditDoc(flags, version, size, rotation, flip, crop, adjust, filter, strength, layers, null);
   }

   @Override
   public final void serialize(Encoder encoder, Object obj) {
      EditDoc value = (EditDoc)obj;
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor desc = this.getDescriptor();
      // write$Self$app_release runs between beginStructure and endStructure, which must enclose
      // every element write.
      CompositeEncoder output = encoder.beginStructure(desc);
      EditDoc.write$Self$app_release(value, output, desc);
      output.endStructure(desc);
   }
}
