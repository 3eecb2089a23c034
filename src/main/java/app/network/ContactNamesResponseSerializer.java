/*
 * Reads and writes a ContactNamesResponse through kotlinx.serialization, using a descriptor with
 * one optional element, "names". deserialize walks the element indexes that the decoder reports.
 * It decodes "names" with the first lazy child serializer from ContactNamesResponse and passes a
 * presence bit to the constructor. serialize opens a structure, hands the field writing to
 * ContactNamesResponse.writeSelf, then closes the structure.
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

public final class ContactNamesResponseSerializer implements GeneratedSerializer {
    public static final ContactNamesResponseSerializer INSTANCE;
    /**
     * Built once in the static block and shared by every call. Its element order fixes "names" at
     * index 0, which both deserialize and writeSelf rely on.
     */
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new ContactNamesResponseSerializer();
        final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.example.hams.data.network.ContactNamesResponse", INSTANCE, 1);
        // The true flag marks "names" as optional, so input without it still decodes and seen
        // stays 0.
        serialDescriptor.addElement("names", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = ContactNamesResponseSerializer.descriptor;
        final CompositeDecoder composite = decoder.beginStructure(descriptor);
        final Lazy[] childSerializers = ContactNamesResponse.getChildSerializers();
        boolean run = true;
        Map names = null;
        int seen = 0;
        while (run) {
            // An index of -1 (CompositeDecoder.DECODE_DONE) ends the loop. Any index other than 0
            // is rejected, because the descriptor holds only one element.
            final int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                // The value read so far is passed as the previous value, so a repeated "names" key
                // reaches the child serializer together with the earlier map.
                names = (Map) composite.decodeSerializableElement(descriptor, 0, (KSerializer) childSerializers[0].getValue(), names);
                seen = 1;
            }
            else {
                run = false;
            }
        }
        composite.endStructure(descriptor);
        // seen is 1 when "names" appeared and 0 otherwise. The constructor gets that bit and the
        // map, which stays null when the key is absent.
        return new ContactNamesResponse(seen, names, null);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Reads the same lazy slot that deserialize uses, so both paths agree on the map
        // serializer.
        return new KSerializer[] { (KSerializer) ContactNamesResponse.getChildSerializers()[0].getValue() };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return ContactNamesResponseSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        final ContactNamesResponse response = (ContactNamesResponse) value;
        Intrinsics.checkNotNullParameter(response, "value");
        final SerialDescriptor descriptor = ContactNamesResponseSerializer.descriptor;
        final CompositeEncoder composite = encoder.beginStructure(descriptor);
        // writeSelf writes the fields into the structure that was just opened, and endStructure
        // must come after it.
        ContactNamesResponse.writeSelf(response, composite, descriptor);
        composite.endStructure(descriptor);
    }
}
