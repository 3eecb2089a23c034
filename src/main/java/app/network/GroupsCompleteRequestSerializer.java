/*
 * Reads and writes GroupsCompleteRequest through a shared INSTANCE and a two-element descriptor.
 * Element 0 is asOf and is required; element 1 is scope and is marked optional. deserialize loops
 * over the element indexes the decoder reports, stores each string and sets its bit in seenFields.
 * It then passes both values and the mask to GroupsCompleteRequest's decoding constructor.
 * serialize wraps GroupsCompleteRequest.writeSelf in beginStructure and endStructure.
 */
package app.network;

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
import kotlin.jvm.internal.Intrinsics;

public final class GroupsCompleteRequestSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final GroupsCompleteRequestSerializer INSTANCE = new GroupsCompleteRequestSerializer();

    static {
        // Runs after INSTANCE is assigned, since static initializers run in source order. The
        // second addElement argument, true, marks scope as optional in the descriptor.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.ixsator.hams.data.network.GroupsCompleteRequest", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("asOf", false);
        pluginGeneratedSerialDescriptor.addElement("scope", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Both elements are plain strings, index 0 first and then index 1.
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean decoding = true;
        // seenFields gets 1 for asOf and 2 for scope; an input with only scope gives 2 and leaves
        // asOf null.
        int seenFields = 0;
        String asOf = null;
        String scope = null;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 means the decoder has no more elements.
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                asOf = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                seenFields |= 1;
            } else {
                // Any index other than 0 or 1 throws UnknownFieldException instead of being
                // skipped.
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }
                scope = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                seenFields |= 2;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // No presence check happens here; the mask goes to the constructor unchanged, and the
        // trailing null fills the marker parameter.
        return new GroupsCompleteRequest(seenFields, asOf, scope, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        GroupsCompleteRequest groupsCompleteRequest = (GroupsCompleteRequest) value;
        Intrinsics.checkNotNullParameter(groupsCompleteRequest, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        GroupsCompleteRequest.writeSelf(groupsCompleteRequest, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
