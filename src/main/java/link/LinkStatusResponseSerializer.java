/*
 * Encodes and decodes LinkStatusResponse as a two-element structure: a required link read with
 * LinkViewDtoSerializer and an optional, nullable side string. deserialize loops over element
 * indexes until the end signal, records each element it reads in the seen bits, and hands the
 * values and mask to the LinkStatusResponse marker constructor. serialize leaves field output to
 * LinkStatusResponse.writeSelf. The single INSTANCE and descriptor are created once in the static
 * block.
 */
package link;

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
import kotlinx.serialization.internal.StringSerializer;

public final class LinkStatusResponseSerializer implements GeneratedSerializer {
    public static final LinkStatusResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        LinkStatusResponseSerializer linkStatusResponseSerializer = new LinkStatusResponseSerializer();
        INSTANCE = linkStatusResponseSerializer;
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.example.hams.data.link.LinkStatusResponse", linkStatusResponseSerializer, 2);
        // addElement's second argument marks optionality: link is required and side is optional.
        serialDesc.addElement("link", false);
        serialDesc.addElement("side", true);
        descriptor = serialDesc;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        boolean reading = true;
        int seen = 0;
        Object link = null;
        Object side = null;
        while (reading) {
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // Element 0 is read with LinkViewDtoSerializer and recorded as bit 1 of seen.
                link = input.decodeSerializableElement(desc, 0, LinkViewDtoSerializer.INSTANCE, link);
                seen |= 1;
            } else {
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }
                // side may decode to null, yet bit 2 of seen still records that it was present, so
                // present-but-null differs from absent in the mask.
                side = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, side);
                seen |= 2;
            }
        }
        input.endStructure(desc);
        // When the input lacks link, it stays null with its seen bit clear, and the casts let that
        // null through to the constructor.
        return new LinkStatusResponse(seen, (LinkViewDto) link, (String) side, (SerializationConstructorMarker) null);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order matches element indexes 0 and 1, and side's serializer is wrapped as nullable to
        // match its nullable decoding.
        return new KSerializer[]{LinkViewDtoSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        LinkStatusResponse obj = (LinkStatusResponse) value;
        Intrinsics.checkNotNullParameter(obj, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        LinkStatusResponse.writeSelf(obj, output, desc);
        output.endStructure(desc);
    }
}
