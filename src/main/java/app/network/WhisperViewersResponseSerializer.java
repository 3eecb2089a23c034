/*
 * Serializes a viewer response, made of a viewers list and an int count, through
 * kotlinx.serialization composite encoding. The static block builds the only shared instance and a
 * two-element descriptor with both elements optional. The list serializer is not built here; both
 * childSerializers and deserialize take it from WhisperViewersResponse's lazy child serializer
 * array. Decoded values and a presence bitmask go to the WhisperViewersResponse constructor, and
 * encoding uses that class's own write method.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

public final class WhisperViewersResponseSerializer implements GeneratedSerializer {
    public static final WhisperViewersResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        WhisperViewersResponseSerializer whisperViewersResponseSerializer = new WhisperViewersResponseSerializer();
        INSTANCE = whisperViewersResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.example.hams.data.network.WhisperViewersResponse", whisperViewersResponseSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("viewers", true);
        pluginGeneratedSerialDescriptor.addElement("count", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // Reading index 0 forces the lazy list serializer on the first call. Index 1 is a plain
        // non-null int.
        return new KSerializer[]{(KSerializer) WhisperViewersResponse.getChildSerializers()[0].getValue(), IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(desc);
        Lazy[] childSerializers = WhisperViewersResponse.getChildSerializers();
        boolean decoding = true;
        int seen = 0;
        // count starts at 0 and viewers at null. These are the values passed when an element is
        // absent, and seen tells the two cases apart.
        int count = 0;
        List viewers = null;
        while (decoding) {
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                // The current viewers value is passed as the previous value, so the list
                // serializer, not this loop, handles a repeated key.
                viewers = (List) input.decodeSerializableElement(desc, 0, (KSerializer) childSerializers[0].getValue(), viewers);
                seen |= 1;
            } else if (index == 1) {
                count = input.decodeIntElement(desc, 1);
                // Bit 1 marks viewers and bit 2 marks count. Input with only count gives seen = 2.
                seen |= 2;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        return new WhisperViewersResponse(seen, viewers, count, (SerializationConstructorMarker) null);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "value");
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        WhisperViewersResponse.write$Self$app_local_debug((WhisperViewersResponse) obj, output, desc);
        output.endStructure(desc);
    }
}
