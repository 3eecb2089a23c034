package app.network;

import kotlin.jvm.internal.Intrinsics;

public final class VerificationRequestDtoSerializer implements qi.z_2 {
    public static final VerificationRequestDtoSerializer INSTANCE = new VerificationRequestDtoSerializer();
    private static final oi.g_2 descriptor;

    static {
        // There are seven elements, with indices following the order of these calls: id 0, kind 1,
        // label 2, status 3, at 4, decidedAt 5, reason 6. Every call passes true.
        qi.w0_2 serialDescriptor = new qi.w0_2("com.ixsator.hams.data.network.VerificationRequestDto", INSTANCE, 7);
        serialDescriptor.l("id", true);
        serialDescriptor.l("kind", true);
        serialDescriptor.l("label", true);
        serialDescriptor.l("status", true);
        serialDescriptor.l("at", true);
        serialDescriptor.l("decidedAt", true);
        serialDescriptor.l("reason", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object a(pi.c_2 decoder) {
        oi.g_2 desc = descriptor;
        pi.a_2 input = decoder.a(desc);
        boolean reading = true;
        int seen = 0;
        String id = null;
        String kind = null;
        String label = null;
        String status = null;
        Long decidedAt = null;
        Object reason = null;
        // at is a primitive long, so it stays 0 when absent. The other locals stay null.
        long at = 0;
        while (reading) {
            int index = input.B(desc);
            // -1 ends reading. Each index sets bit 1 << index in seen; for example, id and status
            // alone give 1 | 8 = 9. Indices past 6 throw.
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = input.f(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    kind = input.f(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    label = input.f(desc, 2);
                    seen |= 4;
                    break;
                case 3:
                    status = input.f(desc, 3);
                    seen |= 8;
                    break;
                case 4:
                    at = input.v(desc, 4);
                    seen |= 16;
                    break;
                case 5:
                    // The earlier value is passed back into input.d, so a repeated decidedAt key
                    // sees what was read before.
                    decidedAt = (Long) input.d(desc, 5, qi.l0_2.a, decidedAt);
                    seen |= 32;
                    break;
                case 6:
                    reason = input.d(desc, 6, qi.j1_2.a, reason);
                    seen |= 64;
                    break;
                default:
                    throw new mi.j_2(index);
            }
        }
        input.c(desc);
        // reason is held as Object during the loop and is cast to String only here.
        return new VerificationRequestDto(seen, id, kind, label, status, at, decidedAt, (String) reason, null);
    }

    @Override
    public final mi.a_2[] b() {
        qi.j1_2 stringSerializer = qi.j1_2.a;
        qi.l0_2 longSerializer = qi.l0_2.a;
        // The order must match the descriptor indices. Only decidedAt and reason go through
        // a.a_2.H.
        return new mi.a_2[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, longSerializer, a.a_2.H(longSerializer), a.a_2.H(stringSerializer)};
    }

    @Override
    public final void c(pi.d_2 encoder, Object value) {
        VerificationRequestDto verificationRequestDto = (VerificationRequestDto) value;
        Intrinsics.checkNotNullParameter(verificationRequestDto, "value");
        oi.g_2 desc = descriptor;
        pi.b_2 output = encoder.a(desc);
        VerificationRequestDto.writeSelf(verificationRequestDto, output, desc);
        output.c(desc);
    }

    @Override
    public final oi.g_2 d() {
        return descriptor;
    }
}
