/*
 * Converts a StickerResponse to and from kotlinx.serialization's encoded form through one shared
 * INSTANCE. Encoding opens a structure and hands the fields to StickerResponse.writeSelf. Decoding
 * reads the single optional, nullable sticker element and passes a seen mask of 0 or 1 to
 * StickerResponse's seen-mask constructor. The descriptor built in the static block names that one
 * element, and its index must agree with the index used in both directions.
 */
package app.network;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

public final class StickerResponseSerializer implements GeneratedSerializer {
    public static final StickerResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // There is one entry per element index, and element 0 accepts null through the nullable
        // wrapper around StickerDtoSerializer.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StickerDtoSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(descriptor2);
        // The loop reads element indices until -1. Index 0 is the only field, and any other index
        // throws UnknownFieldException instead of being skipped.
        boolean running = true;
        boolean stickerPresent = false;
        Object sticker = null;
        while (running) {
            int index = composite.decodeElementIndex(descriptor2);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                // The previous value is passed back in, so a repeated sticker key is decoded
                // against what was already read.
                sticker = composite.decodeNullableSerializableElement(descriptor2, 0, StickerDtoSerializer.INSTANCE, sticker);
                stickerPresent = true;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor2);
        // If the sticker key is absent, the mask is 0 and the sticker is null. If the key is
        // present, the mask is 1, even when its value is null.
        return new StickerResponse(stickerPresent ? 1 : 0, (StickerDto) sticker, (SerializationConstructorMarker) null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        StickerResponse stickerResponse = (StickerResponse) value;
        Intrinsics.checkNotNullParameter(stickerResponse, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor2);
        StickerResponse.writeSelf(stickerResponse, output, descriptor2);
        output.endStructure(descriptor2);
    }

    static {
        StickerResponseSerializer stickerResponseSerializer = new StickerResponseSerializer();
        // INSTANCE is set before the descriptor is built, because the descriptor is given this
        // serializer.
        INSTANCE = stickerResponseSerializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.example.hams.data.network.StickerResponse", stickerResponseSerializer, 1);
        // true marks the element optional, so input with no sticker key still decodes.
        generatedDescriptor.addElement("sticker", true);
        descriptor = generatedDescriptor;
    }
}
