package app.network;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

public final class PrivacyStateDtoSerializer implements qi.z_2 {
    public static final PrivacyStateDtoSerializer INSTANCE;
    private static final oi.g_2 descriptor;

    static {
        PrivacyStateDtoSerializer privacyStateDtoSerializer = new PrivacyStateDtoSerializer();
        INSTANCE = privacyStateDtoSerializer;
        // Field order here fixes the decode indices: settings is 0 and counts is 1.
        qi.w0_2 serialDescriptor = new qi.w0_2("com.example.hams.data.network.PrivacyStateDto", privacyStateDtoSerializer, 2);
        serialDescriptor.l("settings", true);
        serialDescriptor.l("counts", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object a(pi.c_2 decoder) {
        oi.g_2 descriptor2 = d();
        pi.a_2 composite = decoder.a(descriptor2);
        // Taken from PrivacyStateDto so that decoding and b() use the same map serializers.
        Lazy[] childSerializers = PrivacyStateDto.getChildSerializers();
        int reading = 1;
        Map settings = null;
        Map counts = null;
        // One bit per field that was present in the input.
        int seenMask = 0;
        // Fields are read in whatever order the input gives them until index -1. Any index other
        // than 0 or 1 throws.
        while (reading != 0) {
            int index = composite.B(descriptor2);
            if (index == -1) {
                reading = 0;
            } else if (index != 0) {
                if (index != 1) {
                    throw new mi.j_2(index);
                }
                counts = (Map) composite.x(descriptor2, 1, (mi.a_2) childSerializers[1].getValue(), counts);
                seenMask |= 2;
            } else {
                settings = (Map) composite.x(descriptor2, 0, (mi.a_2) childSerializers[0].getValue(), settings);
                seenMask |= 1;
            }
        }
        composite.c(descriptor2);
        // seenMask records which fields were read. For example, only counts gives 2, and both give
        // 3.
        return new PrivacyStateDto(seenMask, settings, counts, null);
    }

    @Override
    public final oi.g_2 d() {
        return descriptor;
    }

    @Override
    public final mi.a_2[] b() {
        Lazy[] childSerializers = PrivacyStateDto.getChildSerializers();
        return new mi.a_2[]{(mi.a_2) childSerializers[0].getValue(), (mi.a_2) childSerializers[1].getValue()};
    }

    @Override
    public final void c(pi.d_2 encoder, Object obj) {
        PrivacyStateDto privacyStateDto = (PrivacyStateDto) obj;
        Intrinsics.checkNotNullParameter(privacyStateDto, "value");
        oi.g_2 descriptor2 = d();
        pi.b_2 composite = encoder.a(descriptor2);
        PrivacyStateDto.write$Self(privacyStateDto, composite, descriptor2);
        composite.c(descriptor2);
    }
}
