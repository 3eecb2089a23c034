/*
 * Kotlinx serializer singleton for the WhisperMine type, with an int count at index 0 and a
 * nullable latestAt string at index 1, both optional. deserialize collects whatever elements the
 * decoder reports until -1 and sets bit 1 or 2 in seenMask for each one. It then builds a
 * WhisperMine through its serializer constructor. serialize places WhisperMine.writeSelf between
 * beginStructure and endStructure. childSerializers lists the same types in the same order as the
 * descriptor and the decode calls.
 */
package app.network;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class WhisperMineDtoSerializer implements GeneratedSerializer {

   public static final WhisperMineDtoSerializer INSTANCE;
   private static final SerialDescriptor descriptor;


   static {
      WhisperMineDtoSerializer serializer = new WhisperMineDtoSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.ixsator.hams.data.network.WhisperMineDto", serializer, 2);
      pluginDescriptor.addElement("count", true);
      pluginDescriptor.addElement("latestAt", true);
      descriptor = pluginDescriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDesc = this.getDescriptor();
      CompositeDecoder input = decoder.beginStructure(serialDesc);
      int reading = 1;
      // Placeholders for absent elements are count 0 and latestAt null. For example, input with
      // only count=3 gives seenMask 1, count 3 and a null latestAt.
      int count = 0;
      int seenMask = 0;
      String latestAt = null;

      while(reading != 0) {
         int index = input.decodeElementIndex(serialDesc);
         if (index != -1) {
            if (index != 0) {
               // Index 1 is latestAt and index 0 is count. Anything other than 0, 1 or -1 throws
               // UnknownFieldException.
               if (index != 1) {
                  throw new UnknownFieldException(index);
               }

               StringSerializer stringSerializer = StringSerializer.INSTANCE;
               // This is a nullable read, so an explicit null latestAt still sets bit 2 and stays
               // distinguishable from an absent one.
               latestAt = (String)input.decodeNullableSerializableElement(serialDesc, 1, stringSerializer, latestAt);
               seenMask |= 2;
            } else {
               // decodeIntElement reads a primitive int, so count has no null form.
               count = input.decodeIntElement(serialDesc, 0);
               seenMask |= 1;
            }
         } else {
            reading = 0;
         }
      }

      input.endStructure(serialDesc);
      return new WhisperMine(seenMask, count, latestAt, null);
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Index 1 is wrapped with getNullable to match the nullable read of latestAt, and index 0 is
      // a plain int.
      KSerializer latestAtSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
      KSerializer[] serializers = new KSerializer[]{IntSerializer.INSTANCE, latestAtSerializer};
      return serializers;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      WhisperMine whisperMine = (WhisperMine)value;
      Intrinsics.checkNotNullParameter(whisperMine, "value");
      SerialDescriptor serialDesc = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(serialDesc);
      WhisperMine.writeSelf(whisperMine, output, serialDesc);
      output.endStructure(serialDesc);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
