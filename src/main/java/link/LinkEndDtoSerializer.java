/*
 * Encodes and decodes LinkEndDto, which holds two optional nullable strings, platform and label,
 * using a single shared serializer. deserialize records the elements it sees in a two-bit mask and
 * passes the mask, with the values, to the LinkEndDto constructor. serialize hands field output to
 * LinkEndDto.writeSelf inside beginStructure and endStructure.
 */
package link;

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
import kotlinx.serialization.internal.StringSerializer;

public final class LinkEndDtoSerializer implements GeneratedSerializer {
  public static final LinkEndDtoSerializer INSTANCE;
  private static final SerialDescriptor descriptor;
  @Override
  public final KSerializer[] childSerializers() {
    StringSerializer it = StringSerializer.INSTANCE;
    // Both elements are nullable strings, in the order of descriptor indices 0 and 1.
    return new KSerializer[]{BuiltinSerializersKt.getNullable(it), BuiltinSerializersKt.getNullable(it)};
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
    while(loop) {
      int it = composite.decodeElementIndex(desc);
      switch (it) {
        case -1:
          loop = false;
          break;
        case 0:
          // An explicit null is accepted here and still sets the element's bit; the earlier arg0
          // is passed in as previousValue.
          arg0 = (String) composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, arg0);
          i |= 1;
          break;
        case 1:
          arg1 = (String) composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, arg1);
          i |= 2;
          break;
        default:
          // Only indices 0 and 1 exist; any other index ends decoding with UnknownFieldException.
          throw new UnknownFieldException(it);
        }
    }
    composite.endStructure(desc);
    // i ranges from 0 to 3; for example, input holding only label gives i = 2, and arg0 stays
    // null.
    return new LinkEndDto(i, arg0, arg1, null);
  }
  @Override
  public final void serialize(Encoder encoder, Object value) {
    LinkEndDto end = (LinkEndDto) value;
    SerialDescriptor desc = descriptor;
    CompositeEncoder composite = encoder.beginStructure(desc);
    LinkEndDto.writeSelf(end, composite, desc);
    composite.endStructure(desc);
  }
  static {
    // INSTANCE is set before the descriptor is built because the descriptor references the
    // serializer; both elements are added as optional, so either may be missing.
    LinkEndDtoSerializer v = new LinkEndDtoSerializer();
    INSTANCE = v;
    PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.example.hams.data.link.LinkEndDto", v, 2);
    serialDescriptor.addElement("platform", true);
    serialDescriptor.addElement("label", true);
    descriptor = serialDescriptor;
  }
}
