/*
 * Encodes and decodes ClaimLinkResponse through kotlinx.serialization, using one shared serializer
 * instance and a fixed five-element descriptor. The static block builds that descriptor, and its
 * element indices 0 to 4 line up with childSerializers and with the cases in deserialize.
 * deserialize collects fields in whatever order the decoder reports them and records each field it
 * sees as a bit. It then hands the mask to the ClaimLinkResponse constructor. serialize leaves the
 * field writing to ClaimLinkResponse.writeSelf, called between beginStructure and endStructure.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ClaimLinkResponseSerializer implements GeneratedSerializer {
  public static final ClaimLinkResponseSerializer INSTANCE;
  private static final SerialDescriptor descriptor;
  @Override
  public final KSerializer[] childSerializers() {
    StringSerializer it = StringSerializer.INSTANCE;
    KSerializer nullableString = BuiltinSerializersKt.getNullable(it);
    // The order must match the descriptor indices: mode and role as String, noHistory as Boolean,
    // display through LinkEndDtoSerializer, and expiresAt as a nullable String.
    return new KSerializer[]{it, it, BooleanSerializer.INSTANCE, LinkEndDtoSerializer.INSTANCE, nullableString};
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
    boolean arg2 = false;
    LinkEndDto arg3 = null;
    String arg4 = null;
    while(loop) {
      // Returns the next element index present in the input, or -1 once the structure ends;
      // elements missing from the input are never visited, so their locals keep the defaults set
      // above.
      int it = composite.decodeElementIndex(desc);
      switch (it) {
        case -1:
          loop = false;
          break;
        case 0:
          arg0 = composite.decodeStringElement(desc, 0);
          // Bit k of i marks element k as read; for example, input holding only mode and role
          // yields i = 3.
          i |= 1;
          break;
        case 1:
          arg1 = composite.decodeStringElement(desc, 1);
          i |= 2;
          break;
        case 2:
          arg2 = composite.decodeBooleanElement(desc, 2);
          i |= 4;
          break;
        case 3:
          // The value read so far is passed as previousValue, which the decoder receives if the
          // same element appears again.
          arg3 = (LinkEndDto) composite.decodeSerializableElement(desc, 3, LinkEndDtoSerializer.INSTANCE, arg3);
          i |= 8;
          break;
        case 4:
          arg4 = (String) composite.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, arg4);
          i |= 16;
          break;
        default:
          // Any index outside -1 to 4 is not part of this descriptor and ends decoding with an
          // exception.
          throw new UnknownFieldException(it);
        }
    }
    // endStructure must run after the loop, so the decoder finishes the structure before the
    // object is built.
    composite.endStructure(desc);
    return new ClaimLinkResponse(i, arg0, arg1, arg2, arg3, arg4, null);
  }
  @Override
  public final void serialize(Encoder encoder, Object value) {
    ClaimLinkResponse response = (ClaimLinkResponse) value;
    SerialDescriptor desc = descriptor;
    CompositeEncoder composite = encoder.beginStructure(desc);
    ClaimLinkResponse.writeSelf(response, composite, desc);
    composite.endStructure(desc);
  }
  static {
    ClaimLinkResponseSerializer v = new ClaimLinkResponseSerializer();
    INSTANCE = v;
    // INSTANCE is set first because the descriptor keeps a reference to this serializer; the
    // string is the serial name and 5 is the element count.
    PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.example.hams.data.link.ClaimLinkResponse", v, 5);
    serialDescriptor.addElement("mode", false);
    serialDescriptor.addElement("role", false);
    // The second argument marks an element optional: mode and role are required, while noHistory,
    // display and expiresAt may be missing from the input.
    serialDescriptor.addElement("noHistory", true);
    serialDescriptor.addElement("display", true);
    serialDescriptor.addElement("expiresAt", true);
    descriptor = serialDescriptor;
  }
}
