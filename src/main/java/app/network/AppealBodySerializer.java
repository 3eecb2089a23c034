package app.network;

import kotlin.jvm.internal.Intrinsics;

public final class AppealBodySerializer implements qi.z_2 {

    public static final AppealBodySerializer INSTANCE;

    private static final oi.g_2 descriptor;

    static {
        AppealBodySerializer obj = new AppealBodySerializer();
        INSTANCE = obj;
        qi.w0_2 classDesc = new qi.w0_2("com.ixsator.hams.data.network.AppealBody", obj, 2);
        classDesc.l("token", true);
        classDesc.l("status", true);
        descriptor = classDesc;
    }

    @Override
    public final mi.a_2[] b() {
        qi.j1_2 stringSerializer = qi.j1_2.a;
        // Both elements, token and status, use the same wrapped string serializer.
        return new mi.a_2[]{a.a_2.H(stringSerializer), a.a_2.H(stringSerializer)};
    }

    @Override
    public final oi.g_2 d() {
        return descriptor;
    }

    @Override
    public final void c(pi.d_2 encoder, Object value) {
        AppealBody self = (AppealBody) value;
        Intrinsics.checkNotNullParameter(self, "value");
        oi.g_2 serialDesc = descriptor;
        pi.b_2 output = encoder.a(serialDesc);
        AppealBody.write(self, output, serialDesc);
        output.c(serialDesc);
    }

    @Override
    public final Object a(pi.c_2 decoder) {
        oi.g_2 serialDesc = descriptor;
        pi.a_2 input = decoder.a(serialDesc);
        int seen = 0;
        String token = null;
        String status = null;
        boolean shouldDecode = true;
        while (shouldDecode) {
            int index = input.B(serialDesc);
            // This nesting works like a switch. -1 ends the loop, 0 reads token (bit 1), 1 reads
            // status (bit 2), and anything else throws.
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        // For example, a body carrying only status yields seen = 2 and a null
                        // token.
                        seen |= 2;
                        status = (String) input.d(serialDesc, 1, qi.j1_2.a, status);
                    } else {
                        throw new mi.j_2(index);
                    }
                } else {
                    seen |= 1;
                    token = (String) input.d(serialDesc, 0, qi.j1_2.a, token);
                }
            } else {
                shouldDecode = false;
            }
        }
        input.c(serialDesc);
        // A null that was sent and a missing key both give a null field here; only seen
        // distinguishes them.
        return new AppealBody(seen, token, status, null);
    }
}
