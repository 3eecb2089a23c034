/*
 * Converts CallPeer to and from any kotlinx.serialization format as a five-element structure.
 * Decoding reads elements in whatever order the format yields them and records each one seen as a
 * bit in a mask. It then passes that mask to CallPeer's serialization constructor, so missing
 * elements take their defaults. Encoding opens the structure, lets CallPeer.write choose which
 * fields to emit, and closes it. The instance and descriptor are created once in the static
 * initializer.
 */
package app.call2;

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

public final class CallPeerSerializer implements GeneratedSerializer {
    public static final CallPeerSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        CallPeerSerializer callPeerSerializer = new CallPeerSerializer();
        INSTANCE = callPeerSerializer;
        // The order of the addElement calls fixes the indices that both the decode loop and
        // CallPeer.write use. Reordering them would route values into the wrong fields.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.ixsator.hams.calls.CallPeer", callPeerSerializer, 5);
        // Passing true marks each element optional, so input that lacks it decodes without a
        // missing-field error.
        serialDescriptor.addElement("id", true);
        serialDescriptor.addElement("name", true);
        serialDescriptor.addElement("handle", true);
        serialDescriptor.addElement("avatar", true);
        serialDescriptor.addElement("verified", true);
        descriptor = serialDescriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(descriptor2);
        boolean reading = true;
        int mask = 0;
        // These locals stay null unless their element is read, and the mask tells the constructor
        // which of them to use.
        String name = null;
        String handle = null;
        String id = null;
        String verified = null;
        String avatar = null;
        while (reading) {
            // -1 means no more elements. An index above 4 throws UnknownFieldException.
            int index = input.decodeElementIndex(descriptor2);
            if (index != -1) {
                if (index == 0) {
                    // A repeated element simply overwrites the value read earlier; its mask bit is
                    // already set.
                    id = input.decodeStringElement(descriptor2, 0);
                    mask |= 1;
                } else if (index == 1) {
                    name = input.decodeStringElement(descriptor2, 1);
                    mask |= 2;
                } else if (index == 2) {
                    handle = input.decodeStringElement(descriptor2, 2);
                    mask |= 4;
                } else if (index == 3) {
                    // The value read so far is passed as the previous value, and the decoded
                    // result replaces it.
                    avatar = (String) input.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, avatar);
                    mask |= 8;
                } else {
                    if (index != 4) {
                        throw new UnknownFieldException(index);
                    }
                    verified = (String) input.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, verified);
                    mask |= 16;
                }
            } else {
                reading = false;
            }
        }
        // Runs only after decodeElementIndex reports -1, so the format sees the whole object
        // consumed before closing it.
        input.endStructure(descriptor2);
        return new CallPeer(mask, id, name, handle, avatar, verified, (SerializationConstructorMarker) null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Lists element serializers in descriptor order. The last two are wrapped as nullable to
        // match the optional avatar and verified.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        CallPeer callPeer = (CallPeer) value;
        // Throws on a null peer before any output structure is started.
        Intrinsics.checkNotNullParameter(callPeer, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor2);
        CallPeer.write(callPeer, output, descriptor2);
        output.endStructure(descriptor2);
    }
}
