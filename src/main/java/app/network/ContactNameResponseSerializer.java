package app.network;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles ContactNameResponse with two elements: userId at index 0 and name at index 1.
 */
public final class ContactNameResponseSerializer implements qi.z_2 {
    public static final ContactNameResponseSerializer INSTANCE = new ContactNameResponseSerializer();
    private static final oi.g_2 descriptor;

    static {
        qi.w0_2 builder = new qi.w0_2("com.ixsator.hams.data.network.ContactNameResponse", INSTANCE, 2);
        builder.l("userId", false);
        builder.l("name", true);
        descriptor = builder;
    }

    @Override
    public final Object a(pi.c_2 decoder) {
        oi.g_2 desc = descriptor;
        pi.a_2 input = decoder.a(desc);
        boolean running = true;
        int seen = 0;
        String userId = null;
        String name = null;
        // Loops until input.B returns -1. In seen, bit 1 marks userId and bit 2 marks name, and
        // any other index throws mi.j_2. A repeated index overwrites the earlier value.
        while (running) {
            int index = input.B(desc);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                userId = input.f(desc, 0);
                seen |= 1;
            } else {
                if (index != 1) {
                    throw new mi.j_2(index);
                }
                name = (String) input.d(desc, 1, qi.j1_2.a, name);
                seen |= 2;
            }
        }
        input.c(desc);
        return new ContactNameResponse(seen, userId, name, null);
    }

    @Override
    public final mi.a_2[] b() {
        qi.j1_2 stringSerializer = qi.j1_2.a;
        // Entries follow descriptor order: userId first, then name.
        return new mi.a_2[]{stringSerializer, a.a_2.H(stringSerializer)};
    }

    @Override
    public final void c(pi.d_2 encoder, Object obj) {
        ContactNameResponse contactNameResponse = (ContactNameResponse) obj;
        // The cast above throws for an argument of another type; a null value fails this check.
        Intrinsics.checkNotNullParameter(contactNameResponse, "value");
        oi.g_2 desc = descriptor;
        pi.b_2 output = encoder.a(desc);
        ContactNameResponse.writeSelf(contactNameResponse, output, desc);
        output.c(desc);
    }

    @Override
    public final oi.g_2 d() {
        return descriptor;
    }
}
