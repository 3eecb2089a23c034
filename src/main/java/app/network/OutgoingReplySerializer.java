/*
 * Converts OutgoingReply objects to and from kotlinx.serialization formats with two required
 * string elements, senderUserId and msgId. Decoding collects each string and sets a seen bit as
 * the elements arrive. It then hands both strings to the OutgoingReply constructor. Encoding wraps
 * OutgoingReply.writeSelf in one structure.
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

public final class OutgoingReplySerializer implements GeneratedSerializer {
  public static final OutgoingReplySerializer INSTANCE = new OutgoingReplySerializer();
  private static final SerialDescriptor descriptor;

  static {
    PluginGeneratedSerialDescriptor serialDescriptor =
        new PluginGeneratedSerialDescriptor("com.example.hams.data.network.OutgoingReply", INSTANCE, 2);
    // The false flags mark both elements as non-optional in the descriptor.
    serialDescriptor.addElement("senderUserId", false);
    serialDescriptor.addElement("msgId", false);
    descriptor = serialDescriptor;
  }

  @java.lang.Override()
  public final KSerializer[] childSerializers() {
    KSerializer[] serializers = new KSerializer[2];
    // Both slots share StringSerializer and neither is wrapped as nullable, so null is not a valid
    // value for either.
    serializers[1] = serializers[0] = StringSerializer.INSTANCE;
    return serializers;
  }

  @java.lang.Override()
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @java.lang.Override()
  public final java.lang.Object deserialize(Decoder decoder) {
    SerialDescriptor descriptor = OutgoingReplySerializer.descriptor;
    CompositeDecoder input = decoder.beginStructure(descriptor);
    boolean reading = true;
    // Bit 1 is senderUserId and bit 2 is msgId; both present gives 3, and a missing key leaves its
    // bit clear and its local null.
    int seen = 0;
    java.lang.String senderUserId = null;
    java.lang.String msgId = null;
    while (reading) {
      // Elements may arrive in any order, and the loop stops only at -1.
      int index = input.decodeElementIndex(descriptor);
      switch (index) {
        case -1:
          reading = false;
          break;
        case 0:
          senderUserId = input.decodeStringElement(descriptor, 0);
          seen |= 1;
          break;
        case 1:
          msgId = input.decodeStringElement(descriptor, 1);
          seen |= 2;
          break;
        default:
          // An index beyond 1 is unknown to this two-element descriptor.
          throw new UnknownFieldException(index);
      }
    }
    input.endStructure(descriptor);
    // The trailing null is the constructor's marker argument.
    return new OutgoingReply(seen, senderUserId, msgId, null);
  }

  @java.lang.Override()
  public final void serialize(Encoder encoder, java.lang.Object value) {
    OutgoingReply reply = (OutgoingReply) value;
    Intrinsics.checkNotNullParameter(reply, "value");
    SerialDescriptor descriptor = OutgoingReplySerializer.descriptor;
    CompositeEncoder output = encoder.beginStructure(descriptor);
    OutgoingReply.writeSelf(reply, output, descriptor);
    output.endStructure(descriptor);
  }
}
