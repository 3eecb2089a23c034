package delivery;

import qi.f1_2;
import qi.j1_2;
import qi.l0_2;
import qi.w0_2;
import qi.z_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Serializer for Suspect. All three fields are registered with false, and the constructor rejects
 * input missing any of them.
 */
public final class SuspectSerializer implements z_2 {
    public static final SuspectSerializer INSTANCE = new SuspectSerializer();
    private static final oi.g_2 descriptor;

    static {
        w0_2 serialDescriptor = new w0_2("com.ixsator.hams.data.delivery.Suspect", INSTANCE, 3);
        serialDescriptor.l("routeId", false);
        serialDescriptor.l("firstAtMs", false);
        serialDescriptor.l("checkAtMs", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final mi.a_2[] b() {
        // Order must match indices 0 to 2: routeId, firstAtMs, checkAtMs.
        return new mi.a_2[]{j1_2.a, l0_2.a, l0_2.a};
    }

    @Override
    public final Object a(pi.c_2 decoder) {
        oi.g_2 serialDescriptor = descriptor;
        pi.a_2 input = decoder.a(serialDescriptor);
        boolean reading = true;
        int seenMask = 0;
        Object routeId = null;
        long firstAtMs = 0;
        long checkAtMs = 0;
        while (reading) {
            // Indices 0 to 2 set bits 1, 2 and 4. -1 ends the loop, and any other index throws
            // mi.j_2.
            int index = input.B(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                routeId = input.f(serialDescriptor, 0);
                seenMask |= 1;
            } else if (index == 1) {
                firstAtMs = input.v(serialDescriptor, 1);
                seenMask |= 2;
            } else if (index == 2) {
                checkAtMs = input.v(serialDescriptor, 2);
                seenMask |= 4;
            } else {
                throw new mi.j_2(index);
            }
        }
        input.c(serialDescriptor);
        // A seenMask other than 7 is refused here, so the zero initial timestamps never reach a
        // Suspect.
        return new Suspect(seenMask, (String) routeId, firstAtMs, checkAtMs, (f1_2) null);
    }

    @Override
    public final oi.g_2 d() {
        return descriptor;
    }

    @Override
    public final void c(pi.d_2 encoder, Object value) {
        Suspect suspect = (Suspect) value;
        Intrinsics.checkNotNullParameter(suspect, "value");
        pi.b_2 output = encoder.a(descriptor);
        Suspect.writeSelf(suspect, (pi.b_2) output, (oi.g_2) descriptor);
        output.c((oi.g_2) descriptor);
    }
}
