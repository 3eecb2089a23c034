/*
 * Converts a paged result (a list of items, an optional cursor and a more-pages flag) to and from
 * the kotlinx.serialization format. The serializer for the item list is not built here. Both
 * childSerializers and deserialize take it from the first lazy entry of the DTO's shared
 * child-serializer array. Decoding tracks which of the three optional elements arrived in a bit
 * mask and passes it, with the values, to the DTO. Encoding wraps the DTO's static writer in
 * begin-structure and end-structure calls.
 */
package app.network;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.Lazy;
import java.util.List;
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
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

public final class HydratePageResponseSerializer implements GeneratedSerializer {
    public static final HydratePageResponseSerializer INSTANCE = new HydratePageResponseSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer<?>[] childSerializers() {
        return new KSerializer<?>[] {
            (KSerializer) HydratePageResponse.getChildSerializers()[0].getValue(), // items
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),                  // cursor (nullable)
            BooleanSerializer.INSTANCE                                             // hasMore (Boolean)
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        // Fetched once before the loop, so every items element reuses the same array.
        Lazy[] childSerializers = HydratePageResponse.getChildSerializers();
        // Bits 1, 2 and 4 mark items, cursor and hasMore; a page with items and hasMore but no
        // cursor gives 1 | 4 = 5.
        int seen = 0;
        boolean hasMore = false;
        List items = null;
        String cursor = null;
        boolean reading = true;
        while (reading) {
            int index = composite.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // Decoded as non-nullable, so items may be absent but not null in the input;
                    // the previous list is passed in as the old value.
                    items = (List) composite.decodeSerializableElement(desc, 0, (KSerializer) childSerializers[0].getValue(), items);
                    seen |= 1;
                    break;
                case 1:
                    cursor = (String) composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, cursor);
                    seen |= 2;
                    break;
                case 2:
                    hasMore = composite.decodeBooleanElement(desc, 2);
                    seen |= 4;
                    break;
                default:
                    // Only indices 0 to 2 exist in the descriptor.
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(desc);
        // When absent, items and cursor stay null and hasMore stays false; the mask records which
        // of the three were actually read.
        return new HydratePageResponse(seen, items, cursor, hasMore, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        HydratePageResponse page = (HydratePageResponse) value;
        Intrinsics.checkNotNullParameter(page, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        HydratePageResponse.write$Self$shared_release(page, composite, desc);
        composite.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() { return descriptor; }

    static {
        PluginGeneratedSerialDescriptor d =
            new PluginGeneratedSerialDescriptor("com.example.hams.data.network.HydratePageResponse", INSTANCE, 3);
        d.addElement("items",   true);
        d.addElement("cursor",  true);
        d.addElement("hasMore", true);
        descriptor = d;
    }
}
