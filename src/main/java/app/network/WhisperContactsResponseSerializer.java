/*
 * Converts WhisperContactsResponse to and from a two-element structure, contacts and mine, with
 * both marked optional so either may be absent from the input. The contacts serializer comes from
 * the lazy array WhisperContactsResponse.getChildSerializers(), while mine uses
 * WhisperMineDtoSerializer directly. deserialize collects values and a seen bitmask and passes
 * them to WhisperContactsResponse's deserialization constructor. serialize delegates field writing
 * to writeSelf.
 */
package app.network;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for WhisperContactsResponse: the contacts list and the viewer's own whisper summary, both optional.
 */
public final class WhisperContactsResponseSerializer implements GeneratedSerializer {

    public static final WhisperContactsResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        WhisperContactsResponseSerializer serializer = new WhisperContactsResponseSerializer();
        INSTANCE = serializer;
        // The 2 is the element count; the addElement order below makes contacts index 0 and mine
        // index 1, matching the deserialize branches.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.example.hams.data.network.WhisperContactsResponse", serializer, 2);
        generatedDescriptor.addElement("contacts", true);
        generatedDescriptor.addElement("mine", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Only slot 0 of the lazy array is read; getValue builds the contacts serializer on first
        // use and returns the same one afterwards.
        Lazy[] lazyArr = WhisperContactsResponse.getChildSerializers();
        return new KSerializer[]{(KSerializer) lazyArr[0].getValue(), WhisperMineDtoSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(desc);
        // The array is fetched once before the loop, so every occurrence of element 0 uses the
        // same lazy contacts serializer.
        Lazy[] lazyArr = WhisperContactsResponse.getChildSerializers();
        // Bit 1 << i of seen marks element i as read.
        int seen = 0;
        boolean reading = true;
        List contacts = null;
        WhisperMine mine = null;
        while (reading) {
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The current contacts is passed as the previous value, so a repeated element is
                // decoded with the earlier list available to the decoder.
                contacts = (List) input.decodeSerializableElement(desc, 0, (KSerializer) lazyArr[0].getValue(), contacts);
                seen |= 1;
            } else if (index == 1) {
                mine = (WhisperMine) input.decodeSerializableElement(desc, 1, WhisperMineDtoSerializer.INSTANCE, mine);
                seen |= 2;
            } else {
                // Indices beyond the descriptor's elements are rejected rather than skipped.
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        // For example, input holding only mine gives seen = 2 with contacts still null here; the
        // constructor receives the clear bit 1 to tell it contacts was absent.
        return new WhisperContactsResponse(seen, contacts, mine, null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        WhisperContactsResponse value = (WhisperContactsResponse) obj;
        // The cast comes first, so a null obj passes it and is then rejected by
        // checkNotNullParameter.
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        WhisperContactsResponse.writeSelf(value, output, desc);
        output.endStructure(desc);
    }
}
