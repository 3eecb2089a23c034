/*
 * Converts AppealResponse objects to and from kotlinx.serialization formats using a fixed
 * two-element descriptor whose fields, ok and status, are both optional. Decoding walks the
 * decoder's element indexes and records each decoded field as a bit in a seen mask. It then hands
 * the values and the mask to the AppealResponse constructor. Encoding leaves the field writes to
 * AppealResponse's own writer, called between beginStructure and endStructure.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AppealResponseSerializer implements GeneratedSerializer {
  public static final AppealResponseSerializer INSTANCE = new AppealResponseSerializer();
  private static final SerialDescriptor descriptor;

  static {
    // Both elements are marked optional, so a payload may omit either key.
    PluginGeneratedSerialDescriptor serialDescriptor =
        new PluginGeneratedSerialDescriptor("com.example.hams.data.network.AppealResponse", INSTANCE, 2);
    serialDescriptor.addElement("ok", true);
    serialDescriptor.addElement("status", true);
    descriptor = serialDescriptor;
  }

  @java.lang.Override()
  public final KSerializer[] childSerializers() {
    // The order must match the addElement indexes: index 0 is ok as a plain boolean, and index 1
    // is status as a nullable string.
    KSerializer nullableStatus = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
    return new KSerializer[]{BooleanSerializer.INSTANCE, nullableStatus};
  }

  @java.lang.Override()
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @java.lang.Override()
  public final java.lang.Object deserialize(Decoder decoder) {
    SerialDescriptor descriptor = AppealResponseSerializer.descriptor;
    CompositeDecoder input = decoder.beginStructure(descriptor);
    boolean reading = true;
    // Bit 1 marks ok and bit 2 marks status; for a payload carrying only status the mask ends as
    // 2.
    int seen = 0;
    boolean ok = false;
    java.lang.String status = null;
    while (reading) {
      int index = input.decodeElementIndex(descriptor);
      switch (index) {
        // -1 is the decoder's signal that no elements remain.
        case -1:
          reading = false;
          break;
        case 0:
          ok = input.decodeBooleanElement(descriptor, 0);
          seen |= 1;
          break;
        case 1:
          // A repeated status key is decoded again and overwrites the earlier value.
          status = (java.lang.String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, status);
          seen |= 2;
          break;
        default:
          // Any index beyond the two declared elements stops decoding with an exception.
          throw new UnknownFieldException(index);
      }
    }
    input.endStructure(descriptor);
    return new AppealResponse(seen, ok, status, null);
  }

  @java.lang.Override()
  public final void serialize(Encoder encoder, java.lang.Object value) {
    AppealResponse response = (AppealResponse) value;
    Intrinsics.checkNotNullParameter(response, "value");
    SerialDescriptor descriptor = AppealResponseSerializer.descriptor;
    CompositeEncoder output = encoder.beginStructure(descriptor);
    AppealResponse.write$Self$app_release(response, output, descriptor);
    output.endStructure(descriptor);
  }
}
