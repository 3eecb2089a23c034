/*
 * Encodes and decodes WhisperViewersSnap as one required element, byWhisper, a map whose
 * serializer comes from WhisperViewersSnap's lazy child serializer array. Decoding reads the map
 * and a presence flag and passes both to WhisperViewersSnap's marker constructor; encoding wraps
 * WhisperViewersSnap.write$Self in beginStructure and endStructure.
 */
package app.whisper;

import java.util.Map;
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
import kotlinx.serialization.internal.SerializationConstructorMarker;

public final class WhisperViewersSnapSerializer implements GeneratedSerializer {

    public static final WhisperViewersSnapSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        WhisperViewersSnapSerializer instance = new WhisperViewersSnapSerializer();
        INSTANCE = instance;

        // The descriptor names a single element marked non-optional, so index 0 is the only valid
        // element index.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.example.hams.data.whispers.WhisperViewersSnap", instance, 1);
        generated.addElement("byWhisper", false);
        descriptor = generated;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        // Shares the lazy array WhisperViewersSnap holds, so decoding and childSerializers use one
        // map serializer.
        Lazy[] childSerializers = WhisperViewersSnap.access$get$childSerializers$cp();
        boolean reading = true;
        int mask = 0;
        Map map = null;
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The current map is passed as the previous value for this element.
                map = (Map) composite.decodeSerializableElement(serialDescriptor, 0, (KSerializer) childSerializers[0].getValue(), map);
                // Plain assignment suffices since bit 1 is the only bit: mask is 0 if byWhisper
                // never appears and 1 otherwise, and that value goes to the constructor.
                mask = 1;
            } else {
                // Any index other than -1 or 0 throws UnknownFieldException.
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(serialDescriptor);
        return new WhisperViewersSnap(mask, map, (SerializationConstructorMarker) null);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Calling getValue builds the map serializer on first use.
        return new KSerializer[]{(KSerializer) WhisperViewersSnap.access$get$childSerializers$cp()[0].getValue()};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        WhisperViewersSnap whisperViewersSnap = (WhisperViewersSnap) obj;
        Intrinsics.checkNotNullParameter(whisperViewersSnap, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        WhisperViewersSnap.write$Self(whisperViewersSnap, composite, serialDescriptor);
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
