package app.network;

import kotlin.jvm.internal.Intrinsics;

public final class ClearGroupResponseSerializer implements qi.z_2 {
    public static final ClearGroupResponseSerializer INSTANCE;

    private static final oi.g_2 descriptor;

    @Override
    public final Object a(pi.c_2 decoder) {
        // Fields are read until index -1. Each decoded index sets its bit in valIdx (0 → 1, 1 →
        // 2), and any other index throws mi.j_2.
        boolean valuesReadOk = true;
        int valIdx = 0;
        boolean okVal = false;
        String clearedUpToVal = null;
        oi.g_2 desc = descriptor;
        pi.a_2 in = decoder.a(desc);
        while (valuesReadOk) {
            int index = in.B(desc);
            if (index == -1) {
                valuesReadOk = false;
            }
            else if (index == 0) {
                okVal = in.i(desc, 0);
                valIdx |= 1;
            }
            else if (index == 1) {
                // The previous value is passed back in, so a repeated key is decoded with the
                // earlier value at hand.
                clearedUpToVal = (String) in.d(desc, 1, qi.j1_2.a, clearedUpToVal);
                valIdx |= 2;
            }
            else {
                throw new mi.j_2(index);
            }
        }
        in.c(desc);
        return new ClearGroupResponse(valIdx, okVal, clearedUpToVal, (qi.f1_2) null);
    }

    @Override
    public final mi.a_2[] b() {
        qi.j1_2 stringLike
                = qi.j1_2.a;
        // Array order must follow element indices: 0 is the boolean, 1 is the nullable string.
        return new mi.a_2[] {
                qi.g_2.a,
                a.a_2.H(
                        stringLike)
        };
    }

    @Override
    public final void c(pi.d_2 encoder, Object value) {
        ClearGroupResponse clearResponse
                = (ClearGroupResponse) value;
        Intrinsics.checkNotNullParameter(clearResponse, "value");
        oi.g_2 desc = descriptor;
        pi.b_2 out = encoder.a(desc);
        ClearGroupResponse.write$Self$app_release(clearResponse, out, desc);
        out.c(desc);
    }

    @Override
    public final oi.g_2 d() {
        return descriptor;
    }

    static {
        ClearGroupResponseSerializer s = new ClearGroupResponseSerializer();
        INSTANCE = s;
        // Both elements are flagged true (optional), so an input holding neither still decodes,
        // with valIdx 0.
        qi.w0_2 header = new qi.w0_2("com.ixsator.hams.data.network.ClearGroupResponse", s, 2);
        header.l("ok", true);
        header.l("clearedUpTo", true);
        descriptor = header;
    }
}
