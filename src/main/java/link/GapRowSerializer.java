/*
 * Encodes and decodes GapRow, a five-field record of four strings and a long, with one shared
 * serializer instance. deserialize reads elements in whatever order the decoder reports them and
 * sets one mask bit per element. It then passes the mask and the values to the GapRow constructor.
 * serialize wraps GapRow.writeSelf in beginStructure and endStructure.
 */
package link;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class GapRowSerializer implements GeneratedSerializer {
  public static final GapRowSerializer INSTANCE;
  private static final SerialDescriptor descriptor;
  @Override
  public final KSerializer[] childSerializers() {
    StringSerializer it = StringSerializer.INSTANCE;
    // The index order is id, from, to and reason as String, then at as Long, matching the
    // descriptor built in the static block.
    return new KSerializer[]{it, it, it, it, LongSerializer.INSTANCE};
  }
  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }
  @Override
  public final Object deserialize(Decoder decoder) {
    SerialDescriptor desc = descriptor;
    CompositeDecoder composite = decoder.beginStructure(desc);
    boolean loop = true;
    int i = 0;
    String arg0 = null;
    String arg1 = null;
    String arg2 = null;
    String arg3 = null;
    // Until their elements are read, at holds 0L and the strings hold null.
    long arg4 = 0L;
    while(loop) {
      int it = composite.decodeElementIndex(desc);
      switch (it) {
        case -1:
          loop = false;
          break;
        case 0:
          arg0 = composite.decodeStringElement(desc, 0);
          // The bits 1, 2, 4, 8 and 16 mark elements 0 to 4, so a complete row gives i = 31.
          i = i | 1;
          break;
        case 1:
          arg1 = composite.decodeStringElement(desc, 1);
          i = i | 2;
          break;
        case 2:
          arg2 = composite.decodeStringElement(desc, 2);
          i = i | 4;
          break;
        case 3:
          arg3 = composite.decodeStringElement(desc, 3);
          i = i | 8;
          break;
        case 4:
          arg4 = composite.decodeLongElement(desc, 4);
          i = i | 16;
          break;
        default:
          // Indices outside -1 to 4 are not part of this descriptor and end decoding.
          throw new UnknownFieldException(it);
        }
    }
    composite.endStructure(desc);
    return new GapRow(i, arg0, arg1, arg2, arg3, arg4, null);
  }
  @Override
  public final void serialize(Encoder encoder, Object value) {
    GapRow row = (GapRow) value;
    SerialDescriptor desc = descriptor;
    CompositeEncoder composite = encoder.beginStructure(desc);
    GapRow.writeSelf(row, composite, desc);
    composite.endStructure(desc);
  }
  static {
    GapRowSerializer v = new GapRowSerializer();
    INSTANCE = v;
    // INSTANCE is assigned before the descriptor, which holds a reference to it; all five elements
    // are added as non-optional.
    PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.example.hams.data.link.LinkBundle.GapRow", v, 5);
    serialDescriptor.addElement("id", false);
    serialDescriptor.addElement("from", false);
    serialDescriptor.addElement("to", false);
    serialDescriptor.addElement("reason", false);
    serialDescriptor.addElement("at", false);
    descriptor = serialDescriptor;
  }
}
