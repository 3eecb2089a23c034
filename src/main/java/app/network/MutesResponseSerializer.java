/*
 * Decodes and encodes MutesResponse values with kotlinx.serialization, using a one-element
 * descriptor whose mutes key is optional. deserialize reads mutes with the serializer from
 * MutesResponse's lazy child array and passes the presence mask to MutesResponse's decoding
 * constructor. serialize wraps MutesResponse.writeSelf in beginStructure and endStructure.
 */
package app.network;

import kotlin.Lazy;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Intrinsics;

public final class MutesResponseSerializer implements GeneratedSerializer {

    public static final MutesResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is assigned first because the descriptor is built with this serializer as its
        // owner.
        MutesResponseSerializer mutesResponseSerializer = new MutesResponseSerializer();
        INSTANCE = mutesResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.example.hams.data.network.MutesResponse", mutesResponseSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("mutes", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * With only one element, presence is recorded by assigning seenMask = 1 rather than or-ing a
     * bit. An input without mutes ends with seenMask 0 and a null list.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] childSerializers = MutesResponse.getChildSerializers();
        List mutes = null;
        boolean reading = true;
        int seenMask = 0;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else {
                // Any index other than 0 raises UnknownFieldException instead of being skipped.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                mutes = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (KSerializer) childSerializers[0].getValue(), mutes);
                seenMask = 1;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new MutesResponse(seenMask, mutes, null);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The single entry forces the lazy at index 0, the same one deserialize uses.
        return new KSerializer[]{(KSerializer) MutesResponse.getChildSerializers()[0].getValue()};
    }

    /**
     * The value is null-checked before beginStructure, so a null argument fails before any output.
     */
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        MutesResponse mutesResponse = (MutesResponse) obj;
        Intrinsics.checkNotNullParameter(mutesResponse, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        MutesResponse.writeSelf(mutesResponse, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
