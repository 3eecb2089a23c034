/*
 * Converts MediaDoneResponse to and from a structured encoding with two elements, a boolean ok at
 * index 0 and an int done at index 1. The static block builds the descriptor once, and both
 * directions use it. deserialize reads elements in whatever order the decoder yields them, records
 * each index it reads in a bit mask, and passes the values and the mask to MediaDoneResponse's
 * decoding constructor. serialize leaves the field writes to MediaDoneResponse.write$Self, between
 * beginStructure and endStructure.
 */
package app.network;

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

public final class MediaDoneResponseSerializer implements GeneratedSerializer {
    public static final MediaDoneResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = MediaDoneResponseSerializer.descriptor;
        CompositeDecoder decoder1 = decoder.beginStructure(descriptor);
        // Loop flag: 1 keeps reading, and the -1 case sets it to 0.
        int decodedIter = 1;
        // Bit 1 is set once ok is read and bit 2 once done is read; input that holds only done
        // ends with mask 2.
        int decodedMask = 0;
        // Placeholders for fields that never arrive; the mask, not these values, records whether a
        // field was read, so an explicit false or 0 can be told apart from an absent one.
        boolean decodedOk = false;
        int decodedDone = 0;

        // Reads fields in any order until the decoder reports the end (-1).
        while (decodedIter != 0) {
            int index = decoder1.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    decodedIter = 0;
                    break;
                case 0:
                    decodedOk = decoder1.decodeBooleanElement(descriptor, 0);
                    decodedMask |= 1;
                    break;
                case 1:
                    decodedDone = decoder1.decodeIntElement(descriptor, 1);
                    decodedMask |= 2;
                    break;
                default:
                    // Any index other than -1, 0 or 1 aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        // Closes the structure after the loop has seen -1 and before the result is built.
        decoder1.endStructure(descriptor);
        return new MediaDoneResponse(decodedMask, decodedOk, decodedDone, null);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Element serializers in descriptor index order: BooleanSerializer for ok, then
        // IntSerializer for done.
        return new KSerializer[]{BooleanSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Unchecked cast: an argument that is not a MediaDoneResponse fails with
        // ClassCastException.
        MediaDoneResponse value = (MediaDoneResponse) obj;
        SerialDescriptor descriptor = MediaDoneResponseSerializer.descriptor;
        CompositeEncoder encoder1 = encoder.beginStructure(descriptor);
        MediaDoneResponse.write$Self(value, encoder1, descriptor);
        encoder1.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
    
    static {
        // INSTANCE is assigned before the descriptor is built, because the descriptor constructor
        // takes it as its serializer argument.
        INSTANCE = new MediaDoneResponseSerializer();
        // Both fields are optional.
        PluginGeneratedSerialDescriptor pgsd = new PluginGeneratedSerialDescriptor(
                "com.ixsator.hams.data.network.MediaDoneResponse", INSTANCE, 2);
        pgsd.addElement("ok", true);
        pgsd.addElement("done", true);
        descriptor = pgsd;
    }
}
