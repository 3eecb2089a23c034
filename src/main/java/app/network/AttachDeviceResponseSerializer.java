/*
 * Converts an attach-device response to and from its encoded form; its single required element,
 * "device", is a nested DeviceViewDto. deserialize loops over the element indexes the decoder
 * reports and lets DeviceViewDtoSerializer decode the nested object. It then passes a one-bit
 * presence mask to AttachDeviceResponse's mask-taking constructor. serialize wraps
 * AttachDeviceResponse.writeSelf between beginStructure and endStructure.
 */
package app.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AttachDeviceResponseSerializer implements GeneratedSerializer {
  public static final AttachDeviceResponseSerializer INSTANCE = new AttachDeviceResponseSerializer();

  private static final SerialDescriptor descriptor;

  static {
    PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.example.hams.data.network.AttachDeviceResponse", INSTANCE, 1);
    serialDesc.addElement("device", false);
    descriptor = serialDesc;
  }

  @Override
  public final KSerializer[] childSerializers() {
    // The single entry must stay aligned with element 0 of the descriptor.
    return new KSerializer[] {DeviceViewDtoSerializer.INSTANCE};
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    DeviceViewDto deviceViewDto;
    int bitMask;
    SerialDescriptor descriptor2 = descriptor;
    CompositeDecoder composite = decoder.beginStructure(descriptor2);
    int done = 1;
    DeviceViewDto device = null;
    int bitMask2 = 0;
    while (true) {
      if (done == 0) {
        deviceViewDto = device;
        bitMask = bitMask2;
        break;
      }
      int index = composite.decodeElementIndex(descriptor2);
      if (index == -1) {
        done = 0;
      } else if (index != 0) {
        throw new UnknownFieldException(index);
      } else {
        // The device decoded so far is passed as the old value, so a repeated "device" key gives
        // the decoder the earlier object. Bit 1 records that the element was seen.
        device = (DeviceViewDto) composite.decodeSerializableElement(descriptor2, 0, DeviceViewDtoSerializer.INSTANCE, device);
        bitMask2 |= 1;
      }
    }
    composite.endStructure(descriptor2);
    // If "device" never appeared, the mask is 0 and deviceViewDto is null. What happens then is
    // left to the AttachDeviceResponse constructor.
    return new AttachDeviceResponse(bitMask, deviceViewDto, null);
  }

  @Override
  public final void serialize(Encoder encoder, Object obj) {
    SerialDescriptor descriptor2 = descriptor;
    CompositeEncoder output = encoder.beginStructure(descriptor2);
    AttachDeviceResponse.writeSelf((AttachDeviceResponse) obj, output, descriptor2);
    output.endStructure(descriptor2);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }
}
