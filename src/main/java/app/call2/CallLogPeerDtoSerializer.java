/*
 * Converts peer objects to and from any kotlinx.serialization format using a five-element
 * descriptor: id, name and handle as strings, and avatar and verified as nullable strings.
 * deserialize reads elements in any order into locals, sets one bit per element read, and passes
 * the values and mask to CallLogPeerDto's seen constructor, which decides what absent fields
 * become. serialize brackets CallLogPeerDto.writeSelf between beginStructure and endStructure.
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
import kotlinx.serialization.internal.StringSerializer;

public final class CallLogPeerDtoSerializer implements GeneratedSerializer {
    public static final CallLogPeerDtoSerializer INSTANCE = new CallLogPeerDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Every element is flagged optional, so the decoder itself does not demand any of them.
        // Element positions here must match the indices used in the decode loop and in writeSelf.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.ixsator.hams.calls.CallLogPeerDto", INSTANCE, 5);
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("name", true);
        pluginGeneratedSerialDescriptor.addElement("handle", true);
        pluginGeneratedSerialDescriptor.addElement("avatar", true);
        pluginGeneratedSerialDescriptor.addElement("verified", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Positions follow the descriptor: three plain strings, then avatar and verified as
        // nullable.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = INSTANCE.getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        boolean reading = true;
        int seen = 0;
        // Each local stays null while its element is absent; only the seen bits tell the
        // constructor which values were actually read.
        String id = null;
        String name = null;
        String handle = null;
        String avatar = null;
        String verified = null;
        // Fields can arrive in any order. The bits are 1, 2, 4, 8 and 16, so seen 31 means all
        // five were read. Any other index throws UnknownFieldException.
        while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                id = composite.decodeStringElement(descriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                name = composite.decodeStringElement(descriptor, 1);
                seen |= 2;
            } else if (index == 2) {
                handle = composite.decodeStringElement(descriptor, 2);
                seen |= 4;
            } else if (index == 3) {
                // An explicit null still sets bit 8, so a null avatar in the input is told apart
                // from a missing one.
                avatar = (String) composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, avatar);
                seen |= 8;
            } else {
                if (index != 4) {
                    throw new UnknownFieldException(index);
                }
                verified = (String) composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, verified);
                seen |= 16;
            }
        }
        composite.endStructure(descriptor);
        // The trailing null fills the serialization-marker parameter.
        return new CallLogPeerDto(seen, id, name, handle, avatar, verified, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CallLogPeerDto peer = (CallLogPeerDto) value;
        // Fails on a null value before any structure is opened.
        Intrinsics.checkNotNullParameter(peer, "value");
        SerialDescriptor descriptor = INSTANCE.getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        CallLogPeerDto.writeSelf(peer, composite, descriptor);
        composite.endStructure(descriptor);
    }
}
