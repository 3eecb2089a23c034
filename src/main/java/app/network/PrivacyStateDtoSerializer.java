/*
 * Converts PrivacyStateDto objects to and from kotlinx.serialization formats as a structure with
 * two optional map elements: settings at index 0 and counts at index 1. The map serializers live
 * in PrivacyStateDto's lazy child-serializer array. Both deserialize and childSerializers read
 * that array, so decoding and the descriptor use the same instances. Decoding collects both maps
 * with a presence mask and passes them to the PrivacyStateDto constructor; encoding wraps
 * PrivacyStateDto.write$Self in a structure.
 */
package app.network;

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

public final class PrivacyStateDtoSerializer implements GeneratedSerializer {
    public static final PrivacyStateDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PrivacyStateDtoSerializer privacyStateDtoSerializer = new PrivacyStateDtoSerializer();
        INSTANCE = privacyStateDtoSerializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.example.hams.data.network.PrivacyStateDto", privacyStateDtoSerializer, 2);
        // Both elements are marked optional (true); their order gives settings index 0 and counts
        // index 1, the slots read from the lazy array.
        serialDescriptor.addElement("settings", true);
        serialDescriptor.addElement("counts", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(descriptor2);
        // Slot 0 serves settings and slot 1 serves counts; each is created on its first
        // getValue().
        Lazy[] childSerializers = PrivacyStateDto.getChildSerializers();
        int reading = 1;
        Map settings = null;
        Map counts = null;
        // One bit per field that was present in the input.
        int seenMask = 0;
        while (reading != 0) {
            int index = composite.decodeElementIndex(descriptor2);
            if (index == -1) {
                reading = 0;
            } else if (index != 0) {
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }
                // The current map is passed as the previous value; a repeated key is decoded again
                // and the last result is kept.
                counts = (Map) composite.decodeSerializableElement(descriptor2, 1, (KSerializer) childSerializers[1].getValue(), counts);
                seenMask |= 2;
            } else {
                settings = (Map) composite.decodeSerializableElement(descriptor2, 0, (KSerializer) childSerializers[0].getValue(), settings);
                seenMask |= 1;
            }
        }
        composite.endStructure(descriptor2);
        // Maps not in the input stay null; input with only counts gives seenMask 2.
        return new PrivacyStateDto(seenMask, settings, counts, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] childSerializers = PrivacyStateDto.getChildSerializers();
        // Calling getValue() here creates both lazy serializers if they do not exist yet.
        return new KSerializer[]{(KSerializer) childSerializers[0].getValue(), (KSerializer) childSerializers[1].getValue()};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PrivacyStateDto privacyStateDto = (PrivacyStateDto) obj;
        Intrinsics.checkNotNullParameter(privacyStateDto, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(descriptor2);
        PrivacyStateDto.write$Self(privacyStateDto, composite, descriptor2);
        composite.endStructure(descriptor2);
    }
}
