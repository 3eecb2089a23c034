/*
 * Converts NoticesResponse objects to and from kotlinx.serialization formats with a one-element
 * descriptor holding an optional notices list. The list's serializer is not built here: both
 * childSerializers and deserialize read it from the Lazy array returned by
 * NoticesResponse.getChildSerializers(). Decoding collects the list and a seen flag before
 * constructing the response. Encoding delegates to NoticesResponse.writeSelf.
 */
package app.network;

import java.util.List;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class NoticesResponseSerializer implements GeneratedSerializer {
  public static final NoticesResponseSerializer INSTANCE = new NoticesResponseSerializer();
  private static final SerialDescriptor descriptor;

  static {
    PluginGeneratedSerialDescriptor serialDescriptor =
        new PluginGeneratedSerialDescriptor("com.example.hams.data.network.NoticesResponse", INSTANCE, 1);
    serialDescriptor.addElement("notices", true);
    descriptor = serialDescriptor;
  }

  @java.lang.Override()
  public final KSerializer[] childSerializers() {
    // Calling getValue builds the list serializer on first use and reuses it after that.
    return new KSerializer[]{(KSerializer) NoticesResponse.getChildSerializers()[0].getValue()};
  }

  @java.lang.Override()
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @java.lang.Override()
  public final java.lang.Object deserialize(Decoder decoder) {
    SerialDescriptor descriptor = NoticesResponseSerializer.descriptor;
    CompositeDecoder input = decoder.beginStructure(descriptor);
    Lazy[] childSerializers = NoticesResponse.getChildSerializers();
    boolean reading = true;
    // With a single field, seen is either 0 or 1, so it is assigned rather than ORed.
    int seen = 0;
    List notices = null;
    while (reading) {
      int index = input.decodeElementIndex(descriptor);
      // Any index other than -1 or 0 throws, and -1 ends the loop.
      if (index != -1) {
        if (index != 0) {
          throw new UnknownFieldException(index);
        }
        // The previously decoded list is passed as the old value, so a repeated key is handed the
        // earlier list.
        notices = (List) input.decodeSerializableElement(descriptor, 0, (KSerializer) childSerializers[0].getValue(), notices);
        seen = 1;
        continue;
      }
      reading = false;
    }
    input.endStructure(descriptor);
    // When the key is absent, notices is still null and seen is 0.
    return new NoticesResponse(seen, notices, null);
  }

  @java.lang.Override()
  public final void serialize(Encoder encoder, java.lang.Object value) {
    NoticesResponse response = (NoticesResponse) value;
    Intrinsics.checkNotNullParameter(response, "value");
    SerialDescriptor descriptor = NoticesResponseSerializer.descriptor;
    CompositeEncoder output = encoder.beginStructure(descriptor);
    NoticesResponse.writeSelf(response, output, descriptor);
    output.endStructure(descriptor);
  }
}
