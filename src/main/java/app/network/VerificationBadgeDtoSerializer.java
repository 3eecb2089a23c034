package app.network;

import kotlin.jvm.internal.Intrinsics;

public final class VerificationBadgeDtoSerializer implements qi.z_2 {
    public static final VerificationBadgeDtoSerializer INSTANCE;
    private static final oi.g_2 descriptor;

    static {
        VerificationBadgeDtoSerializer verificationBadgeDtoSerializer = new VerificationBadgeDtoSerializer();
        INSTANCE = verificationBadgeDtoSerializer;
        // There are three elements, all registered with true. The order kind, label, since fixes
        // indexes 0 to 2 here and in b().
        qi.w0_2 serialDescriptor = new qi.w0_2("com.example.hams.data.network.VerificationBadgeDto", verificationBadgeDtoSerializer, 3);
        serialDescriptor.l("kind", true);
        serialDescriptor.l("label", true);
        serialDescriptor.l("since", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object a(pi.c_2 decoder) {
        oi.g_2 descriptor2 = descriptor;
        pi.a_2 composite = decoder.a(descriptor2);
        // since stays 0 when the element is absent. Bit 4 of seen records whether it was actually
        // read.
        long since = 0;
        String kind = null;
        String label = null;
        // one bit per element that was present in the input
        int seen = 0;
        boolean reading = true;
        // Index -1 ends the loop. Any index other than 0 to 2 throws mi.j_2.
        while (reading) {
            int index = composite.B(descriptor2);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                kind = composite.f(descriptor2, 0);
                seen |= 1;
            } else if (index == 1) {
                label = composite.f(descriptor2, 1);
                seen |= 2;
            } else {
                if (index != 2) {
                    throw new mi.j_2(index);
                }
                since = composite.v(descriptor2, 2);
                seen |= 4;
            }
        }
        composite.c(descriptor2);
        // For example, input holding only label gives seen = 2.
        return new VerificationBadgeDto(seen, kind, label, since, null);
    }

    @Override
    public final oi.g_2 d() {
        return descriptor;
    }

    @Override
    public final void c(pi.d_2 encoder, Object o) {
        VerificationBadgeDto value = (VerificationBadgeDto) o;
        Intrinsics.checkNotNullParameter(value, "value");
        oi.g_2 descriptor2 = descriptor;
        pi.b_2 composite = encoder.a(descriptor2);
        VerificationBadgeDto.writeSelf(value, composite, descriptor2);
        composite.c(descriptor2);
    }

    @Override
    public final mi.a_2[] b() {
        qi.j1_2 stringSerializer = qi.j1_2.a;
        // since uses qi.l0_2.a and is read with v. Entry order must match the indexes.
        return new mi.a_2[]{stringSerializer, stringSerializer, qi.l0_2.a};
    }
}
