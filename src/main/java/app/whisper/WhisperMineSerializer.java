/*
 * Reads and writes WhisperMine as a two-element structure: count as an int at index 0 and
 * latestAtMs as a nullable long at index 1. deserialize takes elements in whatever order the
 * decoder yields and records each one in a bit mask passed to the WhisperMine constructor.
 * serialize hands writing to WhisperMine.write$Self$app_debug.
 */
package app.whisper;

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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class WhisperMineSerializer implements GeneratedSerializer {
    public static final WhisperMineSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer nullableLong = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
        // The order must match the descriptor's element indices.
        return new KSerializer[]{IntSerializer.INSTANCE, nullableLong};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        int seen = 0;
        int count = 0;
        Long latestAtMs = null;
        // Ends when decodeElementIndex returns -1. Each known index sets its bit: both fields give
        // seen 3, and count alone gives 1.
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                count = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                seen |= 1;
            } else {
                if (index != 1) {
                    // Indices other than 0 and 1 match no field, so decoding fails.
                    throw new UnknownFieldException(index);
                }
                // Passes the earlier value along in case the key repeats.
                latestAtMs = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, latestAtMs);
                seen |= 2;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new WhisperMine(seen, count, latestAtMs, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // INSTANCE is assigned before the descriptor that refers to it is built.
        WhisperMineSerializer whisperMineSerializer = new WhisperMineSerializer();
        INSTANCE = whisperMineSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.example.hams.data.whispers.WhisperMine", whisperMineSerializer, 2);
        // Both elements are optional, so input missing either one still decodes; seen tells the
        // constructor which ones arrived.
        pluginGeneratedSerialDescriptor.addElement("count", true);
        pluginGeneratedSerialDescriptor.addElement("latestAtMs", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        WhisperMine whisperMine = (WhisperMine) obj;
        Intrinsics.checkNotNullParameter(whisperMine, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        WhisperMine.write$Self$app_debug(whisperMine, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
