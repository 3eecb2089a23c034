/*
 * Converts a reaction request with one required string element, "emoji", to and from its encoded
 * form. deserialize reads element indexes until the decoder reports -1. It records the emoji
 * string with its presence bit and builds ReactRequest through its mask-taking constructor.
 * serialize wraps ReactRequest.writeSelf between beginStructure and endStructure. The descriptor
 * is built once in the static block and shared by every call.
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
import kotlinx.serialization.internal.StringSerializer;

public final class ReactRequestSerializer implements GeneratedSerializer {
  public static final ReactRequestSerializer INSTANCE = new ReactRequestSerializer();

  private static final SerialDescriptor descriptor;

  static {
    PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.example.hams.data.network.ReactRequest", INSTANCE, 1);
    serialDesc.addElement("emoji", false);
    descriptor = serialDesc;
  }

  @Override
  public final KSerializer[] childSerializers() {
    return new KSerializer[] {StringSerializer.INSTANCE};
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    String emoji;
    int bitMask;
    SerialDescriptor descriptor2 = descriptor;
    CompositeDecoder composite = decoder.beginStructure(descriptor2);
    // done switches to 0 on index -1; the next pass hands the collected values out and leaves the
    // loop.
    int done = 1;
    String emoji2 = null;
    int bitMask2 = 0;
    while (true) {
      if (done == 0) {
        emoji = emoji2;
        bitMask = bitMask2;
        break;
      }
      int index = composite.decodeElementIndex(descriptor2);
      if (index == -1) {
        done = 0;
      } else if (index != 0) {
        // Only index 0 is defined, so any other index aborts decoding.
        throw new UnknownFieldException(index);
      } else {
        emoji2 = composite.decodeStringElement(descriptor2, 0);
        bitMask2 |= 1;
      }
    }
    composite.endStructure(descriptor2);
    // With no "emoji" in the input, the mask is 0 and emoji is null. The ReactRequest constructor
    // receives both and decides the outcome.
    return new ReactRequest(bitMask, emoji, null);
  }

  @Override
  public final void serialize(Encoder encoder, Object obj) {
    SerialDescriptor descriptor2 = descriptor;
    CompositeEncoder output = encoder.beginStructure(descriptor2);
    ReactRequest.writeSelf((ReactRequest) obj, output, descriptor2);
    output.endStructure(descriptor2);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }
}
