/*
 * Converts LinkedDeviceDto objects to and from kotlinx.serialization formats using a nine-element
 * descriptor. Only id is marked non-optional; the other eight elements are optional. Decoding
 * reads elements in whatever order the input yields them and keeps one local per field plus a seen
 * bitmask. It passes both the values and the mask to the LinkedDeviceDto constructor. Encoding
 * delegates to LinkedDeviceDto.writeSelf between beginStructure and endStructure.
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

public final class LinkedDeviceDtoSerializer implements GeneratedSerializer {
  public static final LinkedDeviceDtoSerializer INSTANCE = new LinkedDeviceDtoSerializer();
  private static final SerialDescriptor descriptor;

  static {
    PluginGeneratedSerialDescriptor serialDescriptor =
        new PluginGeneratedSerialDescriptor("com.example.hams.data.network.LinkedDeviceDto", INSTANCE, 9);
    // The false flag makes id the only element the descriptor reports as non-optional.
    serialDescriptor.addElement("id", false);
    serialDescriptor.addElement("platform", true);
    serialDescriptor.addElement("label", true);
    serialDescriptor.addElement("appVersion", true);
    serialDescriptor.addElement("state", true);
    serialDescriptor.addElement("ephemeral", true);
    serialDescriptor.addElement("createdAt", true);
    serialDescriptor.addElement("lastSeenAt", true);
    serialDescriptor.addElement("current", true);
    descriptor = serialDescriptor;
  }

  @java.lang.Override()
  public final KSerializer[] childSerializers() {
    // One StringSerializer instance serves every non-null string slot; label and appVersion get
    // nullable wrappers.
    StringSerializer stringSerializer = StringSerializer.INSTANCE;
    KSerializer nullableLabel = BuiltinSerializersKt.getNullable(stringSerializer);
    KSerializer nullableAppVersion = BuiltinSerializersKt.getNullable(stringSerializer);
    // Slot i holds the serializer for the element added i-th above, so reordering either list
    // without the other mismatches types.
    KSerializer[] serializers = new KSerializer[9];
    serializers[0] = stringSerializer;
    serializers[1] = stringSerializer;
    serializers[2] = nullableLabel;
    serializers[3] = nullableAppVersion;
    serializers[4] = stringSerializer;
    serializers[5] = BooleanSerializer.INSTANCE;
    serializers[6] = stringSerializer;
    serializers[7] = stringSerializer;
    serializers[8] = BooleanSerializer.INSTANCE;
    return serializers;
  }

  @java.lang.Override()
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @java.lang.Override()
  public final java.lang.Object deserialize(Decoder decoder) {
    SerialDescriptor descriptor = LinkedDeviceDtoSerializer.descriptor;
    CompositeDecoder input = decoder.beginStructure(descriptor);
    java.lang.String id = null;
    java.lang.String platform = null;
    java.lang.String label = null;
    java.lang.String appVersion = null;
    java.lang.String state = null;
    java.lang.String createdAt = null;
    java.lang.String lastSeenAt = null;
    // There is one bit per element in declaration order, from 0x1 for id to 0x100 for current; all
    // nine present gives 0x1FF.
    int seen = 0;
    // Booleans start false and strings start null until their element is read.
    boolean ephemeral = false;
    boolean current = false;
    boolean reading = true;
    while (reading) {
      int index = input.decodeElementIndex(descriptor);
      switch (index) {
        case -1:
          reading = false;
          break;
        case 0:
          // Non-null strings use decodeStringElement; only label and appVersion go through the
          // nullable path.
          id = input.decodeStringElement(descriptor, 0);
          seen |= 1;
          break;
        case 1:
          platform = input.decodeStringElement(descriptor, 1);
          seen |= 2;
          break;
        case 2:
          // The prior label is passed as the old value, and a repeated key overwrites it.
          label = (java.lang.String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, label);
          seen |= 4;
          break;
        case 3:
          appVersion = (java.lang.String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, appVersion);
          seen |= 8;
          break;
        case 4:
          state = input.decodeStringElement(descriptor, 4);
          seen |= 0x10;
          break;
        case 5:
          ephemeral = input.decodeBooleanElement(descriptor, 5);
          seen |= 0x20;
          break;
        case 6:
          createdAt = input.decodeStringElement(descriptor, 6);
          seen |= 0x40;
          break;
        case 7:
          lastSeenAt = input.decodeStringElement(descriptor, 7);
          seen |= 0x80;
          break;
        case 8:
          current = input.decodeBooleanElement(descriptor, 8);
          seen |= 0x100;
          break;
        default:
          // An index outside 0 to 8 is a key the descriptor does not know.
          throw new UnknownFieldException(index);
      }
    }
    input.endStructure(descriptor);
    // Example: input with only id and current yields seen 0x1 | 0x100 = 0x101, with the other
    // locals at their starting values.
    return new LinkedDeviceDto(seen, id, platform, label, appVersion, state, ephemeral, createdAt, lastSeenAt, current, null);
  }

  @java.lang.Override()
  public final void serialize(Encoder encoder, java.lang.Object value) {
    LinkedDeviceDto device = (LinkedDeviceDto) value;
    Intrinsics.checkNotNullParameter(device, "value");
    SerialDescriptor descriptor = LinkedDeviceDtoSerializer.descriptor;
    CompositeEncoder output = encoder.beginStructure(descriptor);
    // Field writing lives in LinkedDeviceDto.writeSelf; this method only opens and closes the
    // structure.
    LinkedDeviceDto.writeSelf(device, output, descriptor);
    output.endStructure(descriptor);
  }
}
