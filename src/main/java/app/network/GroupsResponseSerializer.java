/*
 * Serializes GroupsResponse, whose only element, groups, is optional and holds a List. The
 * element's serializer is not fixed here; it is taken from GroupsResponse's cachedSerializers
 * array of Lazy values, which childSerializers and deserialize both read. Decoding stores the list
 * and a one-bit mask and passes both to GroupsResponse's mask constructor. Encoding delegates to
 * GroupsResponse.writeSelf$app_release between beginStructure and endStructure.
 */
package app.network;

import java.util.List;
import kotlin.Lazy;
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

public final class GroupsResponseSerializer implements GeneratedSerializer<GroupsResponse> {
    public static final GroupsResponseSerializer INSTANCE = new GroupsResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        final PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.ixsator.hams.data.network.GroupsResponse", GroupsResponseSerializer.INSTANCE, 1);
        generatedDescriptor.addElement("groups", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // getValue creates the list serializer on first use and returns the same instance after
        // that.
        return new KSerializer[]{(KSerializer) GroupsResponse.get$cachedSerializers()[0].getValue()};
    }

    @Override
    public final GroupsResponse deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = GroupsResponseSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // The Lazy array is fetched once before the loop. The serializer itself is forced only
        // when a groups element is actually present.
        final Lazy[] value = GroupsResponse.get$cachedSerializers();
        boolean b = true;
        Object o = null;
        int n = 0;
        while (b) {
            final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    // Any index other than 0 or -1 is rejected.
                    throw new UnknownFieldException(decodeElementIndex);
                }
                o = beginStructure.decodeSerializableElement(descriptor, 0, (KSerializer) value[0].getValue(), o);
                // With a single element the mask is simply 1 once groups is seen. An absent groups
                // reaches the constructor as null with mask 0.
                n = 1;
            }
            else {
                b = false;
            }
        }
        beginStructure.endStructure(descriptor);
        return new GroupsResponse(n, (List)o, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return GroupsResponseSerializer.descriptor;
    }

    @Override
    public void serialize(final Encoder encoder, final GroupsResponse groupsResponse) {
        Intrinsics.checkNotNullParameter(groupsResponse, "value");
        final SerialDescriptor descriptor = GroupsResponseSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        GroupsResponse.writeSelf$app_release(groupsResponse, beginStructure, descriptor);
        beginStructure.endStructure(descriptor);
    }
}
