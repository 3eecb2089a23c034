/*
 * Converts AvatarRequest to and from kotlinx.serialization's structured form through one shared
 * descriptor with a single element, "avatar". The static block creates the singleton and the
 * descriptor together, and every method reuses that descriptor. deserialize walks the element
 * indices the decoder reports, collects the value and a presence mask, and passes both to
 * AvatarRequest's mask constructor. serialize opens a structure, lets AvatarRequest.write$Self
 * write the fields, then closes it.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AvatarRequestSerializer implements GeneratedSerializer {
    public static final AvatarRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AvatarRequestSerializer avatarRequestSerializer = new AvatarRequestSerializer();
        INSTANCE = avatarRequestSerializer;
        // The descriptor is given this serializer and an element count of 1. The false in
        // addElement marks "avatar" as a non-optional element.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.example.hams.data.network.AvatarRequest", avatarRequestSerializer, 1);
        generatedDescriptor.addElement("avatar", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        String avatar = null;
        int mask = 0;
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            // An index of -1 (CompositeDecoder.DECODE_DONE) ends the loop. With only one element,
            // any index other than 0 is rejected as unknown.
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                // The value is read as a nullable String, and the value read so far is passed in
                // as the previous one. Bit 0 of the mask is set once the element has been seen at
                // all, even when its value was null.
                avatar = (String) composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, avatar);
                mask = 1;
            }
        }
        composite.endStructure(serialDescriptor);
        // The trailing null fills the SerializationConstructorMarker slot of the mask constructor.
        return new AvatarRequest(mask, avatar, null);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Reports a nullable String child, matching the nullable read in deserialize.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AvatarRequest value2 = (AvatarRequest) value;
        Intrinsics.checkNotNullParameter(value2, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        AvatarRequest.write$Self(value2, composite, serialDescriptor);
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
