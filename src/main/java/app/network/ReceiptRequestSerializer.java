/*
 * Converts ReceiptRequest values to and from a kotlinx.serialization structure with two optional,
 * nullable string elements, deliveredUpTo and readUpTo. Field writing is handed to
 * ReceiptRequest.writeSelf between beginStructure and endStructure. deserialize loops until the
 * decoder reports the end of the structure. It records each element in a bitmask and passes the
 * values and the mask to the ReceiptRequest constructor.
 */
package app.network;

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

public final class ReceiptRequestSerializer implements GeneratedSerializer {

    public static final ReceiptRequestSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        ReceiptRequestSerializer obj = new ReceiptRequestSerializer();
        INSTANCE = obj;
        PluginGeneratedSerialDescriptor classDesc = new PluginGeneratedSerialDescriptor("com.ixsator.hams.data.network.ReceiptRequest", obj, 2);
        // Both flags are true, so input with neither element still decodes.
        classDesc.addElement("deliveredUpTo", true);
        classDesc.addElement("readUpTo", true);
        descriptor = classDesc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Index 0 is deliveredUpTo and index 1 is readUpTo, and both serializers accept null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ReceiptRequest self = (ReceiptRequest) value;
        Intrinsics.checkNotNullParameter(self, "value");
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        ReceiptRequest.writeSelf(self, output, serialDesc);
        output.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        // seen0 is only the loop flag. It is cleared when the decoder returns -1 (DECODE_DONE).
        int seen0 = 1;
        String deliveredUpTo = null;
        String readUpTo = null;
        // Bit 1 marks deliveredUpTo and bit 2 marks readUpTo. For example, input with only
        // readUpTo gives seen = 2, and input with both gives 3.
        int seen = 0;
        while (seen0 != 0) {
            int index = input.decodeElementIndex(serialDesc);
            if (index == -1) {
                seen0 = 0;
            } else if (index == 0) {
                // The current value is passed as the previous value, so a repeated key is decoded
                // with the earlier value at hand.
                deliveredUpTo = (String) input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, deliveredUpTo);
                seen |= 1;
            } else if (index != 1) {
                // Any index other than -1, 0 or 1 stops decoding with an exception.
                throw new UnknownFieldException(index);
            } else {
                readUpTo = (String) input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, readUpTo);
                seen |= 2;
            }
        }
        input.endStructure(serialDesc);
        // The trailing null fills the serialization marker parameter of the decoding constructor.
        return new ReceiptRequest(seen, deliveredUpTo, readUpTo, null);
    }
}
