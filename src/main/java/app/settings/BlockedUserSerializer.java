/*
 * Converts BlockedUser to and from kotlinx.serialization's structured form, using one static
 * instance and one shared four-element descriptor. deserialize reads elements in whatever order
 * the decoder reports them and records which ones it saw in a bit mask. serialize opens a
 * structure and leaves the field writing to BlockedUser.writeSelf. The element order (id, name,
 * handle, avatar) must match both the decoding indices and childSerializers.
 */
package app.settings;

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

public final class BlockedUserSerializer implements GeneratedSerializer {
    public static final BlockedUserSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        BlockedUserSerializer instance = new BlockedUserSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.example.app.ui.settings.BlockedUser", instance, 4);
        // The false passed to addElement marks every element as not optional in the descriptor.
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("name", false);
        serialDescriptor.addElement("handle", false);
        serialDescriptor.addElement("avatar", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = BlockedUserSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        String id = null;
        String name = null;
        String handle = null;
        String avatar = null;
        int reading = 1;
        // i collects one bit per decoded element: 1 for id, 2 for name, 4 for handle and 8 for
        // avatar. A payload carrying id, name and handle but no avatar ends with i = 7.
        int i = 0;
        while (reading != 0) {
            int index = input.decodeElementIndex(descriptor);
            // -1 ends the loop; any index other than 0 to 3 throws UnknownFieldException.
            if (index == -1) {
                reading = 0;
                continue;
            }

            switch (index) {
                case 0:
                    i |= 1;
                    id = input.decodeStringElement(descriptor, 0);
                    break;
                case 1:
                    i |= 2;
                    name = input.decodeStringElement(descriptor, 1);
                    break;
                case 2:
                    i |= 4;
                    handle = input.decodeStringElement(descriptor, 2);
                    break;
                case 3:
                    // avatar is the only nullable element. Its current value is passed as the
                    // previous value, so a repeated index 3 hands the decoder the earlier result.
                    avatar = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, avatar);
                    i |= 8;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        // A field absent from the input reaches the constructor as null, with its bit clear in i;
        // the final null fills the constructor's last parameter.
        return new BlockedUser(i, id, name, handle, avatar, null);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One serializer per element in index order; only avatar is wrapped with getNullable,
        // matching decodeNullableSerializableElement in deserialize.
        return new KSerializer[] {stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer) };
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        BlockedUser user = (BlockedUser) value;
        Intrinsics.checkNotNullParameter(user, "value");
        SerialDescriptor descriptor = BlockedUserSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // writeSelf decides which elements are written; this method only brackets it with
        // beginStructure and endStructure on the same descriptor.
        BlockedUser.writeSelf(user, output, descriptor);
        output.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
