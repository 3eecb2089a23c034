/*
 * Converts VerificationRequest to and from a structured encoding with two string elements, kind at
 * index 0 and text at index 1. The static block builds the descriptor once. deserialize reads
 * elements in any order, records each index it reads in a bit mask, and hands the values and the
 * mask to VerificationRequest's decoding constructor. serialize leaves the field writes to
 * VerificationRequest.write$Self, between beginStructure and endStructure.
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

public final class VerificationRequestSerializer implements GeneratedSerializer {
    public static final VerificationRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor1 = descriptor;
        CompositeDecoder decoder1 = decoder.beginStructure(descriptor1);
        String decodedKind = null;
        int decodedLoop = 1;
        String decodedText = null;
        // Bit 1 marks kind as read and bit 2 marks text, so reading both gives 3; a missing
        // element stays null, and its clear bit records that it was absent.
        int decodedMask = 0;
        // Reads fields in any order until the decoder reports the end (-1).
        while (decodedLoop != 0) {
            int index = decoder1.decodeElementIndex(descriptor1);
            switch (index) {
                case -1:
                    decodedLoop = 0;
                    break;
                case 0:
                    decodedKind = decoder1.decodeStringElement(descriptor1, 0);
                    decodedMask |= 1;
                    break;
                case 1:
                    decodedText = decoder1.decodeStringElement(descriptor1, 1);
                    decodedMask |= 2;
                    break;
                default:
                    // Any index other than -1, 0 or 1 aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        decoder1.endStructure(descriptor1);
        return new VerificationRequest(decodedMask, decodedKind, decodedText, null);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Two StringSerializer entries, in descriptor index order.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
    
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Unchecked cast: an argument that is not a VerificationRequest fails with
        // ClassCastException.
        VerificationRequest value = (VerificationRequest) obj;
        SerialDescriptor descriptor1 = descriptor;
        CompositeEncoder encoder1 = encoder.beginStructure(descriptor1);
        VerificationRequest.write$Self(value, encoder1, descriptor1);
        encoder1.endStructure(descriptor1);
    }
    
    static {
        // INSTANCE is assigned before the descriptor, which takes it as an argument.
        INSTANCE = new VerificationRequestSerializer();
        // Both fields are required.
        PluginGeneratedSerialDescriptor pgsd = new PluginGeneratedSerialDescriptor(
                "com.ixsator.hams.data.network.VerificationRequest", INSTANCE, 2);
        pgsd.addElement("kind", false);
        pgsd.addElement("text", false);
        descriptor = pgsd;
    }
}
