/*
 * Encodes and decodes WhisperViewer through kotlinx.serialization as a two-element structure of
 * person and viewedAtMs, both of them required. Encoding is handed to WhisperViewer.writeSelf.
 * Decoding loops over element indexes in the order the decoder reports them and sets bit 1 or 2
 * for each element read. It then passes that mask to WhisperViewer's masked constructor, which
 * throws unless both elements were seen.
 */
package app.whisper;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

public final class WhisperViewerSerializer implements GeneratedSerializer {
    public static final WhisperViewerSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        WhisperViewerSerializer serializer = new WhisperViewerSerializer();
        INSTANCE = serializer;
        // The 2 is the element count; indexes 0 and 1 follow the addElement order, and false marks
        // each as not optional.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.ixsator.hams.data.whispers.WhisperViewer", serializer, 2);
        pluginDescriptor.addElement("person", false);
        pluginDescriptor.addElement("viewedAtMs", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        int mask = 0;
        WhisperPerson person = null;
        long viewedAtMs = 0L;
        int running = 1;
        // Continues until decodeElementIndex returns -1.
        while (running != 0) {
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                running = 0;
            } else if (index == 0) {
                // The person decoded so far, initially null, is passed as the previous value.
                person = (WhisperPerson) input.decodeSerializableElement(serialDescriptor, 0, WhisperPersonSerializer.INSTANCE, person);
                mask |= 1;
            } else {
                // Any index other than -1, 0 or 1 is rejected with UnknownFieldException.
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }
                viewedAtMs = input.decodeLongElement(serialDescriptor, 1);
                mask |= 2;
            }
        }
        input.endStructure(serialDescriptor);
        // If viewedAtMs never arrived it stays 0, but then the mask lacks bit 2 and the
        // constructor throws.
        return new WhisperViewer(mask, person, viewedAtMs, (SerializationConstructorMarker) null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        WhisperViewer whisperViewer = (WhisperViewer) value;
        // null fails this check; a value of another type already failed at the cast above.
        Intrinsics.checkNotNullParameter(whisperViewer, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        WhisperViewer.writeSelf(whisperViewer, output, serialDescriptor);
        output.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order must match the descriptor: person first, then the long timestamp.
        return new KSerializer[]{WhisperPersonSerializer.INSTANCE, LongSerializer.INSTANCE};
    }
}
