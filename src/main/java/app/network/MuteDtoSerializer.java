/*
 * Serializes MuteDto, a three-element structure with a required targetId, an optional non-null
 * kind and an optional nullable until. One shared instance owns the descriptor built at class
 * load. deserialize gathers elements in the order the decoder reports them, sets a bit for each
 * and builds MuteDto through its mask constructor. serialize wraps MuteDto.writeSelf$app_release
 * in beginStructure and endStructure.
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
import kotlinx.serialization.internal.StringSerializer;

public final class MuteDtoSerializer implements GeneratedSerializer<MuteDto> {
    public static final MuteDtoSerializer INSTANCE = new MuteDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        final PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.ixsator.hams.data.network.MuteDto", MuteDtoSerializer.INSTANCE, 3);
        generatedDescriptor.addElement("targetId", false);
        // kind may be omitted, but according to childSerializers it cannot be null when sent;
        // until may be both omitted and null.
        generatedDescriptor.addElement("kind", true);
        generatedDescriptor.addElement("until", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        final StringSerializer instance = StringSerializer.INSTANCE;
        final KSerializer[] array = new KSerializer[3];
        array[0] = instance;
        array[1] = instance;
        array[2] = BuiltinSerializersKt.getNullable(instance);
        return array;
    }

    @Override
    public final MuteDto deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = MuteDtoSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        boolean b = true;
        Object o = null;
        Object o2 = null;
        Object o3 = null;
        // Bits are 0x1 for targetId, 0x2 for kind and 0x4 for until. A body with targetId and
        // until gives 0x5 and leaves kind null in o2.
        int n = 0;
        while (b) {
            final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            // -1 ends the loop, and indices 0 to 2 go through the nested checks; any other index
            // throws UnknownFieldException.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                        o3 = beginStructure.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, o3);
                        n |= 0x4;
                    }
                    else {
                        o2 = beginStructure.decodeStringElement(descriptor, 1);
                        n |= 0x2;
                    }
                }
                else {
                    o = beginStructure.decodeStringElement(descriptor, 0);
                    n |= 0x1;
                }
            }
            else {
                b = false;
            }
        }
        beginStructure.endStructure(descriptor);
        // The trailing null is the marker argument that selects the mask constructor.
        return new MuteDto(n, (String)o, (String)o2, (String)o3, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return MuteDtoSerializer.descriptor;
    }

    @Override
    public void serialize(final Encoder encoder, final MuteDto muteDto) {
        // Throws on a null value before encoding starts.
        Intrinsics.checkNotNullParameter(muteDto, "value");
        final SerialDescriptor descriptor = MuteDtoSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        MuteDto.writeSelf$app_release(muteDto, beginStructure, descriptor);
        beginStructure.endStructure(descriptor);
    }
}
