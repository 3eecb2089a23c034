/*
 * Converts FeedbackRequest values to and from kotlinx.serialization formats through one shared
 * INSTANCE and a six-element descriptor built once in the static block. deserialize reads elements
 * in whatever order the decoder yields them and records each one in a seen bit mask. It then hands
 * the values and the mask to FeedbackRequest's serialization constructor. serialize leaves the
 * field writing to FeedbackRequest.write$Self between beginStructure and endStructure, so the
 * element order here and in childSerializers must match the descriptor indices.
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

public final class FeedbackRequestSerializer implements GeneratedSerializer {
   public static final FeedbackRequestSerializer INSTANCE = new FeedbackRequestSerializer();
   private static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.example.hams.data.network.FeedbackRequest", INSTANCE, 6);
      // The second argument marks whether an element may be omitted; only shot is marked optional,
      // so the other five count as required.
      serialDescriptor.addElement("body", false);
      serialDescriptor.addElement("shot", true);
      serialDescriptor.addElement("appVersion", false);
      serialDescriptor.addElement("appBuild", false);
      serialDescriptor.addElement("device", false);
      serialDescriptor.addElement("os", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Order must match the descriptor: index 3 (appBuild) uses IntSerializer.INSTANCE, shot is wrapped, and
      // the rest use the string serializer.
      return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, IntSerializer.INSTANCE, stringSerializer, stringSerializer};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      // appBuild starts at 0 and the strings at null; these starting values reach the constructor
      // only when the matching seen bit stays clear.
      int appBuild = 0;
      boolean reading = true;
      int seen = 0;
      String shot = null;
      String device = null;
      String os = null;
      String appVersion = null;
      String body = null;

      // Reads elements until the decoder reports the end; seen marks the fields present.
      while (reading) {
         int index = input.decodeElementIndex(desc);
         switch (index) {
            // -1 is CompositeDecoder.DECODE_DONE, the decoder's signal that no elements remain.
            case -1:
               reading = false;
               continue;
            case 0:
               body = input.decodeStringElement(desc, 0);
               // Bits follow the element index: 1 body, 2 shot, 4 appVersion, 8 appBuild, 16
               // device, 32 os; input with every field but shot ends with seen = 61.
               seen |= 1;
               continue;
            case 1:
               shot = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, shot);
               seen |= 2;
               continue;
            case 2:
               appVersion = input.decodeStringElement(desc, 2);
               seen |= 4;
               continue;
            case 3:
               appBuild = input.decodeIntElement(desc, 3);
               seen |= 8;
               continue;
            case 4:
               device = input.decodeStringElement(desc, 4);
               seen |= 16;
               continue;
            case 5:
               os = input.decodeStringElement(desc, 5);
               seen |= 32;
               continue;
            default:
               // An index outside 0 to 5 has no matching field, so decoding stops with an
               // exception naming that index.
               throw new UnknownFieldException(index);
         }
      }

      input.endStructure(desc);
      return new FeedbackRequest(seen, body, shot, appVersion, appBuild, device, os, null);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      FeedbackRequest request = (FeedbackRequest) value;
      // A null value is rejected before any output structure is begun.
      Intrinsics.checkNotNullParameter(request, "value");
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      FeedbackRequest.write$Self(request, output, desc);
      output.endStructure(desc);
   }
}
