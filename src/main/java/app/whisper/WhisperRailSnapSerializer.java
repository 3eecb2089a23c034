/*
 * Converts WhisperRailSnap to and from a two-element structure. Index 0 is a contacts list, whose
 * serializer comes from WhisperRailSnap's lazily held child serializers, and index 1 is a
 * WhisperMine handled by WhisperMineSerializer. deserialize gathers both elements with their seen
 * mask for the WhisperRailSnap constructor, and serialize hands writing to
 * WhisperRailSnap.write$Self.
 */
package app.whisper;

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

import java.util.List;

public final class WhisperRailSnapSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    /**
     * Static initializers run in textual order, so this is assigned before the static block below
     * passes INSTANCE to the descriptor.
     */
    public static final WhisperRailSnapSerializer INSTANCE = new WhisperRailSnapSerializer();

    @Override
    public final KSerializer[] childSerializers() {
        // getValue builds the lazy list serializer on first use.
        return new KSerializer[]{(KSerializer) WhisperRailSnap.access$getChildSerializers$cp()[0].getValue(), WhisperMineSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] childSerializers = WhisperRailSnap.access$getChildSerializers$cp();
        boolean reading = true;
        int seen = 0;
        List list = null;
        WhisperMine mine = null;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // Passes the earlier list in case the key repeats.
                list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (KSerializer) childSerializers[0].getValue(), list);
                seen |= 1;
            } else {
                if (index != 1) {
                    // Only indices 0 and 1 exist; any other aborts decoding.
                    throw new UnknownFieldException(index);
                }
                mine = (WhisperMine) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, WhisperMineSerializer.INSTANCE, mine);
                seen |= 2;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The mask goes to the constructor; it is 3 when both elements arrived.
        return new WhisperRailSnap(seen, list, mine, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.example.hams.data.whispers.WhisperRailSnap", INSTANCE, 2);
        // Both elements are non-optional, so input must carry contacts and mine.
        pluginGeneratedSerialDescriptor.addElement("contacts", false);
        pluginGeneratedSerialDescriptor.addElement("mine", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        WhisperRailSnap whisperRailSnap = (WhisperRailSnap) obj;
        Intrinsics.checkNotNullParameter(whisperRailSnap, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        WhisperRailSnap.write$Self(whisperRailSnap, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
