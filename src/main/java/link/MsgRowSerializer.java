/*
 * Encodes and decodes MsgRow under the element names kind, sender, conversation, sentAt,
 * deliveredAt, attributes and event. By index, these hold MsgRow's fields checksum, source,
 * channel, attachment, extra, headers and payload. The shared instance, the map serializer for
 * attributes and the descriptor are static. deserialize reads elements in any order into locals
 * plus a seen bitmask that MsgRow's decoding constructor checks, and serialize defers to
 * MsgRow.writeSelf.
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
import kotlinx.serialization.json.JsonElementSerializer;

/**
 * Reads and writes MsgRow: kind, sender, conversation and sentAt as strings, the optional
 * deliveredAt and attributes (a map of string lists), and the event as raw JSON.
 */
public final class MsgRowSerializer implements GeneratedSerializer {
  public static final MsgRowSerializer INSTANCE;
  /**
   * Set before the static block at the end of the class runs, since Java runs static initializers
   * in text order. MsgRow.writeSelf also uses this field, so both directions share one serializer
   * for maps of strings to string lists.
   */
  static final KSerializer headersSerializer = BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE));
  private static final SerialDescriptor descriptor;

  @Override
  public final KSerializer[] childSerializers() {
    StringSerializer it = StringSerializer.INSTANCE;
    // The order must match descriptor indexes 0 to 6.
    return new KSerializer[]{it, it, it, it, BuiltinSerializersKt.getNullable(it), BuiltinSerializersKt.getNullable(headersSerializer), JsonElementSerializer.INSTANCE};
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
    int seen = 0;
    String kind = null;
    String sender = null;
    String conversation = null;
    String sentAt = null;
    // The nullable and JSON elements are held as Object and cast when MsgRow is built; each is
    // passed back as the previous value to its decode call.
    Object deliveredAt = null;
    Object attributes = null;
    Object event = null;
    // Bit n of seen records that element n was read; the constructor checks the required ones.
    while (loop) {
      int index = composite.decodeElementIndex(desc);
      switch (index) {
        case -1:
          loop = false;
          break;
        case 0:
          kind = composite.decodeStringElement(desc, 0);
          seen |= 1;
          break;
        case 1:
          sender = composite.decodeStringElement(desc, 1);
          seen |= 2;
          break;
        case 2:
          conversation = composite.decodeStringElement(desc, 2);
          seen |= 4;
          break;
        case 3:
          sentAt = composite.decodeStringElement(desc, 3);
          seen |= 8;
          break;
        case 4:
          deliveredAt = composite.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, deliveredAt);
          seen |= 16;
          break;
        case 5:
          attributes = composite.decodeNullableSerializableElement(desc, 5, headersSerializer, attributes);
          seen |= 32;
          break;
        case 6:
          event = composite.decodeSerializableElement(desc, 6, JsonElementSerializer.INSTANCE, event);
          seen |= 64;
          break;
        default:
          // Any index other than -1 and 0 to 6 aborts decoding instead of being skipped.
          throw new UnknownFieldException(index);
      }
    }
    composite.endStructure(desc);
    // Example: input lacking attributes leaves bit 32 clear, so attributes is null here and the
    // constructor stores null for headers. Input lacking event throws for the missing field.
    return new MsgRow(seen, kind, sender, conversation, sentAt, (String) deliveredAt, (java.util.Map) attributes, (kotlinx.serialization.json.JsonElement) event, null);
  }

  @Override
  public final void serialize(Encoder encoder, Object value) {
    MsgRow row = (MsgRow) value;
    SerialDescriptor desc = descriptor;
    CompositeEncoder composite = encoder.beginStructure(desc);
    MsgRow.writeSelf(row, composite, desc);
    composite.endStructure(desc);
  }

  static {
    MsgRowSerializer serializer = new MsgRowSerializer();
    INSTANCE = serializer;
    // Seven elements. The required and optional flags below must agree with the mask 79 in
    // MsgRow's decoding constructor and with writeSelf's conditional writes for indices 4 and 5.
    PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.ixsator.hams.data.link.LinkBundle.MsgRow", serializer, 7);
    generated.addElement("kind", false);
    generated.addElement("sender", false);
    generated.addElement("conversation", false);
    generated.addElement("sentAt", false);
    generated.addElement("deliveredAt", true);
    generated.addElement("attributes", true);
    generated.addElement("event", false);
    descriptor = generated;
  }
}
