/*
 * Encodes and decodes LinkScannerDto as three elements: nullable strings platform and label, then
 * a non-null string pub. The static block builds the one shared instance and its descriptor.
 * deserialize loops over the indices the format yields, keeping the last value of each element and
 * a bitmask of which were read, then builds LinkScannerDto from both. serialize leaves the element
 * writes to LinkScannerDto's own method.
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
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for LinkScannerDto: platform and label are optional, pub is required.
 */
public final class LinkScannerDtoSerializer implements GeneratedSerializer {

    public static final LinkScannerDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        LinkScannerDtoSerializer serializer = new LinkScannerDtoSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.example.hams.data.link.LinkScannerDto", serializer, 3);
        // The true flag marks platform and label optional and the false flag marks pub required.
        // The order of these calls fixes the indices 0, 1 and 2.
        generatedDescriptor.addElement("platform", true);
        generatedDescriptor.addElement("label", true);
        generatedDescriptor.addElement("pub", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The first two entries are wrapped with getNullable so that a null is accepted for
        // platform and label; pub takes the plain string serializer.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(desc);
        // Bit 1 << i of seen marks element i as read.
        int seen = 0;
        boolean reading = true;
        String platform = null;
        String label = null;
        String pub = null;
        while (reading) {
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // Decoded with the nullable variant, so an explicit null leaves platform null and
                // still sets bit 1. The value read so far goes in as the previous value.
                platform = (String) input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, platform);
                seen |= 1;
            } else if (index == 1) {
                label = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, label);
                seen |= 2;
            } else if (index == 2) {
                pub = input.decodeStringElement(desc, 2);
                seen |= 4;
            } else {
                // Indices beyond the descriptor's elements are rejected rather than skipped.
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        // Example: input with only pub gives seen 4 with platform and label null; input with all
        // three gives 7.
        return new LinkScannerDto(seen, platform, label, pub, null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        LinkScannerDto value = (LinkScannerDto) obj;
        // A null value fails here, before any structure is begun; a value of another type has
        // already failed at the cast above.
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        LinkScannerDto.write$Self$app_debug(value, output, desc);
        output.endStructure(desc);
    }
}
