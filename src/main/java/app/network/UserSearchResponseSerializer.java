/*
 * Reads and writes UserSearchResponse, whose one element, results, is an optional list. The list
 * serializer comes from slot 0 of UserSearchResponse.getChildSerializers(), which deserialize and
 * childSerializers share. deserialize gathers the list and a one-bit seen mask for the
 * constructor. serialize delegates the writing to UserSearchResponse.write$Self$shared_release.
 */
package app.network;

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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class UserSearchResponseSerializer implements GeneratedSerializer {
   public static final UserSearchResponseSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      UserSearchResponseSerializer instance = new UserSearchResponseSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.ixsator.hams.data.network.UserSearchResponse", instance, 1);
      // true marks results as optional in the descriptor.
      generatedDescriptor.addElement("results", true);
      descriptor = generatedDescriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeDecoder input = decoder.beginStructure(descriptor);
      // A lazy array from UserSearchResponse; getValue on slot 0 builds the list serializer on
      // first use.
      Lazy[] childSerializers = UserSearchResponse.getChildSerializers();
      List results = null;
      // Bit 0 is set after results is read; input without results leaves seen at 0 and results
      // null for the constructor.
      int seen = 0;
      boolean readMore = true;

      while (readMore) {
         int index = input.decodeElementIndex(descriptor);
         if (index == -1) {
            readMore = false;
         } else {
            if (index != 0) {
               // Any index besides 0 and -1 is an unknown field.
               throw new UnknownFieldException(index);
            }

            results = (List)input.decodeSerializableElement(descriptor, 0, (KSerializer)childSerializers[0].getValue(), results);
            seen |= 1;
         }
      }

      input.endStructure(descriptor);
      return new UserSearchResponse(seen, results, null);
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Uses the same lazy slot as deserialize, so both see one list serializer.
      return new KSerializer[]{(KSerializer)UserSearchResponse.getChildSerializers()[0].getValue()};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      UserSearchResponse response = (UserSearchResponse)value;
      // Rejects null before the structure is opened.
      Intrinsics.checkNotNullParameter(response, "value");
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(descriptor);
      UserSearchResponse.write$Self$shared_release(response, output, descriptor);
      output.endStructure(descriptor);
   }
}
