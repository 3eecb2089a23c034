/*
 * Converts an Android config object to and from the kotlinx.serialization structured format, using
 * a fixed descriptor of two ints and two nullable strings, all marked optional. Decoding walks the
 * element indices the decoder reports and stores each value in a local. It also sets a matching
 * bit in a seen mask, then hands the mask and the values to the DTO. Encoding places the DTO's own
 * static writer between beginStructure and endStructure. The descriptor's element order, the
 * childSerializers array and the switch cases must all use the same indices.
 */
package app.network;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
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

public final class AndroidConfigDtoSerializer implements GeneratedSerializer {
    /**
     * Static initializers run in textual order, so this field is set before the static block
     * below, and the descriptor constructor gets a non-null instance.
     */
    public static final AndroidConfigDtoSerializer INSTANCE = new AndroidConfigDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor d =
            new PluginGeneratedSerialDescriptor("com.example.hams.data.network.AndroidConfigDto", INSTANCE, 4);
        // The true flag marks each element optional, so the input may leave out any of the four.
        d.addElement("minVersion",    true);
        d.addElement("latestVersion", true);
        d.addElement("storeUrl",      true);
        d.addElement("message",       true);
        descriptor = d;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        // Bit n is set when element n is read; for input holding only minVersion and message, seen
        // ends as 1 | 8 = 9.
        int seen = 0;
        int minVersion = 0;
        int latestVersion = 0;
        String storeUrl = null;
        String message = null;
        boolean reading = true;
        while (reading) {
            // Returns the next element's index in the descriptor, or -1 once the structure has no
            // more elements, which ends the loop.
            int index = composite.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    minVersion = composite.decodeIntElement(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    latestVersion = composite.decodeIntElement(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    // The current value is passed as the previous value, and a null in the input
                    // is accepted because the element is nullable.
                    storeUrl = (String) composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, storeUrl);
                    seen |= 4;
                    break;
                case 3:
                    message = (String) composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, message);
                    seen |= 8;
                    break;
                default:
                    // Any index beyond the four declared elements throws instead of being skipped.
                    throw new UnknownFieldException(index);
            }
        }
        // Must come after the loop so the decoder can close the structure it opened.
        composite.endStructure(desc);
        // Absent ints stay 0 and absent strings stay null here; the seen mask is passed alongside
        // them.
        return new AndroidConfigDto(seen, minVersion, latestVersion, storeUrl, message, null);
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // The order must match the descriptor indices, and the two strings are wrapped as nullable
        // to match decodeNullableSerializableElement.
        return new KSerializer<?>[] {
            IntSerializer.INSTANCE,                                // minVersion
            IntSerializer.INSTANCE,                                // latestVersion
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),  // storeUrl
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)   // message
        };
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AndroidConfigDto config = (AndroidConfigDto) value;
        Intrinsics.checkNotNullParameter(config, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // The DTO writes its own elements; this method only opens and closes the structure around
        // it.
        AndroidConfigDto.write$Self$shared_release(config, composite, desc);
        composite.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
