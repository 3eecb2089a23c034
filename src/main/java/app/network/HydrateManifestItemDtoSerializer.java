/*
 * Converts HydrateManifestItemDto values to and from kotlinx.serialization formats through a
 * single shared instance. A seven-element descriptor declares the fields in order: two strings,
 * two ints, and three optional nullable strings. deserialize reads elements in whatever order the
 * decoder reports them and tracks the ones it saw in a bit mask, which it passes to the
 * HydrateManifestItemDto constructor together with the values. serialize wraps a call to
 * HydrateManifestItemDto.write$Self in beginStructure and endStructure. The same element order
 * ties together the descriptor, the switch cases and the childSerializers array.
 */
package app.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class HydrateManifestItemDtoSerializer implements GeneratedSerializer {
    public static final HydrateManifestItemDtoSerializer INSTANCE = new HydrateManifestItemDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element order below fixes indices 0 to 6 for both decoding and childSerializers, so
        // reordering one means reordering all three.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.ixsator.hams.data.network.HydrateManifestItemDto", INSTANCE, 7);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("peerId", false);
        serialDescriptor.addElement("count", false);
        serialDescriptor.addElement("tombstones", false);
        // maxLegacyId, clearedUpTo and clearedAt are marked optional; id, peerId, count and
        // tombstones are not.
        serialDescriptor.addElement("maxLegacyId", true);
        serialDescriptor.addElement("clearedUpTo", true);
        serialDescriptor.addElement("clearedAt", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = HydrateManifestItemDtoSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Bit n is set once element n has been read.
        int seen = 0;
        // The ints start at 0 and keep that value if their element never appears; only the seen
        // mask shows whether they were actually read.
        int count = 0;
        int tombstones = 0;
        String id = null;
        String peerId = null;
        String maxLegacyId = null;
        String clearedUpTo = null;
        String clearedAt = null;
        int reading = 1;
        while (reading != 0) {
            // -1 signals the end of the structure. An index beyond 6 raises UnknownFieldException
            // instead of being skipped.
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = 0;
                    continue;
                case 0:
                    id = composite.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    continue;
                case 1:
                    peerId = composite.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    continue;
                case 2:
                    // count and tombstones are read through s. This matches IntSerializer.INSTANCE in slots 2
                    // and 3 of b().
                    count = composite.decodeIntElement(descriptor, 2);
                    seen |= 4;
                    continue;
                case 3:
                    tombstones = composite.decodeIntElement(descriptor, 3);
                    seen |= 8;
                    continue;
                case 4:
                    // The nullable string elements pass their current value as the previous one,
                    // which is null unless the same key was already read.
                    maxLegacyId = (String) composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, maxLegacyId);
                    seen |= 0x10;
                    continue;
                case 5:
                    clearedUpTo = (String) composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, clearedUpTo);
                    seen |= 0x20;
                    continue;
                case 6:
                    clearedAt = (String) composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, clearedAt);
                    // Example: reading every element gives seen = 0x7F (127), and reading only the
                    // four required ones gives 0x0F (15).
                    seen |= 0x40;
                    continue;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // The structure is closed only after the loop has ended, so every element has been
        // consumed before the object is built.
        composite.endStructure(descriptor);
        // The trailing null fills the serialization constructor marker argument. The mask is
        // passed first so the constructor knows which values were supplied.
        return new HydrateManifestItemDto(seen, id, peerId, count, tombstones, maxLegacyId, clearedUpTo, clearedAt, null);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Each of the three optional strings gets its own nullable wrapper around the same
        // StringSerializer.
        KSerializer maxLegacyIdSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer clearedUpToSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer clearedAtSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer[] serializers = new KSerializer[7];
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        // This chained assignment sets both slot 2 (count) and slot 3 (tombstones) to
        // IntSerializer.INSTANCE.
        serializers[3] = serializers[2] = IntSerializer.INSTANCE;
        serializers[4] = maxLegacyIdSerializer;
        serializers[5] = clearedUpToSerializer;
        serializers[6] = clearedAtSerializer;
        return serializers;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        HydrateManifestItemDto dto = (HydrateManifestItemDto) value;
        SerialDescriptor descriptor = HydrateManifestItemDtoSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Field output is left to write$Self, which receives the same descriptor that opened the
        // structure.
        HydrateManifestItemDto.write$Self(dto, composite, descriptor);
        composite.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
