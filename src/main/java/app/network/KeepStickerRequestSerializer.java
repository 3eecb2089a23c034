/*
 * Converts KeepStickerRequest objects to and from kotlinx.serialization formats as a structure
 * with a single required string, fromMessage. The static block creates one shared serializer and
 * its descriptor. deserialize notes in a one-bit mask whether fromMessage arrived and passes the
 * value and the mask to KeepStickerRequest's constructor. serialize lets
 * KeepStickerRequest.write$Self write the field inside a structure.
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

public final class KeepStickerRequestSerializer implements GeneratedSerializer {
    public static final KeepStickerRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        KeepStickerRequestSerializer keepStickerRequestSerializer = new KeepStickerRequestSerializer();
        INSTANCE = keepStickerRequestSerializer;
        // The serializer is given to the descriptor so it can get element descriptors from
        // childSerializers(); the count 1 matches the single addElement call.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.example.hams.data.network.KeepStickerRequest", keepStickerRequestSerializer, 1);
        // false marks fromMessage as not optional; it takes index 0.
        serialDescriptor.addElement("fromMessage", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(descriptor2);
        int reading = 1;
        String fromMessage = null;
        // One bit per field that was present in the input.
        int seenMask = 0;
        // Reads until decodeElementIndex returns -1; any index other than 0 throws
        // UnknownFieldException.
        while (reading != 0) {
            int index = composite.decodeElementIndex(descriptor2);
            if (index == -1) {
                reading = 0;
            } else {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                fromMessage = composite.decodeStringElement(descriptor2, 0);
                // Assignment rather than OR is enough for a single bit.
                seenMask = 1;
            }
        }
        composite.endStructure(descriptor2);
        // For input without fromMessage, the constructor receives mask 0 and a null string.
        return new KeepStickerRequest(seenMask, fromMessage, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        KeepStickerRequest keepStickerRequest = (KeepStickerRequest) obj;
        // Rejects a null value before the structure opens.
        Intrinsics.checkNotNullParameter(keepStickerRequest, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(descriptor2);
        KeepStickerRequest.write$Self(keepStickerRequest, composite, descriptor2);
        composite.endStructure(descriptor2);
    }
}
