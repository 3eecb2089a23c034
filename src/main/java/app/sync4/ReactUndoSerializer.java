/*
 * kotlinx.serialization serializer for ReactUndo, which holds a sender id, a message id, an emoji
 * and a boolean named was. The descriptor, the child serializers and the decode switch all use the
 * same element order, 0 to 3. Decoding collects the fields into locals plus a bitmask of which
 * ones appeared, then hands both to ReactUndo's constructor. Encoding delegates field writing to
 * ReactUndo.
 */
package app.sync4;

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
import kotlinx.serialization.internal.StringSerializer;

public final class ReactUndoSerializer implements GeneratedSerializer {
   /**
    * INSTANCE is assigned before the static block runs, so the descriptor receives a non-null
    * reference to it.
    */
   public static final ReactUndoSerializer INSTANCE = new ReactUndoSerializer();
   private static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.ixsator.hams.data.local.ReactUndo", INSTANCE, 4);
      // Passing false declares each of the four elements as required rather than optional.
      generated.addElement("senderId", false);
      generated.addElement("msgId", false);
      generated.addElement("emoji", false);
      generated.addElement("was", false);
      descriptor = generated;
   }

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // The order must match the element indices: three strings, then one boolean.
      return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, BooleanSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = ReactUndoSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      // Bit n is set when element n is read. A payload with all four fields gives 15. One with
      // only senderId and emoji gives 1 | 4 = 5.
      int seenMask = 0;
      // Elements that are absent stay null or false here. The mask passed below records which ones
      // were actually read.
      boolean was = false;
      String senderId = null;
      String msgId = null;
      String emoji = null;
      boolean reading = true;

      while (reading) {
         int index = composite.decodeElementIndex(descriptor);
         switch (index) {
            // -1 ends the read. An unknown index throws UnknownFieldException instead of being skipped.
            case -1:
               reading = false;
               break;
            case 0:
               senderId = composite.decodeStringElement(descriptor, 0);
               seenMask |= 1;
               break;
            case 1:
               msgId = composite.decodeStringElement(descriptor, 1);
               seenMask |= 2;
               break;
            case 2:
               emoji = composite.decodeStringElement(descriptor, 2);
               seenMask |= 4;
               break;
            case 3:
               was = composite.decodeBooleanElement(descriptor, 3);
               seenMask |= 8;
               break;
            default:
               throw new UnknownFieldException(index);
         }
      }

      composite.endStructure(descriptor);
      return new ReactUndo(seenMask, senderId, msgId, emoji, was, null);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      ReactUndo undo = (ReactUndo) value;
      // The cast above runs first, so a value of another type fails with ClassCastException before
      // this null check.
      Intrinsics.checkNotNullParameter(undo, "value");
      SerialDescriptor descriptor = ReactUndoSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      // Field writing is delegated to ReactUndo, so the element order there must match this
      // descriptor.
      ReactUndo.write$Self$app_release(undo, composite, descriptor);
      composite.endStructure(descriptor);
   }
}
