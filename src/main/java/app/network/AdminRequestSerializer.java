/*
 * Converts an admin request between its encoded form, a string "userId" and a boolean "admin", and
 * an AdminRequest object. deserialize reads fields in whatever order the decoder reports them and
 * records each one it sees as a bit. It then hands that mask to AdminRequest's mask-taking
 * constructor. serialize opens the structure, lets AdminRequest.writeSelf write the fields and
 * closes it. INSTANCE is declared before the static block, so the descriptor refers to that one
 * shared serializer.
 */
package app.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AdminRequestSerializer implements GeneratedSerializer {
  public static final AdminRequestSerializer INSTANCE = new AdminRequestSerializer();

  /**
   * Element 0 is userId and element 1 is admin, and both are non-optional. The indexes in
   * deserialize and the entry order in childSerializers must match this order.
   */
  private static final SerialDescriptor descriptor;

  static {
    PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.example.hams.data.network.AdminRequest", INSTANCE, 2);
    serialDesc.addElement("userId", false);
    serialDesc.addElement("admin", false);
    descriptor = serialDesc;
  }

  @Override
  public final KSerializer[] childSerializers() {
    return new KSerializer[] {StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    String userId;
    int bitMask;
    boolean admin;
    SerialDescriptor descriptor2 = descriptor;
    CompositeDecoder composite = decoder.beginStructure(descriptor2);
    // done stays 1 until the decoder reports -1, meaning no elements remain.
    int done = 1;
    boolean admin2 = false;
    // Bit 1 means userId was read and bit 2 means admin was read. A payload with both fields gives
    // 3; one with only admin gives 2.
    int bitMask2 = 0;
    String userId2 = null;
    while (true) {
      if (done == 0) {
        userId = userId2;
        bitMask = bitMask2;
        admin = admin2;
        break;
      }
      int index = composite.decodeElementIndex(descriptor2);
      if (index == -1) {
        done = 0;
      } else if (index == 0) {
        userId2 = composite.decodeStringElement(descriptor2, 0);
        bitMask2 |= 1;
      } else if (index != 1) {
        // Any index other than -1, 0 or 1 cannot be mapped to a field and aborts decoding.
        throw new UnknownFieldException(index);
      } else {
        admin2 = composite.decodeBooleanElement(descriptor2, 1);
        bitMask2 |= 2;
      }
    }
    composite.endStructure(descriptor2);
    // The mask lets the constructor tell which fields were actually present, since an unread
    // userId and an explicit value both arrive as plain locals. The final null argument carries
    // nothing.
    return new AdminRequest(bitMask, userId, admin, null);
  }

  @Override
  public final void serialize(Encoder encoder, Object obj) {
    SerialDescriptor descriptor2 = descriptor;
    CompositeEncoder output = encoder.beginStructure(descriptor2);
    AdminRequest.writeSelf((AdminRequest) obj, output, descriptor2);
    output.endStructure(descriptor2);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }
}
