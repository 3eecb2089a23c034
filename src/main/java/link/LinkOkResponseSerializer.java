/*
 * Reads and writes the single-boolean ok answer. deserialize loops over element indices, records
 * ok and its bit, and passes both to LinkOkResponse's deserialization constructor, which falls
 * back to false when the bit is clear. serialize brackets LinkOkResponse.writeSelf with
 * beginStructure and endStructure.
 */
package link;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for LinkOkResponse: ok, an optional boolean.
 */
public final class LinkOkResponseSerializer implements GeneratedSerializer {

    public static final LinkOkResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is assigned first because the descriptor below takes the serializer itself as
        // an argument.
        LinkOkResponseSerializer serializer = new LinkOkResponseSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.example.hams.data.link.LinkOkResponse", serializer, 1);
        // True marks ok as optional, so a response body without it decodes instead of failing.
        generatedDescriptor.addElement("ok", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{BooleanSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(desc);
        // Bit 1 << i of seen marks element i as read.
        int seen = 0;
        boolean reading = true;
        // Starts false, so an absent ok and an explicit false give the same result. Example: an
        // empty object leaves seen = 0 and yields ok = false, while an ok of true sets seen = 1
        // and yields true.
        boolean ok = false;
        while (reading) {
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                ok = input.decodeBooleanElement(desc, 0);
                seen |= 1;
            } else {
                // Indices beyond the descriptor's elements are rejected rather than skipped.
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        // The trailing null fills the marker parameter that only sets this constructor apart from
        // the public one.
        return new LinkOkResponse(seen, ok, null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        LinkOkResponse value = (LinkOkResponse) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        LinkOkResponse.writeSelf(value, output, desc);
        output.endStructure(desc);
    }
}
