package app.network;

import kotlin.jvm.internal.Intrinsics;

public final class ReceiptRequestSerializer implements qi.z_2 {

    public static final ReceiptRequestSerializer INSTANCE;

    private static final oi.g_2 descriptor;

    static {
        ReceiptRequestSerializer obj = new ReceiptRequestSerializer();
        INSTANCE = obj;
        qi.w0_2 classDesc = new qi.w0_2("com.ixsator.hams.data.network.ReceiptRequest", obj, 2);
        classDesc.l("deliveredUpTo", true);
        classDesc.l("readUpTo", true);
        descriptor = classDesc;
    }

    @Override
    public final mi.a_2[] b() {
        qi.j1_2 stringSerializer = qi.j1_2.a;
        return new mi.a_2[]{a.a_2.H(stringSerializer), a.a_2.H(stringSerializer)};
    }

    @Override
    public final oi.g_2 d() {
        return descriptor;
    }

    @Override
    public final void c(pi.d_2 encoder, Object value) {
        ReceiptRequest self = (ReceiptRequest) value;
        Intrinsics.checkNotNullParameter(self, "value");
        oi.g_2 serialDesc = descriptor;
        pi.b_2 output = encoder.a(serialDesc);
        ReceiptRequest.writeSelf(self, output, serialDesc);
        output.c(serialDesc);
    }

    @Override
    public final Object a(pi.c_2 decoder) {
        oi.g_2 serialDesc = descriptor;
        pi.a_2 input = decoder.a(serialDesc);
        // seen0 is only the loop flag and is set to 0 on index -1; seen holds the field bits.
        int seen0 = 1;
        String deliveredUpTo = null;
        String readUpTo = null;
        int seen = 0;
        while (seen0 != 0) {
            int index = input.B(serialDesc);
            if (index == -1) {
                seen0 = 0;
            } else if (index == 0) {
                // deliveredUpTo is bit 1 and readUpTo is bit 2, so a body with only readUpTo gives
                // seen = 2.
                deliveredUpTo = (String) input.d(serialDesc, 0, qi.j1_2.a, deliveredUpTo);
                seen |= 1;
            } else if (index != 1) {
                // Any index other than -1, 0 or 1 throws with that index.
                throw new mi.j_2(index);
            } else {
                readUpTo = (String) input.d(serialDesc, 1, qi.j1_2.a, readUpTo);
                seen |= 2;
            }
        }
        input.c(serialDesc);
        // A key sent as null and one left out both end up null here; seen keeps the difference.
        return new ReceiptRequest(seen, deliveredUpTo, readUpTo, null);
    }
}
