/*
 * Reads and writes WhisperFeedSnap with kotlinx.serialization as three required elements: an items
 * list, a nullable cursor string and a hasMore flag. The list serializer is not built here; it is
 * taken from WhisperFeedSnap's lazily held child serializers. Writing goes through
 * WhisperFeedSnap.writeSelf. Reading collects elements in any order and passes a bitmask of the
 * ones seen to WhisperFeedSnap's masked constructor.
 */
package app.whisper;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

public final class WhisperFeedSnapSerializer implements GeneratedSerializer {
    public static final WhisperFeedSnapSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        WhisperFeedSnapSerializer serializer = new WhisperFeedSnapSerializer();
        INSTANCE = serializer;
        // Three elements; false on each addElement means none is optional, so cursor must be
        // present even though its value may be null.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.ixsator.hams.data.whispers.WhisperFeedSnap", serializer, 3);
        pluginDescriptor.addElement("items", false);
        pluginDescriptor.addElement("cursor", false);
        pluginDescriptor.addElement("hasMore", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        // Fetched once per deserialize call; getValue on element 0 yields the items list
        // serializer.
        Lazy[] childSerializers = WhisperFeedSnap.childSerializers();
        int mask = 0;
        boolean hasMore = false;
        List items = null;
        String cursor = null;
        int running = 1;
        while (running != 0) {
            int index = input.decodeElementIndex(serialDescriptor);
            // -1 from decodeElementIndex signals the end of the structure.
            if (index == -1) {
                running = 0;
            } else if (index == 0) {
                // The items read so far, initially null, are passed as the previous value.
                items = (List) input.decodeSerializableElement(serialDescriptor, 0, (KSerializer) childSerializers[0].getValue(), items);
                mask |= 1;
            } else if (index == 1) {
                // Uses the nullable decode so an explicit null cursor is accepted and still sets
                // bit 2.
                cursor = (String) input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, cursor);
                mask |= 2;
            } else {
                // Any index outside 0 to 2, other than -1, raises UnknownFieldException.
                if (index != 2) {
                    throw new UnknownFieldException(index);
                }
                hasMore = input.decodeBooleanElement(serialDescriptor, 2);
                mask |= 4;
            }
        }
        input.endStructure(serialDescriptor);
        // Bits 1, 2 and 4 record items, cursor and hasMore; anything not read keeps its default of
        // null, null or false.
        return new WhisperFeedSnap(mask, items, cursor, hasMore, (SerializationConstructorMarker) null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        WhisperFeedSnap whisperFeedSnap = (WhisperFeedSnap) value;
        Intrinsics.checkNotNullParameter(whisperFeedSnap, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        WhisperFeedSnap.writeSelf(whisperFeedSnap, output, serialDescriptor);
        output.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order must match the descriptor: items, then cursor wrapped by getNullable, then
        // hasMore.
        return new KSerializer[]{(KSerializer) WhisperFeedSnap.childSerializers()[0].getValue(), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE};
    }
}
