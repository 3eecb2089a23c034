/*
 * Converts WhisperReactRequest to and from kotlinx.serialization's structured form through one
 * shared descriptor with a single required element, "kind". The static block creates the singleton
 * and the descriptor together. deserialize loops over the element indices the decoder reports,
 * reads kind and a presence mask, and hands both to WhisperReactRequest's mask constructor.
 * serialize wraps WhisperReactRequest.write$Self between beginStructure and endStructure.
 */
package app.network;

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
import kotlinx.serialization.internal.StringSerializer;

public final class WhisperReactRequestSerializer implements GeneratedSerializer {
    public static final WhisperReactRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        WhisperReactRequestSerializer whisperReactRequestSerializer = new WhisperReactRequestSerializer();
        INSTANCE = whisperReactRequestSerializer;
        // The descriptor is given this serializer and one element. The false in addElement marks
        // "kind" as non-optional.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.example.hams.data.network.WhisperReactRequest", whisperReactRequestSerializer, 1);
        generatedDescriptor.addElement("kind", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        String kind = null;
        int mask = 0;
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            // -1 (CompositeDecoder.DECODE_DONE) ends the loop. Since there is only one element,
            // every other index except 0 raises UnknownFieldException.
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                // kind is read as a plain, non-nullable String, unlike the nullable element read
                // in the avatar serializer. Mask bit 0 records that it was seen.
                kind = composite.decodeStringElement(serialDescriptor, 0);
                mask = 1;
            }
        }
        composite.endStructure(serialDescriptor);
        // If kind never arrived, mask stays 0 and kind stays null when passed on. The trailing
        // null fills the SerializationConstructorMarker slot.
        return new WhisperReactRequest(mask, kind, null);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Reports a non-nullable String child, matching decodeStringElement in deserialize.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        WhisperReactRequest value2 = (WhisperReactRequest) value;
        Intrinsics.checkNotNullParameter(value2, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        WhisperReactRequest.write$Self(value2, composite, serialDescriptor);
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
