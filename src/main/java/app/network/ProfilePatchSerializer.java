/*
 * Reads and writes ProfilePatch values as three optional, nullable elements: name, handle and
 * requestMode. Decoding walks element indexes in input order, stores each value in a local and
 * sets a seen bit per element. Because an explicit null still sets its bit, seen lets ProfilePatch
 * tell a field sent as null from a field left out. Encoding hands the field logic to
 * ProfilePatch.write$Self between beginStructure and endStructure.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

public final class ProfilePatchSerializer implements GeneratedSerializer {
    public static final ProfilePatchSerializer INSTANCE = new ProfilePatchSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Positions 0 and 1 are nullable strings and position 2 is a nullable Boolean. The order
        // must match the descriptor.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ProfilePatchSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // Bits 1, 2 and 4 mark name, handle and requestMode. Example: input with only handle and
        // requestMode gives seen 6.
        int seen = 0;
        String name = null;
        String handle = null;
        // A boxed Boolean, so null can stand for an absent or explicitly null value, separate from
        // true and false.
        Boolean requestMode = null;
        boolean isEncodingMissing = true;

        while(isEncodingMissing) {
            int decodeElementIndex = input.decodeElementIndex(descriptor);
            switch (decodeElementIndex) {
                // -1 is the decoder's done marker and ends the loop.
                case -1:
                    isEncodingMissing = false;
                    break;
                case 0:
                    // Example: a name element sent as null leaves name null but sets bit 1, while
                    // no name element leaves both null and bit 1 clear.
                    name = (String)input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, name);
                    seen |= 1;
                    break;
                case 1:
                    handle = (String)input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, handle);
                    seen |= 2;
                    break;
                case 2:
                    requestMode = (Boolean)input.decodeNullableSerializableElement(descriptor, 2, BooleanSerializer.INSTANCE, requestMode);
                    seen |= 4;
                    break;
                default:
                    // Any index outside 0 to 2 aborts decoding with an exception.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }

        input.endStructure(descriptor);
        // The raw seen mask is passed on with the three values, so the patch keeps which elements
        // the input carried.
        return new ProfilePatch(seen, name, handle, requestMode, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        ProfilePatch value = (ProfilePatch) o;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor = ProfilePatchSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        ProfilePatch.write$Self(value, output, descriptor);
        output.endStructure(descriptor);
    }

    static {
        PluginGeneratedSerialDescriptor pluginClassDescriptor = new PluginGeneratedSerialDescriptor("com.ixsator.hams.data.network.ProfilePatch", INSTANCE, 3);
        // The true flag marks each element optional, so an empty structure is a valid patch
        // description.
        pluginClassDescriptor.addElement("name", true);
        pluginClassDescriptor.addElement("handle", true);
        pluginClassDescriptor.addElement("requestMode", true);
        descriptor = pluginClassDescriptor;
    }
}
