/*
 * Reads and writes ResetRequest as two string elements through a single shared descriptor.
 * deserialize collects the values that arrive, along with a presence bitmask, and passes both to
 * ResetRequest's marker constructor, which sees which elements were present. serialize wraps
 * ResetRequest.writeSelf between beginStructure and endStructure.
 */
package app.network;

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

public final class ResetRequestSerializer implements GeneratedSerializer {
    public static final ResetRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ResetRequestSerializer resetRequestSerializer = new ResetRequestSerializer();
        INSTANCE = resetRequestSerializer;
        // Both elements are registered as required, because the second addElement argument is
        // false for each, and the count 2 matches those calls.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.example.hams.data.network.ResetRequest", resetRequestSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("token", false);
        pluginGeneratedSerialDescriptor.addElement("password", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String str = null;
        String str2 = null;
        boolean z = true;
        int i = 0;
        // The loop runs until the decoder returns -1. Elements may come in either order, and one
        // that never arrives leaves its local null.
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    str = beginStructure.decodeStringElement(serialDescriptor, 0);
                    // Token sets bit 1 and password sets bit 2, so a complete payload gives i = 3
                    // and one with only a token gives i = 1.
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    str2 = beginStructure.decodeStringElement(serialDescriptor, 1);
                    i |= 2;
                } else {
                    // Any index other than 0, 1 or -1 aborts decoding.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            } else {
                z = false;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The mask, not the null locals, is what tells ResetRequest which elements were actually
        // present.
        return new ResetRequest(i, str, str2, (SerializationConstructorMarker) null);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slot 0 holds the token serializer and slot 1 the password serializer, matching the
        // descriptor indices.
        KSerializer[] kSerializerArr = new KSerializer[2];
        kSerializerArr[0] = StringSerializer.INSTANCE;
        kSerializerArr[1] = StringSerializer.INSTANCE;
        return kSerializerArr;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ResetRequest resetRequest = (ResetRequest) obj;
        // A null value throws before any structure is opened.
        Intrinsics.checkNotNullParameter(resetRequest, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        ResetRequest.writeSelf(resetRequest, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
