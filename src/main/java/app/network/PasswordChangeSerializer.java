package app.network;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordChangeSerializer implements qi.z_2 {

    public static final PasswordChangeSerializer INSTANCE = new PasswordChangeSerializer();

    private static final oi.g_2 descriptor;

    @Override
    public final mi.a_2[] b() {
        // One entry per element, in index order: current at 0, next at 1.
        return new mi.a_2[]{qi.j1_2.a, qi.j1_2.a};
    }

    @Override
    public final oi.g_2 d() {
        return descriptor;
    }

    @Override
    public final Object a(pi.c_2 decoder) {
        oi.g_2 desc = descriptor;
        pi.a_2 composite = decoder.a(desc);
        int seen = 0;
        boolean reading = true;
        String current = null;
        String next = null;
        // Index -1 ends the loop. seen gets bit 1 for current and bit 2 for next, and any other
        // index throws mi.j_2.
        while (reading) {
            int index = composite.B(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                current = composite.f(desc, 0);
                seen |= 1;
            } else {
                if (index != 1) {
                    throw new mi.j_2(index);
                }
                next = composite.f(desc, 1);
                seen |= 2;
            }
        }
        composite.c(desc);
        return new PasswordChange(seen, current, next, (qi.f1_2) null);
    }

    @Override
    public final void c(pi.d_2 encoder, Object value) {
        PasswordChange change = (PasswordChange) value;
        Intrinsics.checkNotNullParameter(change, "value");
        oi.g_2 desc = descriptor;
        pi.b_2 output = encoder.a(desc);
        PasswordChange.writeSelf(change, output, desc);
        output.c(desc);
    }

    static {
        // Registration order sets indices 0 and 1, which a() matches on.
        qi.w0_2 builder = new qi.w0_2("com.example.hams.data.network.PasswordChange", INSTANCE, 2);
        builder.l("current", false);
        builder.l("next", false);
        descriptor = builder;
    }
}
