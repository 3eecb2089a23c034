/*
 * Converts ForgotRequest to and from a two-element structure whose elements are both nullable
 * strings, and either may be absent. serialize casts the value, opens a structure and lets
 * ForgotRequest.writeSelf write the fields. deserialize collects the element values and a presence
 * mask and hands both to ForgotRequest's mask constructor. INSTANCE and descriptor are created
 * together in the static block.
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
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

public final class ForgotRequestSerializer implements GeneratedSerializer {
    public static final ForgotRequestSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        // Keys are read until -1. Bit 1 records element 0 (the e-mail) and bit 2 element 1 (the
        // handle), and any other index throws UnknownFieldException.
        boolean hasNext = true;
        int index = 0;
        String handle = null;
        String email = null;
        SerialDescriptor desc = descriptor;
        CompositeDecoder eo = decoder.beginStructure(desc);
        while (hasNext) {
            int pos = eo.decodeElementIndex(desc);
            if (pos == -1) {
                hasNext = false;
            }
            else if (pos == 0) {
                // If an index repeats, the later value overwrites the earlier one and the bit
                // stays set.
                handle = (String) eo.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, handle);
                index |= 1;
            }
            else if (pos == 1) {
                email = (String) eo.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, email);
                index |= 2;
            }
            else {
                throw new UnknownFieldException(pos);
            }
        }
        eo.endStructure(desc);
        // The values are passed in element order, element 0 first and element 1 second. A body
        // with neither key gives mask 0, so both fields take their defaults.
        return new ForgotRequest(index, handle, email, (SerializationConstructorMarker) null);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Both entries wrap the one string serializer in its nullable form, matching the two
        // descriptor elements.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[] {
                BuiltinSerializersKt.getNullable(stringSerializer),
        BuiltinSerializersKt.getNullable(stringSerializer)
};
}

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ForgotRequest reqModel
                = (ForgotRequest) value;
        // A null value fails here, before anything is written.
        Intrinsics.checkNotNullParameter(reqModel, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder out = encoder.beginStructure(desc);
        ForgotRequest.writeSelf(reqModel, out, desc);
        out.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        ForgotRequestSerializer forgotReqSer = new ForgotRequestSerializer();
        INSTANCE = forgotReqSer;
        // The element count of 2 must equal the number of addElement calls below.
        PluginGeneratedSerialDescriptor header = new PluginGeneratedSerialDescriptor("com.ixsator.hams.data.network.ForgotRequest", forgotReqSer, 2);
        // The true flag marks the element optional, so deserialize itself reports no missing
        // field, even for an empty object.
        header.addElement("email", true);
        header.addElement("handle", true);
        descriptor = header;
    }
}
