/*
 * Encodes and decodes inbox pull responses through one shared serializer instance. The static
 * block declares nine elements, of which only kind is required. childSerializers and the decode
 * switch use the same index order, and both take the envelopes list serializer from index 1 of
 * InboxPullResponse's lazily built child serializer array. deserialize gathers the values and a
 * presence mask and passes them to InboxPullResponse's mask constructor, while serialize delegates
 * element writing to InboxPullResponse.write$Self.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

public final class InboxPullResponseSerializer implements GeneratedSerializer {
    public static final InboxPullResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // Assigned before the descriptor is built, because the descriptor constructor receives
        // this serializer.
        InboxPullResponseSerializer inboxPullResponseSerializer = new InboxPullResponseSerializer();
        INSTANCE = inboxPullResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.ixsator.hams.data.network.InboxPullResponse", inboxPullResponseSerializer, 9);
        // Only kind is marked required (false); envelopes through serverTime may be absent from
        // the input.
        pluginGeneratedSerialDescriptor.addElement("kind", false);
        pluginGeneratedSerialDescriptor.addElement("envelopes", true);
        pluginGeneratedSerialDescriptor.addElement("cursor", true);
        pluginGeneratedSerialDescriptor.addElement("hasMore", true);
        pluginGeneratedSerialDescriptor.addElement("gap", true);
        pluginGeneratedSerialDescriptor.addElement("from", true);
        pluginGeneratedSerialDescriptor.addElement("to", true);
        pluginGeneratedSerialDescriptor.addElement("features", true);
        pluginGeneratedSerialDescriptor.addElement("serverTime", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // Index 1 of the lazy array holds the envelopes list serializer; getValue builds it on
        // first use and reuses it after that.
        Lazy[] lazyArr = InboxPullResponse.getChildSerializers();
        KSerializer<?> nullable = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        // Positions match the element indices: cursor is a long, hasMore and gap are booleans, and
        // from, to, features and serverTime are nullable.
        return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) lazyArr[1].getValue(), LongSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, nullable, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(RelayFeaturesDtoSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        Lazy[] lazyArr = InboxPullResponse.getChildSerializers();
        String from = null;
        String serverTime = null;
        String kind = null;
        List envelopes = null;
        // Defaults for absent elements are cursor 0, hasMore and gap false, and null for the
        // object fields.
        long cursor = 0L;
        boolean decoding = true;
        int mask = 0;
        boolean hasMore = false;
        boolean gap = false;
        String to = null;
        RelayFeaturesDto features = null;
        while (decoding) {
            // -1 ends the loop; any index beyond 8 throws UnknownFieldException rather than being
            // ignored.
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            switch (decodeElementIndex) {
                case -1:
                    decoding = false;
                    continue;
                case 0:
                    kind = beginStructure.decodeStringElement(descriptor2, 0);
                    mask |= 1;
                    continue;
                case 1:
                    // Decoded with the non-nullable element call and the lazily fetched list
                    // serializer, unlike the nullable fields after it.
                    envelopes = (List) beginStructure.decodeSerializableElement(descriptor2, 1, (KSerializer) lazyArr[1].getValue(), envelopes);
                    mask |= 2;
                    continue;
                case 2:
                    cursor = beginStructure.decodeLongElement(descriptor2, 2);
                    mask |= 4;
                    continue;
                case 3:
                    hasMore = beginStructure.decodeBooleanElement(descriptor2, 3);
                    mask |= 8;
                    continue;
                case 4:
                    gap = beginStructure.decodeBooleanElement(descriptor2, 4);
                    mask |= 16;
                    continue;
                case 5:
                    from = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, from);
                    // Each read sets bit 1<<index. For example, kind, envelopes, cursor and
                    // serverTime give 1+2+4+256 = 263.
                    mask |= 32;
                    continue;
                case 6:
                    to = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, to);
                    mask |= 64;
                    continue;
                case 7:
                    // features goes through the nullable wrapper around
                    // RelayFeaturesDtoSerializer, so an explicit null keeps it null while still
                    // setting bit 128.
                    features = (RelayFeaturesDto) beginStructure.decodeNullableSerializableElement(descriptor2, 7, RelayFeaturesDtoSerializer.INSTANCE, features);
                    mask |= 128;
                    continue;
                case 8:
                    serverTime = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 8, StringSerializer.INSTANCE, serverTime);
                    mask |= 256;
                    continue;
                default:
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // endStructure closes the structure once the loop ends; the trailing null fills the
        // constructor's marker parameter.
        beginStructure.endStructure(descriptor2);
        return new InboxPullResponse(mask, kind, envelopes, cursor, hasMore, gap, from, to, features, serverTime, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        InboxPullResponse response = (InboxPullResponse) obj;
        // A null value fails this check, and an object of another type fails the cast above before
        // reaching it.
        Intrinsics.checkNotNullParameter(response, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // Element writing is left to write$Self, which is called between opening and closing the
        // structure.
        InboxPullResponse.write$Self(response, beginStructure, descriptor2);
        beginStructure.endStructure(descriptor2);
    }
}
