/*
 * Converts ContactUserDto objects to and from kotlinx.serialization encoders and decoders, using
 * one shared instance and one seven-element descriptor built in the static block. deserialize
 * reads elements in whatever order the decoder reports them, records each one in a bit mask, and
 * hands the values and the mask to ContactUserDto's decode constructor. serialize leaves field
 * writing to ContactUserDto.writeSelf between beginStructure and endStructure. childSerializers
 * lists one serializer per element in descriptor index order, so the three plain strings come
 * first and the four nullable strings after.
 */
package app.network;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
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

public final class ContactUserDtoSerializer implements GeneratedSerializer {
    public static final ContactUserDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ContactUserDtoSerializer contactUserDtoSerializer = new ContactUserDtoSerializer();
        INSTANCE = contactUserDtoSerializer;
        // The descriptor receives this serializer and an element count of 7. The addElement calls
        // below fix indexes 0 to 6 by their order, and both the switch in deserialize and the
        // array in childSerializers depend on that order.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.example.hams.data.network.ContactUserDto", contactUserDtoSerializer, 7);
        // The boolean marks an element as optional: id, handle and name are required (false),
        // while bio, avatar, joinedAt and verified may be absent (true).
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("handle", false);
        serialDescriptor.addElement("name", false);
        serialDescriptor.addElement("bio", true);
        serialDescriptor.addElement("avatar", true);
        serialDescriptor.addElement("joinedAt", true);
        serialDescriptor.addElement("verified", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor2);
        boolean reading = true;
        // one bit per element that was present in the input
        int seen = 0;
        // Every value starts as null, so an element missing from the input stays null and its bit
        // in seen stays clear.
        String id = null;
        String handle = null;
        String name = null;
        String bio = null;
        String avatar = null;
        String joinedAt = null;
        String verified = null;
        while (reading) {
            int index = composite.decodeElementIndex(descriptor2);
            // Index -1 ends the loop. Anything outside 0 to 6 reaches default and throws UnknownFieldException.
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = composite.decodeStringElement(descriptor2, 0);
                    // Index n sets bit 1 << n, so id sets 1 and verified (index 6) sets 64. For
                    // input with only id, handle and name, seen ends as 1 | 2 | 4 = 7.
                    seen |= 1;
                    break;
                case 1:
                    handle = composite.decodeStringElement(descriptor2, 1);
                    seen |= 2;
                    break;
                case 2:
                    name = composite.decodeStringElement(descriptor2, 2);
                    seen |= 4;
                    break;
                case 3:
                    // The value read so far is passed as the previous value, so a repeated key
                    // gives the decoder what was decoded before.
                    bio = (String) composite.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, bio);
                    seen |= 8;
                    break;
                case 4:
                    avatar = (String) composite.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, avatar);
                    seen |= 16;
                    break;
                case 5:
                    joinedAt = (String) composite.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, joinedAt);
                    seen |= 32;
                    break;
                case 6:
                    verified = (String) composite.decodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, verified);
                    seen |= 64;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // endStructure must run after the loop so the decoder can finish the object before the
        // result is built.
        composite.endStructure(descriptor2);
        // The trailing null fills the SerializationConstructorMarker parameter, which selects the
        // decode constructor.
        return new ContactUserDto(seen, id, handle, name, bio, avatar, joinedAt, verified, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        ContactUserDto value = (ContactUserDto) o;
        // A null value passes the cast and is rejected here. A value of any other type has already
        // failed at the cast.
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor2);
        ContactUserDto.writeSelf(value, composite, descriptor2);
        composite.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Entry order must match the descriptor indexes: plain StringSerializer for id, handle and
        // name, then the nullable wrapper for bio, avatar, joinedAt and verified.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }
}
