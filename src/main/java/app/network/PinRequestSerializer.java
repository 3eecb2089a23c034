package app.network;

import mi.j_2;
import oi.g_2;
import qi.z_2;
import kotlin.jvm.internal.Intrinsics;

public final class PinRequestSerializer implements z_2 {

    public static final PinRequestSerializer INSTANCE;
    private static final g_2 descriptor;

    static {
        PinRequestSerializer pinRequestSerializer = new PinRequestSerializer();
        INSTANCE = pinRequestSerializer;
        // The element count, 1, matches the single pinned name and the one boolean serializer in
        // b().
        qi.w0_2 serialDesc = new qi.w0_2("com.ixsator.hams.data.network.PinRequest", pinRequestSerializer, 1);
        serialDesc.l("pinned", false);
        descriptor = serialDesc;
    }

    @Override
    public final Object a(pi.c_2 decoder) {
        g_2 descriptor = PinRequestSerializer.descriptor;
        pi.a_2 input = decoder.a(descriptor);
        boolean decoding = true;
        boolean pinned = false;
        int i = 0;
        while (decoding) {
            // An index of -1 ends the loop and 0 is pinned. Any other index throws j_2.
            int index = input.B(descriptor);
            if (index == -1) {
                decoding = false;
            } else if (index != 0) {
                throw new j_2(index);
            } else {
                pinned = input.i(descriptor, 0);
                // Only bit 0 exists. If pinned never appears it stays false and the mask stays 0.
                i = 1;
            }
        }
        input.c(descriptor);
        return new PinRequest(i, pinned, null);
    }

    @Override
    public final g_2 d() {
        return descriptor;
    }

    @Override
    public final mi.a_2[] b() {
        return new mi.a_2[]{qi.g_2.a};
    }

    @Override
    public final void c(pi.d_2 encoder, Object obj) {
        PinRequest value = (PinRequest) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        g_2 descriptor = PinRequestSerializer.descriptor;
        pi.b_2 output = encoder.a(descriptor);
        PinRequest.writeSelf(value, output, descriptor);
        output.c(descriptor);
    }
}
