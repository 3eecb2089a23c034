package app.network;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.Intrinsics;

public final class SessionDtoSerializer implements qi.z_2 {
    public static final SessionDtoSerializer INSTANCE;
    private static final oi.g_2 descriptor;

    static {
        SessionDtoSerializer sessionDtoSerializer = new SessionDtoSerializer();
        INSTANCE = sessionDtoSerializer;
        // The element count 5 must match the l(...) calls below. Their order fixes indexes 0 to 4,
        // which the decode loop and b() rely on.
        qi.w0_2 serialDescriptor = new qi.w0_2("com.example.hams.data.network.SessionDto", sessionDtoSerializer, 5);
        serialDescriptor.l("id", false);
        serialDescriptor.l("device", true);
        serialDescriptor.l("createdAt", true);
        serialDescriptor.l("lastSeenAt", true);
        serialDescriptor.l("current", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object a(pi.c_2 decoder) {
        oi.g_2 descriptor2 = descriptor;
        pi.a_2 composite = decoder.a(descriptor2);
        boolean current = false;
        boolean reading = true;
        // one bit per element that was present in the input
        int seen = 0;
        String id = null;
        String device = null;
        String createdAt = null;
        String lastSeenAt = null;
        // Reads elements until B returns -1. Any index outside 0 to 4 throws mi.j_2.
        while (reading) {
            int index = composite.B(descriptor2);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                id = composite.f(descriptor2, 0);
                seen |= 1;
            } else if (index == 1) {
                // device alone goes through d, with its previous value, to match the nullable
                // entry at position 1 in b().
                device = (String) composite.d(descriptor2, 1, qi.j1_2.a, device);
                seen |= 2;
            } else if (index == 2) {
                createdAt = composite.f(descriptor2, 2);
                seen |= 4;
            } else if (index == 3) {
                lastSeenAt = composite.f(descriptor2, 3);
                seen |= 8;
            } else {
                if (index != 4) {
                    throw new mi.j_2(index);
                }
                current = composite.i(descriptor2, 4);
                seen |= 16;
            }
        }
        composite.c(descriptor2);
        // seen tells SessionDto which elements arrived. For example, only id and current gives 1 |
        // 16 = 17.
        return new SessionDto(seen, id, device, createdAt, lastSeenAt, current, null);
    }

    @Override
    public final oi.g_2 d() {
        return descriptor;
    }

    @Override
    public final void c(pi.d_2 encoder, Object o) {
        SessionDto value = (SessionDto) o;
        Intrinsics.checkNotNullParameter(value, "value");
        oi.g_2 descriptor2 = descriptor;
        pi.b_2 composite = encoder.a(descriptor2);
        SessionDto.writeSelf(value, composite, descriptor2);
        composite.c(descriptor2);
    }

    @Override
    public final mi.a_2[] b() {
        qi.j1_2 stringSerializer = qi.j1_2.a;
        // Entries must follow descriptor order; only device is wrapped in nullable.
        return new mi.a_2[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, stringSerializer, qi.g_2.a};
    }
}
