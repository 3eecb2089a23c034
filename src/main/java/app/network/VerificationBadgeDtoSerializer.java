/*
 * Converts VerificationBadgeDto objects using a three-element descriptor in which kind, label and
 * since are all optional. deserialize reads indexes from the decoder until the end marker. It
 * decodes kind and label as strings and since as a long, and records each one in a presence mask.
 * It then passes the values and the mask to VerificationBadgeDto's decode constructor. serialize
 * leaves field writing to VerificationBadgeDto.writeSelf between beginStructure and endStructure.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class VerificationBadgeDtoSerializer implements GeneratedSerializer {
    public static final VerificationBadgeDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        VerificationBadgeDtoSerializer verificationBadgeDtoSerializer = new VerificationBadgeDtoSerializer();
        INSTANCE = verificationBadgeDtoSerializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.example.hams.data.network.VerificationBadgeDto", verificationBadgeDtoSerializer, 3);
        // All three elements are marked optional (true), so any subset, including none, may appear
        // in the input. The addElement order fixes index 0 as kind, 1 as label and 2 as since.
        serialDescriptor.addElement("kind", true);
        serialDescriptor.addElement("label", true);
        serialDescriptor.addElement("since", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor2);
        // since starts at 0 and the strings start at null. These values stay when an element is
        // absent, and the matching bit in seen stays clear.
        long since = 0;
        String kind = null;
        String label = null;
        // one bit per element that was present in the input
        int seen = 0;
        boolean reading = true;
        // Index -1 ends the loop. Any index other than 0 to 2 throws UnknownFieldException.
        while (reading) {
            int index = composite.decodeElementIndex(descriptor2);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                kind = composite.decodeStringElement(descriptor2, 0);
                seen |= 1;
            } else if (index == 1) {
                label = composite.decodeStringElement(descriptor2, 1);
                seen |= 2;
            } else {
                if (index != 2) {
                    throw new UnknownFieldException(index);
                }
                since = composite.decodeLongElement(descriptor2, 2);
                // Each index sets bit 1 << index. With only kind and since present, seen ends as 1
                // | 4 = 5; with an empty object it stays 0.
                seen |= 4;
            }
        }
        composite.endStructure(descriptor2);
        // null fills the SerializationConstructorMarker slot of the decode constructor.
        return new VerificationBadgeDto(seen, kind, label, since, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        VerificationBadgeDto value = (VerificationBadgeDto) o;
        // A null value passes the cast and is rejected here. Another type fails at the cast.
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor2);
        VerificationBadgeDto.writeSelf(value, composite, descriptor2);
        composite.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // since uses LongSerializer.INSTANCE and is read with v. Entry order must match the indexes.
        return new KSerializer[]{stringSerializer, stringSerializer, LongSerializer.INSTANCE};
    }
}
