/*
 * Encodes and decodes ListEditRequest, whose three elements are a feature string and two lists,
 * add and remove, described by a descriptor built once in the static block. deserialize reads
 * elements in whatever order the decoder reports them and records which arrived in a bit mask. It
 * hands the values and the mask to the ListEditRequest seen0 constructor. serialize delegates to
 * ListEditRequest.writeSelf between beginStructure and endStructure. Both list serializers come
 * from ListEditRequest.getChildSerializers, so childSerializers and deserialize use the same
 * lazily resolved entries at positions 1 and 2.
 */
package app.network;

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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

public final class ListEditRequestSerializer implements GeneratedSerializer {

    /**
     * INSTANCE is declared above the static block, and Java runs static initializers in text
     * order, so it is already set when the descriptor builder receives it.
     */
    public static final ListEditRequestSerializer INSTANCE = new ListEditRequestSerializer();

    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazySerializers = ListEditRequest.getChildSerializers();
        // Returned in element order: feature, add, remove.
        return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) lazySerializers[1].getValue(), (KSerializer) lazySerializers[2].getValue()};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        Lazy[] lazySerializers = ListEditRequest.getChildSerializers();
        int seen = 0;
        String feature = null;
        List add = null;
        List remove = null;
        boolean reading = true;
        // Reading stops at index -1. Each field read sets its seen bit (1, 2, 4), and any other
        // index throws UnknownFieldException.
        while (reading) {
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                feature = composite.decodeStringElement(desc, 0);
                seen |= 1;
            } else if (index == 1) {
                // The current add value is passed as the previous value, so if add appears twice,
                // the decoder receives the earlier result.
                add = (List) composite.decodeSerializableElement(desc, 1, (KSerializer) lazySerializers[1].getValue(), add);
                seen |= 2;
            } else {
                if (index != 2) {
                    throw new UnknownFieldException(index);
                }
                remove = (List) composite.decodeSerializableElement(desc, 2, (KSerializer) lazySerializers[2].getValue(), remove);
                seen |= 4;
            }
        }
        composite.endStructure(desc);
        // seen holds the arrival bits; for example, it is 5 when feature and remove arrived but
        // add did not. The ListEditRequest constructor, not this loop, settles what an absent
        // field becomes.
        return new ListEditRequest(seen, feature, add, remove, (SerializationConstructorMarker) null);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // A value of another type fails at this cast with ClassCastException; a null passes the
        // cast and is then rejected by checkNotNullParameter.
        ListEditRequest request = (ListEditRequest) value;
        Intrinsics.checkNotNullParameter(request, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        ListEditRequest.writeSelf(request, output, desc);
        output.endStructure(desc);
    }

    static {
        // The second addElement argument marks optionality, so feature is required while add and
        // remove may be absent.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.example.hams.data.network.ListEditRequest", INSTANCE, 3);
        builder.addElement("feature", false);
        builder.addElement("add", true);
        builder.addElement("remove", true);
        descriptor = builder;
    }
}
