/*
 * Reads and writes PasswordConfirm as a structure with one required string element, password. The
 * static block creates the shared instance and the one-element descriptor. deserialize accepts
 * only element 0 and records it in a bit mask before it constructs the object. serialize wraps
 * PasswordConfirm.writeSelf in beginStructure and endStructure.
 */
package app.network;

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

public final class PasswordConfirmSerializer implements GeneratedSerializer {

    public static final PasswordConfirmSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        PasswordConfirmSerializer serializer = new PasswordConfirmSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor generatedSerializer = new PluginGeneratedSerialDescriptor("com.ixsator.hams.data.network.PasswordConfirm", serializer, 1);
        // false declares password as not optional in the descriptor that formats read.
        generatedSerializer.addElement("password", false);
        descriptor = generatedSerializer;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder decoderForBeginStructure = decoder.beginStructure(serialDescriptor);
        int index;
        String password = null;
        boolean reading = true;
        // Set to 1 when password is read. If the input lacks it, the mask stays 0 and password
        // stays null.
        int seenFields = 0;
        while (reading) {
            index = decoderForBeginStructure.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                // Index 0 is the only element; -1 ends the loop and any other index raises
                // UnknownFieldException.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                password = decoderForBeginStructure.decodeStringElement(serialDescriptor, 0);
                seenFields |= 1;
            } else {
                reading = false;
            }
        }
        decoderForBeginStructure.endStructure(serialDescriptor);
        // The explicit cast of null selects the constructor that takes the mask.
        return new PasswordConfirm(seenFields, password, (SerializationConstructorMarker) null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PasswordConfirm passwordConfirm = (PasswordConfirm) value;
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder encoderForBeginStructure = encoder.beginStructure(serialDescriptor);
        PasswordConfirm.writeSelf(passwordConfirm, encoderForBeginStructure, serialDescriptor);
        encoderForBeginStructure.endStructure(serialDescriptor);
    }

    /**
     * A single string serializer, in the same position as the descriptor's only element.
     */
    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }
}
