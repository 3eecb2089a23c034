/*
 * Converts BlocksResponse values to and from a kotlinx.serialization structure with one optional
 * element, blocked, which holds a list. The serializer for that list is not built here. Both
 * childSerializers and deserialize read it from the lazy array that
 * BlocksResponse.getChildSerializers returns, so one definition serves both directions. Encoding
 * of the fields is handed to BlocksResponse.writeSelf, between beginStructure and endStructure.
 */
package app.network;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class BlocksResponseSerializer implements GeneratedSerializer {

    public static final BlocksResponseSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        BlocksResponseSerializer obj = new BlocksResponseSerializer();
        INSTANCE = obj;
        // The descriptor declares one element, and the true flag marks it optional.
        PluginGeneratedSerialDescriptor classDesc = new PluginGeneratedSerialDescriptor("com.ixsator.hams.data.network.BlocksResponse", obj, 1);
        classDesc.addElement("blocked", true);
        descriptor = classDesc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // getValue on the lazy entry creates the list serializer on first use and returns it.
        return new KSerializer[]{(KSerializer) BlocksResponse.getChildSerializers()[0].getValue()};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        BlocksResponse self = (BlocksResponse) value;
        Intrinsics.checkNotNullParameter(self, "value");
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        BlocksResponse.writeSelf(self, output, serialDesc);
        output.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        Lazy[] childSerializers = BlocksResponse.getChildSerializers();
        // seen0 is only the loop flag: 1 keeps reading, and 0 is set once the decoder reports the
        // end.
        int seen0 = 1;
        List blocked = null;
        // seen is the presence mask, and its only bit is 1, for blocked. It stays 0 when the input
        // has no blocked element.
        int seen = 0;
        while (seen0 != 0) {
            int index = input.decodeElementIndex(serialDesc);
            if (index == -1) {
                seen0 = 0;
            } else if (index != 0) {
                // Only index 0 is known, so any other index except -1 aborts decoding.
                throw new UnknownFieldException(index);
            } else {
                // blocked is passed as the previous value. If the key repeats, the decoder
                // receives the list read so far.
                blocked = (List) input.decodeSerializableElement(serialDesc, 0, (KSerializer) childSerializers[0].getValue(), blocked);
                seen = 1;
            }
        }
        input.endStructure(serialDesc);
        // The trailing null fills the serialization marker parameter of the decoding constructor.
        return new BlocksResponse(seen, blocked, null);
    }
}
