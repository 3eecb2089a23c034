/*
 * Converts RegisterDeviceResponse objects to and from kotlinx.serialization formats with two
 * required elements: a nested DeviceViewDto device and a string secret. Decoding reads elements
 * until -1, delegates device to DeviceViewDtoSerializer, and tracks each element in a seen mask
 * before building the response. Encoding delegates to RegisterDeviceResponse.writeSelf.
 */
package app.network;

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
import kotlinx.serialization.internal.StringSerializer;

public final class RegisterDeviceResponseSerializer implements GeneratedSerializer {
  public static final RegisterDeviceResponseSerializer INSTANCE = new RegisterDeviceResponseSerializer();
  private static final SerialDescriptor descriptor;

  static {
    PluginGeneratedSerialDescriptor serialDescriptor =
        new PluginGeneratedSerialDescriptor("com.example.hams.data.network.RegisterDeviceResponse", INSTANCE, 2);
    // Neither element is optional in the descriptor.
    serialDescriptor.addElement("device", false);
    serialDescriptor.addElement("secret", false);
    descriptor = serialDescriptor;
  }

  @java.lang.Override()
  public final KSerializer[] childSerializers() {
    // device uses DeviceViewDtoSerializer directly, without a nullable wrapper, so it has no null
    // form.
    return new KSerializer[]{DeviceViewDtoSerializer.INSTANCE, StringSerializer.INSTANCE};
  }

  @java.lang.Override()
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @java.lang.Override()
  public final java.lang.Object deserialize(Decoder decoder) {
    SerialDescriptor descriptor = RegisterDeviceResponseSerializer.descriptor;
    CompositeDecoder input = decoder.beginStructure(descriptor);
    boolean reading = true;
    // Bit 1 marks device and bit 2 marks secret; a payload with only secret gives seen 2 and
    // leaves device null.
    int seen = 0;
    DeviceViewDto device = null;
    java.lang.String secret = null;
    while (reading) {
      int index = input.decodeElementIndex(descriptor);
      switch (index) {
        case -1:
          reading = false;
          break;
        case 0:
          // DeviceViewDtoSerializer decodes device as a nested structure, with any earlier device
          // passed as the old value.
          device = (DeviceViewDto) input.decodeSerializableElement(descriptor, 0, DeviceViewDtoSerializer.INSTANCE, device);
          seen |= 1;
          break;
        case 1:
          // secret is read as a plain non-null string.
          secret = input.decodeStringElement(descriptor, 1);
          seen |= 2;
          break;
        default:
          // Indices other than 0 and 1 stop decoding with an exception.
          throw new UnknownFieldException(index);
      }
    }
    input.endStructure(descriptor);
    return new RegisterDeviceResponse(seen, device, secret, null);
  }

  @java.lang.Override()
  public final void serialize(Encoder encoder, java.lang.Object value) {
    RegisterDeviceResponse response = (RegisterDeviceResponse) value;
    Intrinsics.checkNotNullParameter(response, "value");
    SerialDescriptor descriptor = RegisterDeviceResponseSerializer.descriptor;
    CompositeEncoder output = encoder.beginStructure(descriptor);
    // beginStructure must come before the field writes and endStructure after them, so the encoder
    // can open and close the object.
    RegisterDeviceResponse.writeSelf(response, output, descriptor);
    output.endStructure(descriptor);
  }
}
