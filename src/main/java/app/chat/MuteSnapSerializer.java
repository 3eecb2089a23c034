/*
 * Reads and writes MuteSnap as a two-element structure. serialize opens the structure and leaves
 * the field writes to MuteSnap.writeSelf. deserialize reads elements in any order and records in a
 * bit mask which ones appeared. It passes that mask to MuteSnap's mask constructor, which fills
 * defaults for missing fields.
 */
package app.chat;

import java.util.List;

import kotlin.Lazy;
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

public final class MuteSnapSerializer implements GeneratedSerializer {
    public static final MuteSnapSerializer INSTANCE = new MuteSnapSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Both elements are added as optional, so input that lacks either one still decodes.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.example.hams.data.messaging.MuteSnap", INSTANCE, 2);
        builder.addElement("mutes", true);
        builder.addElement("supported", true);
        descriptor = builder;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The order matches the descriptor: index 0 is the mutes list and index 1 is the boolean.
        return new KSerializer[]{(KSerializer) MuteSnap.childSerializers()[0].getValue(), BooleanSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(desc);
        Lazy[] serializers = MuteSnap.childSerializers();

        List mutes = null;
        boolean supported = false;
        int bitMask = 0;
        boolean reading = true;
        while (reading) {
            int idx = input.decodeElementIndex(desc);
            // An index of -1 means no elements are left.
            if (idx == -1) break;
            if (idx == 0) {
                // The current mutes value is passed as the previous value; it is null on the first
                // read.
                mutes = (List) input.decodeSerializableElement(desc, 0, (KSerializer) serializers[0].getValue(), mutes);
                // Bit 1 marks mutes as present. For example, input with only supported gives mask
                // 2, and the constructor then sets mutes to EmptyList.
                bitMask |= 1;
            } else if (idx == 1) {
                supported = input.decodeBooleanElement(desc, 1);
                bitMask |= 2;
            } else {
                // Any index other than -1, 0 or 1 stops decoding with an exception.
                throw new UnknownFieldException(idx);
            }
        }
        // The structure is closed only after the loop has read every element.
        input.endStructure(desc);
        return new MuteSnap(bitMask, mutes, supported, null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object objValue) {
        MuteSnap value = (MuteSnap) objValue;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        MuteSnap.writeSelf(value, output, desc);
        output.endStructure(desc);
    }
}
