/*
 * Converts a WhisperContactDto to and from kotlinx.serialization's encoded form through one shared
 * INSTANCE. serialize wraps WhisperContactDto.writeSelf in a structure. deserialize reads elements
 * by index into locals, records each index it reads as a bit of seenMask, and hands the mask and
 * values to WhisperContactDto's seen-mask constructor. The static descriptor lists four elements,
 * and their order fixes the indices used in childSerializers, in the decode loop and in the mask
 * bits.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

public final class WhisperContactDtoSerializer implements GeneratedSerializer {
    public static final WhisperContactDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Entries follow element order: 0 is user, 1 is unseen, 2 is latestAt and 3 is count.
        return new KSerializer[]{UserDtoSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(descriptor2);
        int seenMask = 0;
        Object user = null;
        boolean running = true;
        // Each local starts at its type's zero value (null, false or 0). An element that is not
        // read keeps that value, and its mask bit stays clear.
        boolean unseen = false;
        String latestAt = null;
        int count = 0;
        while (running) {
            int index = composite.decodeElementIndex(descriptor2);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                // The earlier user is passed back in, so a repeated user key is decoded against
                // what was already read.
                user = composite.decodeSerializableElement(descriptor2, 0, UserDtoSerializer.INSTANCE, user);
                seenMask |= 1;
            } else if (index == 1) {
                unseen = composite.decodeBooleanElement(descriptor2, 1);
                seenMask |= 2;
            } else if (index == 2) {
                latestAt = composite.decodeStringElement(descriptor2, 2);
                seenMask |= 4;
            } else if (index == 3) {
                count = composite.decodeIntElement(descriptor2, 3);
                seenMask |= 8;
            } else {
                // Any index outside 0 to 3 stops decoding with an exception instead of being
                // skipped.
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor2);
        // seenMask holds bit 1 for user, 2 for unseen, 4 for latestAt and 8 for count. For
        // example, input containing only user and latestAt gives a mask of 5.
        return new WhisperContactDto(seenMask, (UserDto) user, unseen, latestAt, count, (SerializationConstructorMarker) null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        WhisperContactDto whisperContactDto = (WhisperContactDto) value;
        Intrinsics.checkNotNullParameter(whisperContactDto, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor2);
        WhisperContactDto.writeSelf(whisperContactDto, output, descriptor2);
        output.endStructure(descriptor2);
    }

    static {
        WhisperContactDtoSerializer whisperContactDtoSerializer = new WhisperContactDtoSerializer();
        // INSTANCE is assigned before the descriptor is created, because the descriptor is given
        // this serializer.
        INSTANCE = whisperContactDtoSerializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.example.hams.data.network.WhisperContactDto", whisperContactDtoSerializer, 4);
        // The second argument marks whether an element is optional: user and latestAt are
        // required, while unseen and count are optional.
        generatedDescriptor.addElement("user", false);
        generatedDescriptor.addElement("unseen", true);
        generatedDescriptor.addElement("latestAt", false);
        generatedDescriptor.addElement("count", true);
        descriptor = generatedDescriptor;
    }
}
