/*
 * Converts page objects to and from any kotlinx.serialization format. deserialize walks the
 * elements in whatever order the decoder reports them, records which were present in a bit mask,
 * and hands the values and mask to the page's seen constructor. serialize opens a structure and
 * delegates field output to CallLogPageDto.write$Self. Both directions use the one descriptor
 * built in the static block and the list serializer shared through
 * CallLogPageDto.getChildSerializers.
 */
package app.call2;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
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
import kotlinx.serialization.internal.StringSerializer;

public final class CallLogPageDtoSerializer implements GeneratedSerializer {
    public static final CallLogPageDtoSerializer INSTANCE = new CallLogPageDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Two elements, both marked optional, with index 0 for calls and index 1 for next; the
        // decode loop and write$Self rely on this index order.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.ixsator.hams.calls.CallLogPageDto", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("calls", true);
        pluginGeneratedSerialDescriptor.addElement("next", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the descriptor indices, and next is wrapped as nullable.
        return new KSerializer[]{(KSerializer) CallLogPageDto.getChildSerializers()[0].getValue(), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = INSTANCE.getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        Lazy[] serializers = CallLogPageDto.getChildSerializers();
        // Each variable is passed back as the previous value if its element appears again.
        List list = null;
        String next = null;
        boolean reading = true;
        int seen = 0;
        // Fields can arrive in any order, and index -1 ends the loop. Each field read sets its bit
        // in seen, and any index other than 0 or 1 throws UnknownFieldException.
        while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                list = (List) composite.decodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), list);
                seen |= 1;
            } else {
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }
                next = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, next);
                seen |= 2;
            }
        }
        composite.endStructure(descriptor);
        return new CallLogPageDto(seen, list, next, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CallLogPageDto page = (CallLogPageDto) value;
        // Fails on a null value before any structure is opened.
        Intrinsics.checkNotNullParameter(page, "value");
        SerialDescriptor descriptor = INSTANCE.getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        CallLogPageDto.write$Self$Hams_release(page, composite, descriptor);
        composite.endStructure(descriptor);
    }
}
