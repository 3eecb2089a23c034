/*
 * Converts AccountSession to and from kotlinx.serialization encoders and decoders using a fixed
 * four-element descriptor. Encoding opens a structure, delegates the element writes to
 * AccountSession.writeSelf, and closes it. Decoding reads elements in whatever order the decoder
 * reports them and records each seen index as a bit. It then passes that mask to AccountSession's
 * decode constructor, which throws when any element is missing.
 */
package app.account2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class AccountSessionSerializer implements GeneratedSerializer {
    public static final AccountSessionSerializer INSTANCE = new AccountSessionSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The serial name and this element order define the wire format, and indexes 0 to 3 must
        // line up with writeSelf and the decode branches. Each element is added with false, so
        // none is optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.ixsator.hams.data.account.AccountSession", INSTANCE, 4);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("device", false);
        serialDescriptor.addElement("lastSeenAt", false);
        serialDescriptor.addElement("current", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor2);
        boolean reading = true;
        String id = null;
        int mask = 0;
        boolean current = false;
        String lastSeenAt = null;
        String device = null;
        // decodeElementIndex returning -1 ends the loop, and any index above 3 raises
        // UnknownFieldException. Example: input holding only id, lastSeenAt and current yields
        // mask 1|4|8 = 13, which the constructor rejects.
        while (reading) {
            int index = input.decodeElementIndex(descriptor2);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                id = input.decodeStringElement(descriptor2, 0);
                mask |= 1;
            } else if (index == 1) {
                // The previously decoded device value is passed as the old value, so a repeated
                // device element replaces it.
                device = (String) input.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, device);
                mask |= 2;
            } else if (index == 2) {
                lastSeenAt = input.decodeStringElement(descriptor2, 2);
                mask |= 4;
            } else if (index == 3) {
                current = input.decodeBooleanElement(descriptor2, 3);
                mask |= 8;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor2);
        return new AccountSession(mask, id, device, lastSeenAt, current, null);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Child serializers in element order; only device is wrapped as nullable, matching
        // writeSelf.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, BooleanSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AccountSession accountSession = (AccountSession) value;
        // The cast runs before the null check, so a value of another type fails with
        // ClassCastException instead.
        Intrinsics.checkNotNullParameter(accountSession, "value");
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor2);
        AccountSession.writeSelf(accountSession, output, descriptor2);
        output.endStructure(descriptor2);
    }
}
