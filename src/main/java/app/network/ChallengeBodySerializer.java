/*
 * Reads and writes a two-field challenge body, kind and nonce, through the kotlinx.serialization
 * composite encoder and decoder. Both fields are optional nullable strings. A single shared
 * instance built in the static block owns the descriptor, and every call hands it to
 * beginStructure, to the element reads and to endStructure. Decoding collects the values and a
 * bitmask of the elements present, then passes both to the Challenge constructor. Encoding defers
 * the element writes to Challenge's own write method between the structure markers.
 */
package app.network;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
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

public final class ChallengeBodySerializer implements GeneratedSerializer {
    public static final ChallengeBodySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ChallengeBodySerializer challengeBodySerializer = new ChallengeBodySerializer();
        INSTANCE = challengeBodySerializer;
        // The element count 2 must equal the number of addElement calls below. The true flag marks
        // each element optional, so input lacking kind or nonce still decodes.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.example.hams.data.network.ChallengeBody", challengeBodySerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("kind", true);
        pluginGeneratedSerialDescriptor.addElement("nonce", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        // Slot order follows the descriptor indices: slot 0 is kind and slot 1 is nonce, and each
        // accepts JSON null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(desc);
        boolean decoding = true;
        int seen = 0;
        String kind = null;
        String nonce = null;
        while (decoding) {
            // Indices follow descriptor order. A value of -1 means the decoder has no more
            // elements, and any other unknown index raises UnknownFieldException.
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                kind = (String) input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, kind);
                // Bit 1 records kind and bit 2 records nonce, so input carrying only nonce yields
                // seen = 2.
                seen |= 1;
            } else if (index == 1) {
                nonce = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, nonce);
                seen |= 2;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        return new Challenge(seen, kind, nonce, (SerializationConstructorMarker) null);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "value");
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        Challenge.write$Self$app_local_debug((Challenge) obj, output, desc);
        output.endStructure(desc);
    }
}
