/*
 * Converts OpenRelayMediaResponse to and from the structured encoding with four elements: id and
 * chunks are marked required, while kind and chunkSize are optional and nullable. deserialize
 * collects each element into a local, sets that element's bit in seenMask, and passes the mask and
 * all four values to the OpenRelayMediaResponse mask constructor, which decides how to handle
 * missing elements. serialize delegates to OpenRelayMediaResponse.write$Self inside a single
 * structure.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class OpenRelayMediaResponseSerializer implements GeneratedSerializer {
    public static final OpenRelayMediaResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        OpenRelayMediaResponseSerializer openRelayMediaResponseSerializer = new OpenRelayMediaResponseSerializer();
        INSTANCE = openRelayMediaResponseSerializer;
        PluginGeneratedSerialDescriptor classDesc = new PluginGeneratedSerialDescriptor("com.example.hams.data.network.OpenRelayMediaResponse", openRelayMediaResponseSerializer, 4);
        // The element order here fixes the indices used by deserialize and childSerializers: 0 is
        // id, 1 is kind, 2 is chunks and 3 is chunkSize. true marks an element as optional.
        classDesc.addElement("id", false);
        classDesc.addElement("kind", true);
        classDesc.addElement("chunks", false);
        classDesc.addElement("chunkSize", true);
        descriptor = classDesc;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(desc);
        int seenMask = 0;
        // The locals start at 0 or null. seenMask, not these values, tells whether an element
        // arrived, so a decoded 0 for chunks is set apart from an absent one only by bit 4.
        int chunks = 0;
        String id = null;
        String kind = null;
        Integer chunkSize = null;
        boolean next = true;
        while (next) {
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                next = false;
            } else if (index == 0) {
                id = input.decodeStringElement(desc, 0);
                seenMask |= 1;
            } else if (index == 1) {
                kind = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, kind);
                seenMask |= 2;
            } else if (index == 2) {
                chunks = input.decodeIntElement(desc, 2);
                seenMask |= 4;
            } else {
                // Any index outside 0 to 3 raises UnknownFieldException carrying that index.
                if (index != 3) {
                    throw new UnknownFieldException(index);
                }
                // chunkSize is boxed as an Integer so that an explicit null can be decoded.
                chunkSize = (Integer) input.decodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, chunkSize);
                seenMask |= 8;
            }
        }
        input.endStructure(desc);
        // Input with only id and chunks gives seenMask 5 (1|4), which leaves kind and chunkSize
        // null.
        return new OpenRelayMediaResponse(seenMask, id, kind, chunks, chunkSize, null);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order matches the element indices. kind and chunkSize get nullable wrappers,
        // matching their nullable decode calls.
        KSerializer nullableString = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        return new KSerializer[]{StringSerializer.INSTANCE, nullableString, intSerializer, BuiltinSerializersKt.getNullable(intSerializer)};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        OpenRelayMediaResponse openRelayMediaResponse = (OpenRelayMediaResponse) obj;
        Intrinsics.checkNotNullParameter(openRelayMediaResponse, "value");
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        OpenRelayMediaResponse.write$Self(openRelayMediaResponse, output, desc);
        output.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
