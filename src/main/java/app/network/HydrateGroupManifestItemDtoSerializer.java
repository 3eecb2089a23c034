/*
 * Reads and writes HydrateGroupManifestItemDto values as six elements: a string id, two ints count
 * and tombstones, and three nullable strings maxLegacyId, clearedUpTo and clearedAt. The
 * descriptor marks the first three required and the last three optional. Decoding collects
 * elements in any order into locals and a seen bitmask and hands both to the DTO's serialization
 * constructor. Encoding wraps the DTO's write$Self in beginStructure and endStructure, so the
 * rules for skipping fields live on the DTO.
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
import kotlin.jvm.internal.Intrinsics;

public final class HydrateGroupManifestItemDtoSerializer implements GeneratedSerializer {
    public static final HydrateGroupManifestItemDtoSerializer INSTANCE = new HydrateGroupManifestItemDtoSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // One StringSerializer reference serves element 0 and, wrapped as nullable, elements 3 to
        // 5. Array positions must stay aligned with descriptor indexes.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, IntSerializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = HydrateGroupManifestItemDtoSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // Each element sets its own bit, from 1 to 32 by index. Example: id, count, tombstones and
        // clearedAt give 1 + 2 + 4 + 32 = 39.
        int seen = 0;
        String id = null;
        // Ints start at 0 and strings at null. These placeholders are what the constructor
        // receives for an absent element, together with a clear seen bit.
        int count = 0;
        int tombstones = 0;
        String maxLegacyId = null;
        String clearedUpTo = null;
        String clearedAt = null;
        boolean isEncodingMissing = true;

        while(isEncodingMissing) {
            int decodeElementIndex = input.decodeElementIndex(descriptor);
            switch (decodeElementIndex) {
                // -1 signals that no elements remain.
                case -1:
                    isEncodingMissing = false;
                    break;
                case 0:
                    id = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    count = input.decodeIntElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    tombstones = input.decodeIntElement(descriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    // Nullable decoding accepts an explicit null and still sets bit 8, so an
                    // explicit null and an absent key stay distinguishable through seen.
                    maxLegacyId = (String)input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, maxLegacyId);
                    seen |= 8;
                    break;
                case 4:
                    clearedUpTo = (String)input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, clearedUpTo);
                    seen |= 16;
                    break;
                case 5:
                    clearedAt = (String)input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, clearedAt);
                    seen |= 32;
                    break;
                default:
                    // An index above 5 ends decoding with an exception instead of being ignored.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }

        input.endStructure(descriptor);
        // seen tells the constructor which of the six elements were actually read.
        return new HydrateGroupManifestItemDto(seen, id, count, tombstones, maxLegacyId, clearedUpTo, clearedAt, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        HydrateGroupManifestItemDto value = (HydrateGroupManifestItemDto) o;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor = HydrateGroupManifestItemDtoSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        HydrateGroupManifestItemDto.write$Self(value, output, descriptor);
        output.endStructure(descriptor);
    }

    static {
        PluginGeneratedSerialDescriptor pluginClassDescriptor = new PluginGeneratedSerialDescriptor("com.ixsator.hams.data.network.HydrateGroupManifestItemDto", INSTANCE, 6);
        // The false flag marks id, count and tombstones as required in the descriptor.
        pluginClassDescriptor.addElement("id", false);
        pluginClassDescriptor.addElement("count", false);
        pluginClassDescriptor.addElement("tombstones", false);
        pluginClassDescriptor.addElement("maxLegacyId", true);
        pluginClassDescriptor.addElement("clearedUpTo", true);
        pluginClassDescriptor.addElement("clearedAt", true);
        descriptor = pluginClassDescriptor;
    }
}
