package app.network;

import java.util.List;
import mi.KSerializer;
import mi.UnknownFieldException;
import oi.SerialDescriptor;
import pi.CompositeDecoder;
import pi.CompositeEncoder;
import pi.Decoder;
import pi.Encoder;
import qi.GeneratedSerializer;
import qi.IntSerializer;
import qi.PluginGeneratedSerialDescriptor;
import qi.SerializationConstructorMarker;
import rh.Intrinsics;
import bh.Lazy;

/**
 * Serializer for StickersResponse, with a stickers list at index 0 and an int max at index 1. Both
 * fields are optional.
 */
public final class StickersResponseSerializer implements GeneratedSerializer {
    public static final StickersResponseSerializer INSTANCE = new StickersResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.example.chat.data.network.StickersResponse", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.l("stickers", true);
        pluginGeneratedSerialDescriptor.l("max", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The list serializer comes from StickersResponse's shared lazy slot 0, so encoding and
        // decoding use the same instance.
        return new KSerializer[]{(KSerializer) StickersResponse.access$getChildSerializers$cp()[0].getValue(), IntSerializer.a};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.a(serialDescriptor);
        Lazy[] lazies = StickersResponse.access$getChildSerializers$cp();
        boolean reading = true;
        int mask = 0;
        // max stays 0 when absent. Mask bit 2 records whether it was actually read.
        int max = 0;
        Object stickers = null;
        while (reading) {
            int index = composite.B(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }
                max = composite.s(serialDescriptor, 1);
                mask |= 2;
            } else {
                // The previous list is passed back in case index 0 appears more than once.
                stickers = composite.x(serialDescriptor, 0, (KSerializer) lazies[0].getValue(), stickers);
                mask |= 1;
            }
        }
        composite.c(serialDescriptor);
        // Mask bits are 1 stickers and 2 max. StickersResponse's constructor decides the value of
        // any field whose bit is clear.
        return new StickersResponse(mask, (List) stickers, max, (SerializationConstructorMarker) null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        StickersResponse stickersResponse = (StickersResponse) obj;
        Intrinsics.g(stickersResponse, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.a(serialDescriptor);
        StickersResponse.writeSelf(stickersResponse, composite, serialDescriptor);
        composite.c(serialDescriptor);
    }
}
