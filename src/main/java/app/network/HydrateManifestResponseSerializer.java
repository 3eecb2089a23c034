/*
 * Converts a hydration manifest between its encoded form and HydrateManifestResponse. It has six
 * optional elements: a conversation list, a hydration time string, a group list, two group time
 * strings and a frozen flag. The list serializers come from HydrateManifestResponse's shared lazy
 * array, so childSerializers and deserialize resolve the same instances. deserialize collects
 * whatever elements arrive into locals, ORs one bit per element into a mask and passes the mask to
 * the HydrateManifestResponse constructor. serialize delegates field writing to
 * HydrateManifestResponse.writeSelf.
 */
package app.network;

import java.util.List;
import kotlin.Lazy;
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

public final class HydrateManifestResponseSerializer implements GeneratedSerializer {
  public static final HydrateManifestResponseSerializer INSTANCE = new HydrateManifestResponseSerializer();

  private static final SerialDescriptor descriptor;

  static {
    // Every element is added as optional, so a payload missing any of them, even an empty object,
    // still gets through this loop.
    PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.example.hams.data.network.HydrateManifestResponse", INSTANCE, 6);
    serialDesc.addElement("conversations", true);
    serialDesc.addElement("hydratedAt", true);
    serialDesc.addElement("groups", true);
    serialDesc.addElement("groupsAsOf", true);
    serialDesc.addElement("groupsHydratedAt", true);
    serialDesc.addElement("frozen", true);
    descriptor = serialDesc;
  }

  @Override
  public final KSerializer[] childSerializers() {
    Lazy[] serializers = HydrateManifestResponse.getChildSerializers();
    // Entries follow descriptor order. Element 0 uses the lazy serializer at slot 0 without
    // nullability, and element 2 wraps slot 2 as nullable. The three time elements are nullable
    // strings, and frozen is a plain boolean.
    return new KSerializer[] {(KSerializer) serializers[0].getValue(), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) serializers[2].getValue()), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE};
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    String groupsAsOf;
    String groupsHydratedAt;
    String hydratedAt;
    boolean frozen;
    List conversations;
    int bitMask;
    SerialDescriptor descriptor2 = descriptor;
    CompositeDecoder composite = decoder.beginStructure(descriptor2);
    // Fetched once, so every list element reuses the same lazily created serializer instead of
    // resolving it again per element.
    Lazy[] serializers = HydrateManifestResponse.getChildSerializers();
    int done = 1;
    String hydratedAt2 = null;
    boolean frozen2 = false;
    List conversations2 = null;
    String groupsHydratedAt2 = null;
    String groupsAsOf2 = null;
    List groups = null;
    int bitMask2 = 0;
    while (true) {
      if (done == 0) {
        // The structure is closed here, inside the loop, only after the decoder signals -1. The
        // loop exits right after, so endStructure runs once.
        composite.endStructure(descriptor2);
        hydratedAt = hydratedAt2;
        conversations = conversations2;
        bitMask = bitMask2;
        groupsHydratedAt = groupsHydratedAt2;
        groupsAsOf = groupsAsOf2;
        frozen = frozen2;
        break;
      }
      int index = composite.decodeElementIndex(descriptor2);
      // Each case sets its element's bit: conversations 1, hydratedAt 2, groups 4, groupsAsOf 8,
      // groupsHydratedAt 16, frozen 32. For a payload holding only conversations and frozen, the
      // mask ends as 1 | 32 = 33.
      switch (index) {
        case -1:
          done = 0;
          continue;
        case 0:
          // The list decoded so far is passed back as the old value, so a repeated key is decoded
          // with the earlier list available to the decoder.
          conversations2 = (List) composite.decodeSerializableElement(descriptor2, 0, (KSerializer) serializers[0].getValue(), conversations2);
          bitMask2 |= 1;
          continue;
        case 1:
          hydratedAt2 = (String) composite.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, hydratedAt2);
          bitMask2 |= 2;
          continue;
        case 2:
          groups = (List) composite.decodeNullableSerializableElement(descriptor2, 2, (KSerializer) serializers[2].getValue(), groups);
          bitMask2 |= 4;
          continue;
        case 3:
          groupsAsOf2 = (String) composite.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, groupsAsOf2);
          bitMask2 |= 8;
          continue;
        case 4:
          groupsHydratedAt2 = (String) composite.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, groupsHydratedAt2);
          bitMask2 |= 16;
          continue;
        case 5:
          frozen2 = composite.decodeBooleanElement(descriptor2, 5);
          bitMask2 |= 32;
          continue;
        default:
          throw new UnknownFieldException(index);
      }
    }
    // groups is passed directly because it has no separate final copy. Absent elements reach the
    // constructor as null or false, with their bits clear in the mask.
    return new HydrateManifestResponse(bitMask, conversations, hydratedAt, groups, groupsAsOf, groupsHydratedAt, frozen, null);
  }

  @Override
  public final void serialize(Encoder encoder, Object obj) {
    SerialDescriptor descriptor2 = descriptor;
    CompositeEncoder output = encoder.beginStructure(descriptor2);
    HydrateManifestResponse.writeSelf((HydrateManifestResponse) obj, output, descriptor2);
    output.endStructure(descriptor2);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }
}
