/*
 * Reads and writes WhisperReactResponse through one shared INSTANCE and a descriptor with two
 * optional elements, a boolean on and an int count. deserialize starts the locals at false and 0,
 * records in a mask which elements appeared, and passes both to WhisperReactResponse's mask
 * constructor. serialize hands field output to WhisperReactResponse.writeSelf.
 */
package app.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.Intrinsics;

public final class WhisperReactResponseSerializer implements GeneratedSerializer {
    public static final WhisperReactResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        WhisperReactResponseSerializer whisperReactResponseSerializer = new WhisperReactResponseSerializer();
        INSTANCE = whisperReactResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.example.hams.data.network.WhisperReactResponse", whisperReactResponseSerializer, 2);
        // Both elements are optional, so input may omit either one.
        pluginGeneratedSerialDescriptor.addElement("on", true);
        pluginGeneratedSerialDescriptor.addElement("count", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean z = false;
        // Presence mask: bit 1 for on, bit 2 for count. Input carrying only count gives i = 2
        // while z stays false.
        int i = 0;
        int i2 = 0;
        boolean z2 = true;
        while (z2) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
            if (decodeElementIndex == -1) {
                z2 = false;
            } else if (decodeElementIndex == 0) {
                z = beginStructure.decodeBooleanElement(serialDescriptor, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                i2 = beginStructure.decodeIntElement(serialDescriptor, 1);
                i |= 2;
            } else {
                // Indices beyond 1 fail here rather than being skipped.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // null fills the trailing marker parameter of the mask constructor.
        return new WhisperReactResponse(i, z, i2, null);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Serializers are listed in element order: index 0 boolean, index 1 int.
        return new KSerializer[]{BooleanSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        WhisperReactResponse whisperReactResponse = (WhisperReactResponse) obj;
        // A null value throws here before any output is started.
        Intrinsics.checkNotNullParameter(whisperReactResponse, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        WhisperReactResponse.writeSelf(whisperReactResponse, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
