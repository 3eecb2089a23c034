package app.network;

import kotlin.jvm.internal.Intrinsics;

public final class ForgotRequestSerializer implements qi.z_2 {
    public static final ForgotRequestSerializer INSTANCE;

    private static final oi.g_2 descriptor;

    @Override
    public final Object a(pi.c_2 decoder) {
        // Keys are read until -1. Bit 1 records handle and bit 2 records email, and any other
        // index throws mi.j_2.
        boolean hasNext = true;
        int index = 0;
        String handle = null;
        String email = null;
        oi.g_2 desc = descriptor;
        pi.a_2 eo = decoder.a(desc);
        while (hasNext) {
            int pos = eo.B(desc);
            if (pos == -1) {
                hasNext = false;
            }
            else if (pos == 0) {
                // Both keys are decoded as nullable strings, with the earlier value passed in for
                // a repeated key.
                handle = (String) eo.d(desc, 0, qi.j1_2.a, handle);
                index |= 1;
            }
            else if (pos == 1) {
                email = (String) eo.d(desc, 1, qi.j1_2.a, email);
                index |= 2;
            }
            else {
                throw new mi.j_2(pos);
            }
        }
        eo.c(desc);
        return new ForgotRequest(index, handle, email, (qi.f1_2) null);
    }

    @Override
    public final mi.a_2[] b() {
        qi.j1_2 stringSerializer = qi.j1_2.a;
        // Both children are wrapped in a.a_2.H, and their order must match element indices 0 and
        // 1.
        return new mi.a_2[] {
                a.a_2.H(stringSerializer
        ),
        a.a_2.H(
                stringSerializer)
};
}

    @Override
    public final void c(pi.d_2 encoder, Object value) {
        ForgotRequest reqModel
                = (ForgotRequest) value;
        Intrinsics.checkNotNullParameter(reqModel, "value");
        oi.g_2 desc = descriptor;
        pi.b_2 out = encoder.a(desc);
        ForgotRequest.write$Self$app_release(reqModel, out, desc);
        out.c(desc);
    }

    @Override
    public final oi.g_2 d() {
        return descriptor;
    }

    static {
        ForgotRequestSerializer forgotReqSer = new ForgotRequestSerializer();
        INSTANCE = forgotReqSer;
        // Both elements are flagged optional, so a body with neither key decodes with a seen mask
        // of 0.
        qi.w0_2 header = new qi.w0_2("com.ixsator.hams.data.network.ForgotRequest", forgotReqSer, 2);
        header.l("handle", true);
        header.l("email", true);
        descriptor = header;
    }
}
