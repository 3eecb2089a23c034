/*
 * Converts GroupSearchResponse objects to and from kotlinx.serialization formats through a
 * three-element descriptor of group, joined and joinable, all optional. Decoding loops over
 * element indexes until -1, stores each value and sets its bit in a seen mask, then builds the
 * response from the mask and the values. Encoding hands the field writing to GroupSearchResponse's
 * writer inside one structure.
 */
package app.network;

import kotlin.jvm.internal.Intrinsics;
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

public final class GroupSearchResponseSerializer implements GeneratedSerializer {
  public static final GroupSearchResponseSerializer INSTANCE = new GroupSearchResponseSerializer();
  private static final SerialDescriptor descriptor;

  static {
    PluginGeneratedSerialDescriptor serialDescriptor =
        new PluginGeneratedSerialDescriptor("com.example.hams.data.network.GroupSearchResponse", INSTANCE, 3);
    serialDescriptor.addElement("group", true);
    serialDescriptor.addElement("joined", true);
    serialDescriptor.addElement("joinable", true);
    descriptor = serialDescriptor;
  }

  @java.lang.Override()
  public final KSerializer[] childSerializers() {
    KSerializer nullableGroup = BuiltinSerializersKt.getNullable(FoundGroupDtoSerializer.INSTANCE);
    // Slots follow descriptor order: group uses a nullable FoundGroupDto serializer, while joined
    // and joinable share the plain boolean serializer.
    KSerializer[] serializers = new KSerializer[3];
    serializers[0] = nullableGroup;
    serializers[2] = serializers[1] = BooleanSerializer.INSTANCE;
    return serializers;
  }

  @java.lang.Override()
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @java.lang.Override()
  public final java.lang.Object deserialize(Decoder decoder) {
    SerialDescriptor descriptor = GroupSearchResponseSerializer.descriptor;
    CompositeDecoder input = decoder.beginStructure(descriptor);
    // Bits 1, 2 and 4 mark group, joined and joinable; a payload with group and joinable gives 1 |
    // 4 = 5.
    int seen = 0;
    boolean joined = false;
    boolean joinable = false;
    // Stays null when group is absent or when it is sent as null, since the nullable serializer
    // accepts both.
    FoundGroupDto group = null;
    boolean reading = true;
    while (reading) {
      int index = input.decodeElementIndex(descriptor);
      switch (index) {
        case -1:
          reading = false;
          break;
        case 0:
          // The current group is passed as the old value to the nested decode.
          group = (FoundGroupDto) input.decodeNullableSerializableElement(descriptor, 0, FoundGroupDtoSerializer.INSTANCE, group);
          seen |= 1;
          break;
        case 1:
          joined = input.decodeBooleanElement(descriptor, 1);
          seen |= 2;
          break;
        case 2:
          joinable = input.decodeBooleanElement(descriptor, 2);
          seen |= 4;
          break;
        default:
          // Indices other than 0 to 2 stop decoding with an exception.
          throw new UnknownFieldException(index);
      }
    }
    input.endStructure(descriptor);
    // The trailing null fills the constructor's marker parameter.
    return new GroupSearchResponse(seen, group, joined, joinable, null);
  }

  @java.lang.Override()
  public final void serialize(Encoder encoder, java.lang.Object value) {
    GroupSearchResponse response = (GroupSearchResponse) value;
    Intrinsics.checkNotNullParameter(response, "value");
    SerialDescriptor descriptor = GroupSearchResponseSerializer.descriptor;
    CompositeEncoder output = encoder.beginStructure(descriptor);
    GroupSearchResponse.write$Self$app_release(response, output, descriptor);
    output.endStructure(descriptor);
  }
}
