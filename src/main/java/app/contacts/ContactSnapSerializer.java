/*
 * Reads and writes ContactSnap through kotlinx.serialization, using one shared instance and one
 * descriptor built at class load. The descriptor's nine element positions are the indices used by
 * deserialize, by ContactSnap.write$Self and by the presence mask bits, so reordering one means
 * changing all of them. deserialize collects values and a mask, then leaves required-field checks
 * to the ContactSnap mask constructor. serialize delegates field writing to write$Self between
 * beginStructure and endStructure.
 */
package app.contacts;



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
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class ContactSnapSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final ContactSnapSerializer INSTANCE;

    static {
        ContactSnapSerializer contactSnapSerializer = new ContactSnapSerializer();
        INSTANCE = contactSnapSerializer;
        // Nine is the element count and must equal the number of addElement calls below.
        PluginGeneratedSerialDescriptor generatedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.ixsator.hams.data.contacts.ContactSnap", contactSnapSerializer, 9);
        // The second argument marks an element optional. It is false only for id, handle, name and
        // conversationId, matching the bits the mask constructor demands.
        generatedSerialDescriptor.addElement("id", false);
        generatedSerialDescriptor.addElement("handle", false);
        generatedSerialDescriptor.addElement("name", false);
        generatedSerialDescriptor.addElement("nickname", true);
        generatedSerialDescriptor.addElement("bio", true);
        generatedSerialDescriptor.addElement("avatar", true);
        generatedSerialDescriptor.addElement("conversationId", false);
        generatedSerialDescriptor.addElement("joinedAt", true);
        generatedSerialDescriptor.addElement("verified", true);
        descriptor = generatedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ContactSnapSerializer.descriptor;
        CompositeDecoder structuredDecoder = decoder.beginStructure(descriptor);
        // Bit 1 << index is set for each element seen, so a payload with only the four required
        // fields ends with mask 1 + 2 + 4 + 64 = 71.
        int mask = 0;
        String id = null;
        String handle = null;
        String name = null;
        String nickname = null;
        String bio = null;
        String avatar = null;
        String conversationId = null;
        String joinedAt = null;
        String verified = null;
        boolean reading = true;
        while (reading) {
            int index = structuredDecoder.decodeElementIndex(descriptor);
            switch (index) {
                // An index of -1 is the decoder's signal that no elements remain, ending the loop.
                case -1:
                    reading = false;
                    break;
                // A repeated element overwrites the earlier value, and because its bit is already
                // set the mask is unchanged.
                case 0:
                    id = structuredDecoder.decodeStringElement(descriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    handle = structuredDecoder.decodeStringElement(descriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    name = structuredDecoder.decodeStringElement(descriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    // The current value is passed as the previous one; an explicit null is
                    // accepted and still sets the bit.
                    nickname = (String) structuredDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, nickname);
                    mask |= 8;
                    break;
                case 4:
                    bio = (String) structuredDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, bio);
                    mask |= 16;
                    break;
                case 5:
                    avatar = (String) structuredDecoder.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, avatar);
                    mask |= 32;
                    break;
                case 6:
                    conversationId = structuredDecoder.decodeStringElement(descriptor, 6);
                    mask |= 64;
                    break;
                case 7:
                    joinedAt = (String) structuredDecoder.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, joinedAt);
                    mask |= 128;
                    break;
                case 8:
                    verified = (String) structuredDecoder.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, verified);
                    mask |= 256;
                    break;
                // An index outside 0 to 8 fails the whole decode with UnknownFieldException.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        structuredDecoder.endStructure(descriptor);
        // Missing required fields surface here, when the mask constructor finds any of bits 1, 2,
        // 4 or 64 clear.
        return new ContactSnap(mask, id, handle, name, nickname, bio, avatar, conversationId, joinedAt, verified, null);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order mirrors the descriptor, and optional elements get nullable wrappers of the
        // string serializer.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ContactSnap contactSnap = (ContactSnap) obj;
        // The cast fails for an argument that is not a ContactSnap, and a null value is rejected
        // by the check.
        Intrinsics.checkNotNullParameter(contactSnap, "value");
        SerialDescriptor descriptor = ContactSnapSerializer.descriptor;
        CompositeEncoder structuredEncoder = encoder.beginStructure(descriptor);
        ContactSnap.write$Self(contactSnap, structuredEncoder, descriptor);
        structuredEncoder.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
