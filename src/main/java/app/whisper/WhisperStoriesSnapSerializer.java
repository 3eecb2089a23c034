/*
 * Encodes and decodes WhisperStoriesSnap, whose single element byAuthor is a map, using one shared
 * INSTANCE. serialize hands element writing to WhisperStoriesSnap.writeSelf. deserialize reads the
 * map and passes it, together with a seen mask, to WhisperStoriesSnap's three-argument
 * constructor. The map serializer is the entry at index 0 of WhisperStoriesSnap's lazy child
 * serializer array.
 */
package app.whisper;

import java.util.Map;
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

public final class WhisperStoriesSnapSerializer implements GeneratedSerializer {

    public static final WhisperStoriesSnapSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        WhisperStoriesSnapSerializer whisperStoriesSnapSerializer = new WhisperStoriesSnapSerializer();
        INSTANCE = whisperStoriesSnapSerializer;
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.ixsator.hams.data.whispers.WhisperStoriesSnap", whisperStoriesSnapSerializer, 1);
        // byAuthor is the only element, at index 0, and it is added as required (optional set to
        // false).
        builder.addElement("byAuthor", false);
        descriptor = builder;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = WhisperStoriesSnapSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        Lazy[] childSerializers = WhisperStoriesSnap.getChildSerializers();
        int reading = 1;
        int seen = 0;
        Map map = null;
        while (reading != 0) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                reading = 0;
            } else {
                // Any index other than 0 or -1 throws UnknownFieldException.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                // The previous map is passed as the old value, and seen becomes 1 once byAuthor is
                // read; input without it leaves seen at 0 and map null.
                map = (Map) input.decodeSerializableElement(descriptor, 0, (KSerializer) childSerializers[0].getValue(), map);
                seen = 1;
            }
        }
        input.endStructure(descriptor);
        return new WhisperStoriesSnap(seen, map, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Uses the same index-0 lazy serializer that deserialize uses, so encoding and decoding
        // agree on the single element's serializer.
        return new KSerializer[]{(KSerializer) WhisperStoriesSnap.getChildSerializers()[0].getValue()};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        WhisperStoriesSnap snap = (WhisperStoriesSnap) value;
        Intrinsics.checkNotNullParameter(snap, "value");
        SerialDescriptor descriptor = WhisperStoriesSnapSerializer.descriptor;
        // writeSelf must run between beginStructure and endStructure; because the cast comes
        // before checkNotNullParameter, a value of the wrong type fails with ClassCastException.
        CompositeEncoder output = encoder.beginStructure(descriptor);
        WhisperStoriesSnap.writeSelf(snap, output, descriptor);
        output.endStructure(descriptor);
    }
}
