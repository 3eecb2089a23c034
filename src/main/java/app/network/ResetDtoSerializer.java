/*
 * Converts ResetDto objects to and from kotlinx.serialization formats as a structure with two
 * elements: an optional boolean ok and an optional, nullable string handle. deserialize starts
 * from ok = false and handle = null and overwrites each with whatever the decoder reports. It
 * records which keys arrived in a mask and passes all three to ResetDto's constructor.
 * childSerializers describes handle with a nullable string serializer, matching the nullable
 * decode call. serialize wraps ResetDto.write$Self in a structure.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ResetDtoSerializer implements GeneratedSerializer {
    public static final ResetDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ResetDtoSerializer resetDtoSerializer = new ResetDtoSerializer();
        INSTANCE = resetDtoSerializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.example.hams.data.network.ResetDto", resetDtoSerializer, 2);
        // Both elements are optional; ok takes index 0 and handle index 1.
        serialDescriptor.addElement("ok", true);
        serialDescriptor.addElement("handle", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(descriptor2);
        int reading = 1;
        // false only stands in while ok is absent; bit 0 of seenMask records whether it was
        // actually read.
        boolean ok = false;
        // One bit per field that was present in the input.
        int seenMask = 0;
        String handle = null;
        while (reading != 0) {
            int index = composite.decodeElementIndex(descriptor2);
            if (index == -1) {
                reading = 0;
            } else if (index == 0) {
                ok = composite.decodeBooleanElement(descriptor2, 0);
                seenMask |= 1;
            } else {
                // Any index besides 0, 1 and -1 throws UnknownFieldException.
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }
                // An explicit null still sets bit 1, so a null handle in the input gives mask 2
                // while an absent key gives 0, although handle is null either way.
                handle = (String) composite.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, handle);
                seenMask |= 2;
            }
        }
        composite.endStructure(descriptor2);
        return new ResetDto(seenMask, ok, handle, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // handle needs the nullable wrapper; ok uses the plain boolean serializer.
        KSerializer nullableHandle = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        return new KSerializer[]{BooleanSerializer.INSTANCE, nullableHandle};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ResetDto resetDto = (ResetDto) obj;
        Intrinsics.checkNotNullParameter(resetDto, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(descriptor2);
        ResetDto.write$Self(resetDto, composite, descriptor2);
        composite.endStructure(descriptor2);
    }
}
