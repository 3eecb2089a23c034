/*
 * Converts WhisperContact to and from any kotlinx.serialization format. A single shared INSTANCE
 * builds the descriptor once, with four required elements in the order user, unseen, latestAtMs,
 * count. serialize hands the field writing to WhisperContact.writeSelf. deserialize reads elements
 * in whatever order the decoder reports them and tracks which arrived in a bitmask, which the
 * WhisperContact constructor then checks.
 */
package app.whisper;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

public final class WhisperContactSerializer implements GeneratedSerializer {
    public static final WhisperContactSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        WhisperContactSerializer serializer = new WhisperContactSerializer();
        INSTANCE = serializer;
        // The final argument 4 is the element count; each addElement with false marks that element
        // as not optional.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.ixsator.hams.data.whispers.WhisperContact", serializer, 4);
        pluginDescriptor.addElement("user", false);
        pluginDescriptor.addElement("unseen", false);
        pluginDescriptor.addElement("latestAtMs", false);
        pluginDescriptor.addElement("count", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        int mask = 0;
        boolean unseen = false;
        int count = 0;
        WhisperPerson user = null;
        long latestAtMs = 0L;
        // The loop runs until decodeElementIndex returns -1, meaning no elements remain.
        int running = 1;
        while (running != 0) {
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                running = 0;
            } else if (index == 0) {
                // Passes the user read so far, or null, as the previous value; a repeated index 0
                // reads again and overwrites it, while the mask bit stays set.
                user = (WhisperPerson) input.decodeSerializableElement(serialDescriptor, 0, WhisperPersonSerializer.INSTANCE, user);
                mask |= 1;
            } else if (index == 1) {
                unseen = input.decodeBooleanElement(serialDescriptor, 1);
                mask |= 2;
            } else if (index == 2) {
                latestAtMs = input.decodeLongElement(serialDescriptor, 2);
                mask |= 4;
            } else {
                // Any index other than -1 and 0 to 3 is rejected here with UnknownFieldException.
                if (index != 3) {
                    throw new UnknownFieldException(index);
                }
                count = input.decodeIntElement(serialDescriptor, 3);
                mask |= 8;
            }
        }
        input.endStructure(serialDescriptor);
        // Fields never read keep their defaults of null, false and 0, but the constructor throws
        // unless mask has reached 15.
        return new WhisperContact(mask, user, unseen, latestAtMs, count, (SerializationConstructorMarker) null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        WhisperContact whisperContact = (WhisperContact) value;
        // The parameter is declared as Object, so a value of another type fails at the cast above,
        // and null fails this check.
        Intrinsics.checkNotNullParameter(whisperContact, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        WhisperContact.writeSelf(whisperContact, output, serialDescriptor);
        output.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Serializers listed in element order; they must line up with the descriptor indexes 0 to
        // 3.
        return new KSerializer[]{WhisperPersonSerializer.INSTANCE, BooleanSerializer.INSTANCE, LongSerializer.INSTANCE, IntSerializer.INSTANCE};
    }
}
