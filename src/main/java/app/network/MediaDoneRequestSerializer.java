/*
 * Singleton serializer for MediaDoneRequest, whose only element is the non-optional list named
 * ids. The list serializer is not built here; it is taken lazily from MediaDoneRequest's child
 * serializer table, so both classes use the same instance. Decoding collects the list and a
 * presence mask and passes both to MediaDoneRequest's decoding constructor. Encoding wraps
 * MediaDoneRequest.writeSelf in a structure.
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

public final class MediaDoneRequestSerializer implements GeneratedSerializer {

    public static final MediaDoneRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        MediaDoneRequestSerializer mediaDoneRequestSerializer = new MediaDoneRequestSerializer();
        INSTANCE = mediaDoneRequestSerializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.ixsator.hams.data.network.MediaDoneRequest", mediaDoneRequestSerializer, 1);
        // When the input has no ids, the mask stays 0 and the decoding constructor receives a null
        // list.
        generatedDescriptor.addElement("ids", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        Lazy[] serializers = MediaDoneRequest.getChildSerializers();
        boolean endOfInput = true;
        int index = 0;
        List list = null;
        while (endOfInput) {
            int elementIndex = input.decodeElementIndex(serialDesc);
            if (elementIndex == -1) {
                endOfInput = false;
            } else {
                if (elementIndex != 0) {
                    throw new UnknownFieldException(elementIndex);
                }
                // The list decoded so far is passed as the previous value, which matters if ids
                // appears more than once.
                list = (List) input.decodeSerializableElement(serialDesc, 0, (KSerializer) serializers[0].getValue(), list);
                // There is only one element, so the mask is set to 1 directly instead of being
                // ORed.
                index = 1;
            }
        }
        input.endStructure(serialDesc);
        return new MediaDoneRequest(index, list, null);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Forces the lazy entry, which creates the list serializer on first use.
        return new KSerializer[]{(KSerializer) MediaDoneRequest.getChildSerializers()[0].getValue()};
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        MediaDoneRequest value = (MediaDoneRequest) object;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        MediaDoneRequest.writeSelf(value, output, serialDesc);
        output.endStructure(serialDesc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
