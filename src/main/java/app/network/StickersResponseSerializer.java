/*
 * Converts StickersResponse to and from the library's encoders as two optional elements, a
 * "stickers" list at index 0 and an int "max" at index 1. The list serializer is not built here.
 * It is read from slot 0 of StickersResponse's lazy child serializer array, both for
 * childSerializers and for decoding. deserialize records each element read in a bit mask and
 * passes it with the values to the class's decoding constructor; serialize wraps
 * StickersResponse.writeSelf in a structure.
 */
package app.network;

import java.util.List;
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
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

public final class StickersResponseSerializer implements GeneratedSerializer {
    public static final StickersResponseSerializer INSTANCE = new StickersResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Both elements are marked optional; the call order fixes indices 0 and 1.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.example.chat.data.network.StickersResponse", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("stickers", true);
        pluginGeneratedSerialDescriptor.addElement("max", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // getValue on slot 0 builds the list serializer on its first use.
        return new KSerializer[]{(KSerializer) StickersResponse.access$getChildSerializers$cp()[0].getValue(), IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        // Fetched once before the loop, so every stickers element is decoded with the same
        // serializer.
        Lazy[] lazies = StickersResponse.access$getChildSerializers$cp();
        boolean reading = true;
        int mask = 0;
        // max starts at 0 and stickers at null: input with only max 5 gives mask 2, passing max 5
        // and a null list with bit 1 clear.
        int max = 0;
        Object stickers = null;
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                if (index != 1) {
                    // Any index other than 0 or 1 throws UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
                max = composite.decodeIntElement(serialDescriptor, 1);
                mask |= 2;
            } else {
                stickers = composite.decodeSerializableElement(serialDescriptor, 0, (KSerializer) lazies[0].getValue(), stickers);
                mask |= 1;
            }
        }
        composite.endStructure(serialDescriptor);
        return new StickersResponse(mask, (List) stickers, max, (SerializationConstructorMarker) null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        StickersResponse stickersResponse = (StickersResponse) obj;
        // Fails on a null value before any structure is opened.
        Intrinsics.checkNotNullParameter(stickersResponse, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        StickersResponse.writeSelf(stickersResponse, composite, serialDescriptor);
        composite.endStructure(serialDescriptor);
    }
}
