/*
 * Converts a sent-message response whose one element, "message", is an optional, nullable
 * SentMessageDto. deserialize loops over element indexes and decodes the nested object with
 * SentMessageDtoSerializer through the nullable path. It then passes a presence mask to
 * SentMessageResponse's mask-taking constructor. serialize delegates field writing to
 * SentMessageResponse.writeSelf between beginStructure and endStructure.
 */
package app.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SentMessageResponseSerializer implements GeneratedSerializer {
  public static final SentMessageResponseSerializer INSTANCE = new SentMessageResponseSerializer();

  private static final SerialDescriptor descriptor;

  static {
    PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.example.hams.data.network.SentMessageResponse", INSTANCE, 1);
    // Marked optional, so an empty object decodes with mask 0 and a null message.
    serialDesc.addElement("message", true);
    descriptor = serialDesc;
  }

  @Override
  public final KSerializer[] childSerializers() {
    // The nullable wrapper lets an explicit null for message be read and written.
    return new KSerializer[] {BuiltinSerializersKt.getNullable(SentMessageDtoSerializer.INSTANCE)};
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    SentMessageDto sentMessageDto;
    int bitMask;
    SerialDescriptor descriptor2 = descriptor;
    CompositeDecoder composite = decoder.beginStructure(descriptor2);
    int done = 1;
    SentMessageDto message = null;
    int bitMask2 = 0;
    while (true) {
      if (done == 0) {
        sentMessageDto = message;
        bitMask = bitMask2;
        break;
      }
      int index = composite.decodeElementIndex(descriptor2);
      if (index == -1) {
        done = 0;
      } else if (index != 0) {
        throw new UnknownFieldException(index);
      } else {
        // This path accepts an explicit null, and bit 1 is set either way. A present null (mask 1)
        // can therefore be told apart from an absent element (mask 0).
        message = (SentMessageDto) composite.decodeNullableSerializableElement(descriptor2, 0, SentMessageDtoSerializer.INSTANCE, message);
        bitMask2 |= 1;
      }
    }
    composite.endStructure(descriptor2);
    return new SentMessageResponse(bitMask, sentMessageDto, null);
  }

  @Override
  public final void serialize(Encoder encoder, Object obj) {
    SerialDescriptor descriptor2 = descriptor;
    CompositeEncoder output = encoder.beginStructure(descriptor2);
    SentMessageResponse.writeSelf((SentMessageResponse) obj, output, descriptor2);
    output.endStructure(descriptor2);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }
}
