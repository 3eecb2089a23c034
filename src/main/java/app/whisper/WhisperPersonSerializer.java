/*
 * Converts WhisperPerson to and from a five-element structure: id, handle and name as strings,
 * then avatar and verified as nullable strings. deserialize reads elements in whatever order the
 * decoder yields and records each in a bit mask. It passes that mask to WhisperPerson's
 * serialization constructor, which rejects input missing any of the first four. serialize hands
 * writing to WhisperPerson.write$Self$data between beginStructure and endStructure.
 */
package app.whisper;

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

public final class WhisperPersonSerializer implements GeneratedSerializer {
    public static final WhisperPersonSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Same order as element indices 0 to 4.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        int seen = 0;
        String id = null;
        String handle = null;
        String name = null;
        String avatar = null;
        String verified = null;
        boolean reading = true;
        // Ends when decodeElementIndex returns -1. Fields never seen stay null with their bit
        // clear; input with only id, handle, name and avatar gives seen 15 and a null verified.
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                handle = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                seen |= 2;
            } else if (index == 2) {
                name = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                seen |= 4;
            } else if (index == 3) {
                // Passes the earlier value in case the key repeats. An explicit null still sets
                // bit 8, which meets the required-avatar check.
                avatar = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, avatar);
                seen |= 8;
            } else {
                if (index != 4) {
                    // Any index beyond 4 matches no field and aborts decoding.
                    throw new UnknownFieldException(index);
                }
                verified = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, verified);
                seen |= 16;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new WhisperPerson(seen, id, handle, name, avatar, verified, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        WhisperPersonSerializer whisperPersonSerializer = new WhisperPersonSerializer();
        INSTANCE = whisperPersonSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.example.hams.data.whispers.WhisperPerson", whisperPersonSerializer, 5);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("handle", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        // avatar is non-optional here though nullable, so it must appear in the input; only
        // verified may be omitted.
        pluginGeneratedSerialDescriptor.addElement("avatar", false);
        pluginGeneratedSerialDescriptor.addElement("verified", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        WhisperPerson whisperPerson = (WhisperPerson) obj;
        Intrinsics.checkNotNullParameter(whisperPerson, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        WhisperPerson.write$Self$data(whisperPerson, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
