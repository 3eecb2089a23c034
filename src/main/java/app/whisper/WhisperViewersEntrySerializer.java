/*
 * Encodes and decodes WhisperViewersEntry as three required elements: list, atMs and expiresAtMs.
 * Decoding collects values and a presence mask and leaves the all-present check to
 * WhisperViewersEntry's marker constructor; encoding wraps WhisperViewersEntry.writeSelf in
 * beginStructure and endStructure. The list serializer is shared with WhisperViewersEntry through
 * its lazy childSerializers array.
 */
package app.whisper;

import java.util.List;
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

public final class WhisperViewersEntrySerializer implements GeneratedSerializer {

    public static final WhisperViewersEntrySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        WhisperViewersEntrySerializer instance = new WhisperViewersEntrySerializer();
        INSTANCE = instance;

        // Three elements, each marked non-optional; their order must match writeSelf and the index
        // checks in deserialize.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.example.hams.data.whispers.WhisperViewersEntry", instance, 3);
        generated.addElement("list", false);
        generated.addElement("atMs", false);
        generated.addElement("expiresAtMs", false);
        descriptor = generated;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        // Uses the same lazy array as writeSelf, so both directions share one list serializer.
        Lazy[] childSerializers = WhisperViewersEntry.childSerializers();
        List list = null;
        boolean reading = true;
        long atMs = 0;
        long expiresAtMs = 0;
        int mask = 0;
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                if (index == 1) {
                    atMs = composite.decodeLongElement(serialDescriptor, 1);
                    mask |= 2;
                } else if (index == 2) {
                    expiresAtMs = composite.decodeLongElement(serialDescriptor, 2);
                    mask |= 4;
                } else {
                    throw new UnknownFieldException(index);
                }
            } else {
                // The previous list is passed as the old value, and bit 1 records that the list
                // was present.
                list = (List) composite.decodeSerializableElement(serialDescriptor, 0, (KSerializer) childSerializers[0].getValue(), list);
                mask |= 1;
            }
        }
        composite.endStructure(serialDescriptor);
        // For example, input with only list and atMs gives mask 3, and the constructor throws
        // because 3 & 7 is not 7.
        return new WhisperViewersEntry(mask, list, atMs, expiresAtMs, (SerializationConstructorMarker) null);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] childSerializers = WhisperViewersEntry.childSerializers();
        // Calling getValue here builds the list serializer if nothing has built it yet.
        return new KSerializer[]{(KSerializer) childSerializers[0].getValue(), LongSerializer.INSTANCE, LongSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        WhisperViewersEntry whisperViewersEntry = (WhisperViewersEntry) obj;
        Intrinsics.checkNotNullParameter(whisperViewersEntry, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        WhisperViewersEntry.writeSelf(whisperViewersEntry, composite, serialDescriptor);
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
