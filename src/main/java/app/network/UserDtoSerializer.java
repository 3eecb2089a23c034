/*
 * Converts a user record with eight string elements between its encoded form and UserDto. id,
 * handle and name are required plain strings; bio, avatar, lastSeenAt, joinedAt and verified are
 * optional and accept null. deserialize collects elements in whatever order they arrive and ORs
 * one bit per element into a mask. It passes that mask with all eight values to UserDto's
 * mask-taking constructor. serialize delegates field writing to UserDto.writeSelf.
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
import kotlinx.serialization.internal.StringSerializer;

public final class UserDtoSerializer implements GeneratedSerializer {
  public static final UserDtoSerializer INSTANCE = new UserDtoSerializer();

  private static final SerialDescriptor descriptor;

  static {
    // Element order here fixes the indexes used in deserialize, the entry order in
    // childSerializers and the bit each element sets.
    PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.example.hams.data.network.UserDto", INSTANCE, 8);
    serialDesc.addElement("id", false);
    serialDesc.addElement("handle", false);
    serialDesc.addElement("name", false);
    serialDesc.addElement("bio", true);
    serialDesc.addElement("avatar", true);
    serialDesc.addElement("lastSeenAt", true);
    serialDesc.addElement("joinedAt", true);
    serialDesc.addElement("verified", true);
    descriptor = serialDesc;
  }

  @Override
  public final KSerializer[] childSerializers() {
    StringSerializer stringSerializer = StringSerializer.INSTANCE;
    // The first three entries are plain strings for the required elements. The last five are
    // nullable string wrappers, and verified is one of them.
    return new KSerializer[] {stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    SerialDescriptor descriptor2 = descriptor;
    CompositeDecoder composite = decoder.beginStructure(descriptor2);
    int done = 1;
    int bitMask2 = 0;
    String id2 = null;
    String handle2 = null;
    String name2 = null;
    String bio2 = null;
    String avatar2 = null;
    String lastSeenAt2 = null;
    String joinedAt2 = null;
    String verified2 = null;
    // Runs until the decoder returns -1; each case continues straight back to this test.
    while (done != 0) {
      int index = composite.decodeElementIndex(descriptor2);
      // Bits double with the index: id 1, handle 2, name 4, bio 8, avatar 16, lastSeenAt 32,
      // joinedAt 64, verified 128. A payload with id, handle, name and avatar ends with mask 1 + 2
      // + 4 + 16 = 23.
      switch (index) {
        case -1:
          done = 0;
          continue;
        case 0:
          // The required elements are read with the plain string decode, not the nullable path
          // used for the five optional elements below.
          id2 = composite.decodeStringElement(descriptor2, 0);
          bitMask2 |= 1;
          continue;
        case 1:
          handle2 = composite.decodeStringElement(descriptor2, 1);
          bitMask2 |= 2;
          continue;
        case 2:
          name2 = composite.decodeStringElement(descriptor2, 2);
          bitMask2 |= 4;
          continue;
        case 3:
          // The current value is passed as the old value, so a repeated key still decodes, and the
          // nullable path can store an explicit null.
          bio2 = (String) composite.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, bio2);
          bitMask2 |= 8;
          continue;
        case 4:
          avatar2 = (String) composite.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, avatar2);
          bitMask2 |= 16;
          continue;
        case 5:
          lastSeenAt2 = (String) composite.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, lastSeenAt2);
          bitMask2 |= 32;
          continue;
        case 6:
          joinedAt2 = (String) composite.decodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, joinedAt2);
          bitMask2 |= 64;
          continue;
        case 7:
          verified2 = (String) composite.decodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, verified2);
          bitMask2 |= 128;
          continue;
        default:
          throw new UnknownFieldException(index);
      }
    }
    composite.endStructure(descriptor2);
    // An absent optional element and an explicit null both arrive as null. Only the bit in the
    // mask, clear for absent, lets the UserDto constructor tell them apart.
    return new UserDto(bitMask2, id2, handle2, name2, bio2, avatar2, lastSeenAt2, joinedAt2, verified2, null);
  }

  @Override
  public final void serialize(Encoder encoder, Object obj) {
    SerialDescriptor descriptor2 = descriptor;
    CompositeEncoder output = encoder.beginStructure(descriptor2);
    UserDto.writeSelf((UserDto) obj, output, descriptor2);
    output.endStructure(descriptor2);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }
}
