/*
 * Converts ContactNameRequest values to and from any kotlinx.serialization format as a two-element
 * structure of strings, with userId at index 0 and name at index 1. The static block builds the
 * single shared instance and a descriptor that marks both elements as not optional. deserialize,
 * serialize and childSerializers all work against that one descriptor. Decoding accepts the
 * elements in whatever order the decoder reports them and records each one in a bit mask. Encoding
 * hands the field writing to ContactNameRequest.writeSelf, between beginStructure and
 * endStructure.
 */
package app.network;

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

public final class ContactNameRequestSerializer implements GeneratedSerializer {

    public static final ContactNameRequestSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        // The instance is created before the descriptor because the descriptor constructor takes
        // it as its owning serializer.
        ContactNameRequestSerializer serializer = new ContactNameRequestSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor generatedSerializer = new PluginGeneratedSerialDescriptor("com.ixsator.hams.data.network.ContactNameRequest", serializer, 2);
        // The order of the addElement calls fixes the indices that deserialize and
        // childSerializers use, and false marks the element as not optional.
        generatedSerializer.addElement("userId", false);
        generatedSerializer.addElement("name", false);
        descriptor = generatedSerializer;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder decoderForBeginStructure = decoder.beginStructure(serialDescriptor);
        int index;
        boolean reading = true;
        // Bit 0 records userId and bit 1 records name, so reading both gives 3.
        int seenFields = 0;
        String userId = null;
        String name = null;
        while (reading) {
            // Returns -1 (CompositeDecoder.DECODE_DONE) once no elements remain, which ends the
            // loop.
            index = decoderForBeginStructure.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    userId = decoderForBeginStructure.decodeStringElement(serialDescriptor, 0);
                    seenFields |= 1;
                } else {
                    if (index != 1) {
                        // Any index other than 0 or 1 means the input does not match the
                        // descriptor, so decoding stops with an error.
                        throw new UnknownFieldException(index);
                    }
                    name = decoderForBeginStructure.decodeStringElement(serialDescriptor, 1);
                    seenFields |= 2;
                }
            } else {
                reading = false;
            }
        }
        decoderForBeginStructure.endStructure(serialDescriptor);
        // The mask tells the constructor which of the two strings actually came from the input; a
        // null string here means that element was never read.
        return new ContactNameRequest(seenFields, userId, name, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ContactNameRequest contactNameRequest = (ContactNameRequest) value;
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder encoderForBeginStructure = encoder.beginStructure(serialDescriptor);
        ContactNameRequest.writeSelf(contactNameRequest, encoderForBeginStructure, serialDescriptor);
        encoderForBeginStructure.endStructure(serialDescriptor);
    }

    /**
     * Holds one string serializer per element, in the same order as the descriptor's indices.
     */
    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer};
    }
}
