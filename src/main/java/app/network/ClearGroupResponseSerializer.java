/*
 * Converts ClearGroupResponse to and from a two-element structure: ok, a boolean, and clearedUpTo,
 * a nullable string. serialize opens a structure and hands the field writing to
 * ClearGroupResponse.writeSelf. deserialize reads the elements in whatever order they arrive and
 * passes a presence mask to ClearGroupResponse's mask constructor. The single instance and its
 * descriptor are built together in the static block, and both directions use that one descriptor.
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
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

public final class ClearGroupResponseSerializer implements GeneratedSerializer {
    public static final ClearGroupResponseSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        // Fields are read until index -1. Each decoded index sets its bit in valIdx (0 → 1, 1 →
        // 2), and any other index throws UnknownFieldException.
        boolean valuesReadOk = true;
        int valIdx = 0;
        boolean okVal = false;
        String clearedUpToVal = null;
        SerialDescriptor desc = descriptor;
        CompositeDecoder in = decoder.beginStructure(desc);
        while (valuesReadOk) {
            int index = in.decodeElementIndex(desc);
            if (index == -1) {
                valuesReadOk = false;
            }
            else if (index == 0) {
                okVal = in.decodeBooleanElement(desc, 0);
                valIdx |= 1;
            }
            else if (index == 1) {
                // If an index repeats, the later value overwrites the earlier one and the bit
                // stays set.
                clearedUpToVal = (String) in.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, clearedUpToVal);
                valIdx |= 2;
            }
            else {
                throw new UnknownFieldException(index);
            }
        }
        in.endStructure(desc);
        // The seen mask in valIdx tells the constructor which fields were present. For example,
        // input holding only ok gives valIdx 1, so clearedUpTo takes its default.
        return new ClearGroupResponse(valIdx, okVal, clearedUpToVal, (SerializationConstructorMarker) null);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The array order follows the element indices: 0 is the boolean ok and 1 is the nullable
        // string clearedUpTo.
        StringSerializer stringLike
                = StringSerializer.INSTANCE;
        return new KSerializer[] {
                BooleanSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(stringLike)
        };
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ClearGroupResponse clearResponse
                = (ClearGroupResponse) value;
        // A null value fails here, before any structure is opened.
        Intrinsics.checkNotNullParameter(clearResponse, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder out = encoder.beginStructure(desc);
        ClearGroupResponse.writeSelf(clearResponse, out, desc);
        out.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        ClearGroupResponseSerializer s = new ClearGroupResponseSerializer();
        INSTANCE = s;
        // The descriptor is identified by this serial name rather than by the Java class name, and
        // its element count of 2 must equal the number of addElement calls.
        PluginGeneratedSerialDescriptor header = new PluginGeneratedSerialDescriptor("com.ixsator.hams.data.network.ClearGroupResponse", s, 2);
        // The true flag marks each element optional, which is why deserialize accepts input that
        // lacks either one.
        header.addElement("ok", true);
        header.addElement("clearedUpTo", true);
        descriptor = header;
    }
}
