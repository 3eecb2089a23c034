package app.network;

import mi.j_2;
import oi.g_2;
import qi.z_2;
import kotlin.jvm.internal.Intrinsics;

public final class HandleRequestSerializer implements z_2 {

    public static final HandleRequestSerializer INSTANCE;
    private static final g_2 descriptor;

    static {
        HandleRequestSerializer handleRequestSerializer = new HandleRequestSerializer();
        INSTANCE = handleRequestSerializer;
        // The element count, 1, matches the single handle name below and the one entry in b().
        qi.w0_2 serialDesc = new qi.w0_2("com.ixsator.hams.data.network.HandleRequest", handleRequestSerializer, 1);
        serialDesc.l("handle", false);
        descriptor = serialDesc;
    }

    @Override
    public final Object a(pi.c_2 decoder) {
        g_2 descriptor = HandleRequestSerializer.descriptor;
        pi.a_2 input = decoder.a(descriptor);
        boolean decoding = true;
        String str = null;
        int i = 0;
        while (decoding) {
            // An index of -1 ends the loop and 0 is handle. Any other index throws j_2 with that
            // index.
            int index = input.B(descriptor);
            if (index == -1) {
                decoding = false;
            } else if (index != 0) {
                throw new j_2(index);
            } else {
                str = input.f(descriptor, 0);
                // Only bit 0 exists, so assignment suffices. Without a handle element the mask
                // stays 0.
                i = 1;
            }
        }
        input.c(descriptor);
        return new HandleRequest(i, str, null);
    }

    @Override
    public final g_2 d() {
        return descriptor;
    }

    @Override
    public final mi.a_2[] b() {
        return new mi.a_2[]{qi.j1_2.a};
    }

    @Override
    public final void c(pi.d_2 encoder, Object obj) {
        HandleRequest value = (HandleRequest) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        g_2 descriptor = HandleRequestSerializer.descriptor;
        pi.b_2 output = encoder.a(descriptor);
        HandleRequest.writeSelf(value, output, descriptor);
        output.c(descriptor);
    }
}
