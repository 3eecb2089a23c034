package app.account2;

import qi.j1_2;
import qi.w0_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads and writes AccountSession as four fields: 0 id, 1 device, 2 lastSeenAt, 3 current. The
 * same order holds here, in b() and in writeSelf.
 */
public final class AccountSessionSerializer implements qi.z_2 {
    public static final AccountSessionSerializer INSTANCE = new AccountSessionSerializer();
    private static final oi.g_2 descriptor;

    static {
        w0_2 serialDescriptor = new w0_2("com.ixsator.hams.data.account.AccountSession", INSTANCE, 4);
        serialDescriptor.l("id", false);
        serialDescriptor.l("device", false);
        serialDescriptor.l("lastSeenAt", false);
        serialDescriptor.l("current", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object a(pi.c_2 decoder) {
        oi.g_2 descriptor2 = descriptor;
        pi.a_2 input = decoder.a(descriptor2);
        boolean reading = true;
        String id = null;
        // One bit per field read: id 1, device 2, lastSeenAt 4, current 8. A full record gives 15,
        // which the reading constructor of AccountSession requires.
        int mask = 0;
        boolean current = false;
        String lastSeenAt = null;
        String device = null;
        while (reading) {
            int index = input.B(descriptor2);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                id = input.f(descriptor2, 0);
                mask |= 1;
            } else if (index == 1) {
                // Unlike the other fields, device is read through input.d, which is also handed
                // its previous value.
                device = (String) input.d(descriptor2, 1, j1_2.a, device);
                mask |= 2;
            } else if (index == 2) {
                lastSeenAt = input.f(descriptor2, 2);
                mask |= 4;
            } else if (index == 3) {
                current = input.i(descriptor2, 3);
                mask |= 8;
            } else {
                // Any index other than the -1 that ends the loop or 0..3 throws.
                throw new mi.j_2(index);
            }
        }
        input.c(descriptor2);
        return new AccountSession(mask, id, device, lastSeenAt, current, null);
    }

    @Override
    public final mi.a_2[] b() {
        j1_2 stringSerializer = j1_2.a;
        return new mi.a_2[]{stringSerializer, a.a_2.H(stringSerializer), stringSerializer, qi.g_2.a};
    }

    @Override
    public final oi.g_2 d() {
        return descriptor;
    }

    @Override
    public final void c(pi.d_2 encoder, Object value) {
        AccountSession accountSession = (AccountSession) value;
        Intrinsics.checkNotNullParameter(accountSession, "value");
        oi.g_2 descriptor2 = descriptor;
        pi.b_2 output = encoder.a(descriptor2);
        AccountSession.writeSelf(accountSession, output, descriptor2);
        output.c(descriptor2);
    }
}
