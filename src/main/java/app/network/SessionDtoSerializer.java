/*
 * Converts SessionDto objects using a five-element descriptor in which only id is required.
 * deserialize loops over the indexes the decoder reports, stores each value in a local and sets
 * that index's bit in a presence mask. After endStructure it passes everything to SessionDto's
 * decode constructor. serialize wraps SessionDto.writeSelf in beginStructure and endStructure.
 * childSerializers lists one serializer per index: a nullable string for device only, plain
 * strings for id, createdAt and lastSeenAt, and a boolean for current.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SessionDtoSerializer implements GeneratedSerializer {
    public static final SessionDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SessionDtoSerializer sessionDtoSerializer = new SessionDtoSerializer();
        INSTANCE = sessionDtoSerializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.example.hams.data.network.SessionDto", sessionDtoSerializer, 5);
        // Only id is marked required (false). device, createdAt, lastSeenAt and current are marked
        // optional (true).
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("device", true);
        serialDescriptor.addElement("createdAt", true);
        serialDescriptor.addElement("lastSeenAt", true);
        serialDescriptor.addElement("current", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor2);
        // current starts false and the strings start null. An absent element keeps its starting
        // value, and its bit in seen stays clear.
        boolean current = false;
        boolean reading = true;
        // one bit per element that was present in the input
        int seen = 0;
        String id = null;
        String device = null;
        String createdAt = null;
        String lastSeenAt = null;
        // Reads elements until B returns -1. Any index outside 0 to 4 throws UnknownFieldException.
        while (reading) {
            int index = composite.decodeElementIndex(descriptor2);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                id = composite.decodeStringElement(descriptor2, 0);
                seen |= 1;
            } else if (index == 1) {
                // device is the only nullable element, so it goes through the nullable string path
                // with its current value as the previous value. createdAt and lastSeenAt are read
                // as plain strings.
                device = (String) composite.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, device);
                seen |= 2;
            } else if (index == 2) {
                createdAt = composite.decodeStringElement(descriptor2, 2);
                seen |= 4;
            } else if (index == 3) {
                lastSeenAt = composite.decodeStringElement(descriptor2, 3);
                seen |= 8;
            } else {
                if (index != 4) {
                    throw new UnknownFieldException(index);
                }
                current = composite.decodeBooleanElement(descriptor2, 4);
                // Each index sets bit 1 << index. For input with only id and current, seen ends as
                // 1 | 16 = 17.
                seen |= 16;
            }
        }
        composite.endStructure(descriptor2);
        // null fills the SerializationConstructorMarker parameter of SessionDto's decode
        // constructor.
        return new SessionDto(seen, id, device, createdAt, lastSeenAt, current, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        SessionDto value = (SessionDto) o;
        // A null value passes the cast and is rejected here. A value of another type has already
        // failed at the cast.
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor2);
        SessionDto.writeSelf(value, composite, descriptor2);
        composite.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Index order matters: only index 1, device, gets the nullable wrapper, matching the
        // nullable decode in deserialize. Index 4 uses BooleanSerializer for current.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, stringSerializer, BooleanSerializer.INSTANCE};
    }
}
