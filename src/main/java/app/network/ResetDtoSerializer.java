package app.network;

import kotlin.jvm.internal.Intrinsics;

public final class ResetDtoSerializer implements qi.z_2 {
    public static final ResetDtoSerializer INSTANCE;
    private static final oi.g_2 descriptor;

    static {
        ResetDtoSerializer resetDtoSerializer = new ResetDtoSerializer();
        INSTANCE = resetDtoSerializer;
        qi.w0_2 serialDescriptor = new qi.w0_2("com.example.hams.data.network.ResetDto", resetDtoSerializer, 2);
        serialDescriptor.l("ok", true);
        serialDescriptor.l("handle", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object a(pi.c_2 decoder) {
        oi.g_2 descriptor2 = d();
        pi.a_2 composite = decoder.a(descriptor2);
        int reading = 1;
        // Stays false when "ok" is absent. Bit 1 of seenMask records whether it was actually read,
        // since false alone cannot show that.
        boolean ok = false;
        // One bit per field that was present in the input.
        int seenMask = 0;
        String handle = null;
        // Reads until index -1. Any index other than 0 or 1 throws.
        while (reading != 0) {
            int index = composite.B(descriptor2);
            if (index == -1) {
                reading = 0;
            } else if (index == 0) {
                ok = composite.i(descriptor2, 0);
                seenMask |= 1;
            } else {
                if (index != 1) {
                    throw new mi.j_2(index);
                }
                handle = (String) composite.d(descriptor2, 1, qi.j1_2.a, handle);
                seenMask |= 2;
            }
        }
        composite.c(descriptor2);
        return new ResetDto(seenMask, ok, handle, null);
    }

    @Override
    public final oi.g_2 d() {
        return descriptor;
    }

    @Override
    public final mi.a_2[] b() {
        mi.a_2 nullableHandle = a.a_2.H(qi.j1_2.a);
        // Order must match the descriptor: ok at index 0, handle at index 1.
        return new mi.a_2[]{qi.g_2.a, nullableHandle};
    }

    @Override
    public final void c(pi.d_2 encoder, Object obj) {
        ResetDto resetDto = (ResetDto) obj;
        Intrinsics.checkNotNullParameter(resetDto, "value");
        oi.g_2 descriptor2 = d();
        pi.b_2 composite = encoder.a(descriptor2);
        ResetDto.write$Self(resetDto, composite, descriptor2);
        composite.c(descriptor2);
    }
}
