/*
 * Converts a privacy-setting request with one required string element, "privacy", to and from its
 * encoded form. deserialize reads element indexes until the decoder reports -1 and keeps the last
 * privacy string seen along with presence bit 1. It then builds WhisperPrivacyRequest through its
 * mask-taking constructor. serialize brackets WhisperPrivacyRequest.writeSelf with beginStructure
 * and endStructure.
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

public final class WhisperPrivacyRequestSerializer implements GeneratedSerializer {
  public static final WhisperPrivacyRequestSerializer INSTANCE = new WhisperPrivacyRequestSerializer();

  private static final SerialDescriptor descriptor;

  static {
    PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.example.hams.data.network.WhisperPrivacyRequest", INSTANCE, 1);
    serialDesc.addElement("privacy", false);
    descriptor = serialDesc;
  }

  @Override
  public final KSerializer[] childSerializers() {
    return new KSerializer[] {StringSerializer.INSTANCE};
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    String privacy;
    int bitMask;
    SerialDescriptor descriptor2 = descriptor;
    CompositeDecoder composite = decoder.beginStructure(descriptor2);
    // done stays 1 while elements remain; index -1 clears it, and the next pass exits.
    int done = 1;
    String privacy2 = null;
    int bitMask2 = 0;
    while (true) {
      if (done == 0) {
        privacy = privacy2;
        bitMask = bitMask2;
        break;
      }
      int index = composite.decodeElementIndex(descriptor2);
      if (index == -1) {
        done = 0;
      } else if (index != 0) {
        // Only index 0 exists in the descriptor, so other indexes abort decoding.
        throw new UnknownFieldException(index);
      } else {
        privacy2 = composite.decodeStringElement(descriptor2, 0);
        bitMask2 |= 1;
      }
    }
    composite.endStructure(descriptor2);
    // The mask is 1 when privacy was read and 0 otherwise. The trailing null argument carries
    // nothing.
    return new WhisperPrivacyRequest(bitMask, privacy, null);
  }

  @Override
  public final void serialize(Encoder encoder, Object obj) {
    SerialDescriptor descriptor2 = descriptor;
    CompositeEncoder output = encoder.beginStructure(descriptor2);
    WhisperPrivacyRequest.writeSelf((WhisperPrivacyRequest) obj, output, descriptor2);
    output.endStructure(descriptor2);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }
}
