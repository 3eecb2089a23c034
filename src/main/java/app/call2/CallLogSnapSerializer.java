/*
 * Encodes and decodes CallLogSnap as a two-element structure with elements entries and next.
 * serialize opens a structure, delegates the fields to CallLogSnap.writeSelf and closes it;
 * deserialize reads elements in whatever order the decoder reports, records each seen index in a
 * bit mask and passes that mask to CallLogSnap's checking constructor. The entries serializer
 * comes from CallLogSnap's lazy slot, so both directions use one instance.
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

public final class CallLogSnapSerializer implements GeneratedSerializer {
    public static final CallLogSnapSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        // The instance is created before the descriptor so the descriptor can refer back to it.
        CallLogSnapSerializer callLogSnapSerializer = new CallLogSnapSerializer();
        instance = callLogSnapSerializer;
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("com.ixsator.hams.calls.CallLogSnap", callLogSnapSerializer, 2);
        // Neither element is marked optional, matching the constructor's demand that both be
        // present.
        descriptorBuilder.addElement("entries", false);
        descriptorBuilder.addElement("next", false);
        descriptor = descriptorBuilder;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order must match the descriptor: index 0 is the entries list, index 1 a nullable string.
        return new KSerializer[]{(KSerializer) CallLogSnap.getChildSerializers()[0].getValue(), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CallLogSnap self = (CallLogSnap) value;
        Intrinsics.checkNotNullParameter(self, "value");
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        CallLogSnap.writeSelf(self, output, serialDesc);
        output.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDesc);
        Lazy[] childSerializers = CallLogSnap.getChildSerializers();
        boolean decoding = true;
        int mask = 0;
        List list = null;
        String next = null;
        while (decoding) {
            // -1 is CompositeDecoder.DECODE_DONE and ends the loop.
            int index = composite.decodeElementIndex(serialDesc);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                // The value read so far is passed as the previous value, so a repeated element
                // reaches the decoder with the earlier result.
                list = (List) composite.decodeSerializableElement(serialDesc, 0, (KSerializer) childSerializers[0].getValue(), list);
                mask |= 1;
            } else {
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }
                next = (String) composite.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, next);
                mask |= 2;
            }
        }
        composite.endStructure(serialDesc);
        // E.g. input holding only next leaves mask at 2, and the constructor throws a
        // missing-field exception for entries.
        return new CallLogSnap(mask, list, next, null);
    }
}
