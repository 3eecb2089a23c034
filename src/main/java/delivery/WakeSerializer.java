package delivery;

import qi.f1_2;
import qi.j1_2;
import qi.l0_2;
import qi.w0_2;
import qi.z_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Serializer for Wake. Only deprioritized is registered with true, matching the one field the
 * constructor allows to be absent.
 */
public final class WakeSerializer implements z_2 {
    public static final WakeSerializer INSTANCE = new WakeSerializer();
    private static final oi.g_2 descriptor;

    static {
        w0_2 serialDescriptor = new w0_2("com.ixsator.hams.data.delivery.Wake", INSTANCE, 4);
        serialDescriptor.l("routeId", false);
        serialDescriptor.l("sentAtMs", false);
        serialDescriptor.l("receivedAtMs", false);
        serialDescriptor.l("deprioritized", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final mi.a_2[] b() {
        // Order must match indices 0 to 3: routeId, sentAtMs, receivedAtMs, deprioritized.
        return new mi.a_2[]{j1_2.a, l0_2.a, l0_2.a, qi.g_2.a};
    }

    @Override
    public final Object a(pi.c_2 decoder) {
        oi.g_2 serialDescriptor = descriptor;
        pi.a_2 input = decoder.a(serialDescriptor);
        boolean reading = true;
        int seenMask = 0;
        boolean deprioritized = false;
        long sentAtMs = 0;
        Object routeId = null;
        long receivedAtMs = 0;
        while (reading) {
            // Each index n sets bit 1 << n, so all four fields present give 15. -1 ends the loop,
            // and any other index throws mi.j_2.
            int index = input.B(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                routeId = input.f(serialDescriptor, 0);
                seenMask |= 1;
            } else if (index == 1) {
                sentAtMs = input.v(serialDescriptor, 1);
                seenMask |= 2;
            } else if (index == 2) {
                receivedAtMs = input.v(serialDescriptor, 2);
                seenMask |= 4;
            } else if (index == 3) {
                deprioritized = input.i(serialDescriptor, 3);
                seenMask |= 8;
            } else {
                throw new mi.j_2(index);
            }
        }
        input.c(serialDescriptor);
        // The constructor rejects a seenMask missing any of bits 1, 2 and 4.
        return new Wake(seenMask, (String) routeId, sentAtMs, receivedAtMs, deprioritized, (f1_2) null);
    }

    @Override
    public final oi.g_2 d() {
        return descriptor;
    }

    @Override
    public final void c(pi.d_2 encoder, Object value) {
        Wake wake = (Wake) value;
        Intrinsics.checkNotNullParameter(wake, "value");
        pi.b_2 output = encoder.a(descriptor);
        Wake.writeSelf(wake, (pi.b_2) output, (oi.g_2) descriptor);
        output.c((oi.g_2) descriptor);
    }
}
