/*
 * Encodes and decodes CreateGroupRequest through one shared serializer instance and a
 * three-element descriptor: name and description are required, and avatar is optional. Decoding
 * loops over the element indices the decoder reports, stores each value and sets one mask bit per
 * element. It then passes values and mask to CreateGroupRequest's mask constructor. Encoding
 * delegates element writing to CreateGroupRequest.writeSelf$app_release inside a
 * beginStructure/endStructure pair.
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

public final class CreateGroupRequestSerializer implements GeneratedSerializer<CreateGroupRequest> {
    public static final CreateGroupRequestSerializer INSTANCE = new CreateGroupRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        final PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.ixsator.hams.data.network.CreateGroupRequest", CreateGroupRequestSerializer.INSTANCE, 3);
        generatedDescriptor.addElement("name", false);
        generatedDescriptor.addElement("description", false);
        generatedDescriptor.addElement("avatar", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // name and description share the plain String serializer; only avatar, in slot 2, is
        // wrapped to accept null.
        final StringSerializer instance = StringSerializer.INSTANCE;
        final KSerializer[] array = new KSerializer[3];
        array[0] = instance;
        array[1] = instance;
        array[2] = BuiltinSerializersKt.getNullable(instance);
        return array;
    }

    @Override
    public final CreateGroupRequest deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = CreateGroupRequestSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        boolean b = true;
        Object o = null;
        Object o2 = null;
        Object o3 = null;
        // Mask bits are 0x1 for name, 0x2 for description and 0x4 for avatar; a body with only
        // name and description gives 0x3.
        int n = 0;
        while (b) {
            final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            // The nested checks act as a switch on the index. -1 ends the loop, and any index
            // above 2 raises UnknownFieldException.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                        // o3 is passed back as the previous avatar value in case the element
                        // repeats.
                        o3 = beginStructure.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, o3);
                        n |= 0x4;
                    }
                    else {
                        o2 = beginStructure.decodeStringElement(descriptor, 1);
                        n |= 0x2;
                    }
                }
                else {
                    o = beginStructure.decodeStringElement(descriptor, 0);
                    n |= 0x1;
                }
            }
            else {
                b = false;
            }
        }
        beginStructure.endStructure(descriptor);
        // Missing elements arrive as null with their mask bits clear; the trailing null fills the
        // marker parameter that selects this constructor.
        return new CreateGroupRequest(n, (String)o, (String)o2, (String)o3, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return CreateGroupRequestSerializer.descriptor;
    }

    @Override
    public void serialize(final Encoder encoder, final CreateGroupRequest createGroupRequest) {
        // Rejects a null request before the encoder opens a structure.
        Intrinsics.checkNotNullParameter(createGroupRequest, "value");
        final SerialDescriptor descriptor = CreateGroupRequestSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        CreateGroupRequest.writeSelf$app_release(createGroupRequest, beginStructure, descriptor);
        beginStructure.endStructure(descriptor);
    }
}
