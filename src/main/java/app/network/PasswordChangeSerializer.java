/*
 * Encodes and decodes PasswordChange, a pair of strings named current and next. deserialize loops
 * over the element indexes the decoder reports and collects both strings plus a bit mask of which
 * arrived. It passes all three to the PasswordChange seen0 constructor. serialize hands the object
 * to PasswordChange.writeSelf inside a begun structure. The descriptor, built in the static block,
 * lists both elements as required.
 */
package app.network;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

public final class PasswordChangeSerializer implements GeneratedSerializer {

    public static final PasswordChangeSerializer INSTANCE = new PasswordChangeSerializer();

    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // One StringSerializer per element, in descriptor order: current, then next.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        int seen = 0;
        boolean reading = true;
        String current = null;
        String next = null;
        // Index -1 ends the loop. seen gets bit 1 for current and bit 2 for next, and any other
        // index throws UnknownFieldException.
        while (reading) {
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                current = composite.decodeStringElement(desc, 0);
                seen |= 1;
            } else {
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }
                next = composite.decodeStringElement(desc, 1);
                seen |= 2;
            }
        }
        composite.endStructure(desc);
        // seen is 3 when both strings arrived and 1 or 2 when one is absent; the PasswordChange
        // constructor receives it and decides how an absent field is handled.
        return new PasswordChange(seen, current, next, (SerializationConstructorMarker) null);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // A value of another type throws ClassCastException here; a null passes the cast and is
        // then rejected by checkNotNullParameter.
        PasswordChange change = (PasswordChange) value;
        Intrinsics.checkNotNullParameter(change, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        PasswordChange.writeSelf(change, output, desc);
        output.endStructure(desc);
    }

    static {
        // INSTANCE is set earlier in text order, so it is non-null here; false marks each element
        // as required.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.example.hams.data.network.PasswordChange", INSTANCE, 2);
        builder.addElement("current", false);
        builder.addElement("next", false);
        descriptor = builder;
    }
}
