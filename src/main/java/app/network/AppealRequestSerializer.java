package app.network;

import kotlin.jvm.internal.Intrinsics;

public final class AppealRequestSerializer implements qi.z_2 {
    public static final AppealRequestSerializer INSTANCE;
    private static final oi.g_2 descriptor;

    static {
        AppealRequestSerializer appealRequestSerializer = new AppealRequestSerializer();
        INSTANCE = appealRequestSerializer;
        qi.w0_2 serialDescriptor = new qi.w0_2("com.example.hams.data.network.AppealRequest", appealRequestSerializer, 2);
        // Field order fixes the decode indices: token is 0 and text is 1.
        serialDescriptor.l("token", false);
        serialDescriptor.l("text", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object a(pi.c_2 decoder) {
        oi.g_2 descriptor2 = d();
        pi.a_2 composite = decoder.a(descriptor2);
        int reading = 1;
        String token = null;
        String text = null;
        // One bit per field that was present in the input.
        int seenMask = 0;
        // Reads until index -1. Any index other than 0 or 1 throws.
        while (reading != 0) {
            int index = composite.B(descriptor2);
            if (index == -1) {
                reading = 0;
            } else if (index == 0) {
                token = composite.f(descriptor2, 0);
                seenMask |= 1;
            } else {
                if (index != 1) {
                    throw new mi.j_2(index);
                }
                text = composite.f(descriptor2, 1);
                seenMask |= 2;
            }
        }
        composite.c(descriptor2);
        // A missing field leaves its bit clear, so only token gives mask 1. AppealRequest receives
        // the mask along with the values.
        return new AppealRequest(seenMask, token, text, null);
    }

    @Override
    public final oi.g_2 d() {
        return descriptor;
    }

    @Override
    public final mi.a_2[] b() {
        qi.j1_2 stringSerializer = qi.j1_2.a;
        // Both entries share one string serializer, in descriptor order.
        return new mi.a_2[]{stringSerializer, stringSerializer};
    }

    @Override
    public final void c(pi.d_2 encoder, Object obj) {
        AppealRequest appealRequest = (AppealRequest) obj;
        Intrinsics.checkNotNullParameter(appealRequest, "value");
        oi.g_2 descriptor2 = d();
        pi.b_2 composite = encoder.a(descriptor2);
        AppealRequest.write$Self(appealRequest, composite, descriptor2);
        composite.c(descriptor2);
    }
}
