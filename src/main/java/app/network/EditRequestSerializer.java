package app.network;

import mi.j_2;
import oi.g_2;
import qi.z_2;
import kotlin.jvm.internal.Intrinsics;

public final class EditRequestSerializer implements z_2 {

    public static final EditRequestSerializer INSTANCE;
    private static final g_2 descriptor;

    static {
        EditRequestSerializer editRequestSerializer = new EditRequestSerializer();
        INSTANCE = editRequestSerializer;
        // Two elements: body at index 0 and fmt at index 1. The array from b() and the decode
        // branches rely on this order.
        qi.w0_2 serialDesc = new qi.w0_2("com.ixsator.hams.data.network.EditRequest", editRequestSerializer, 2);
        serialDesc.l("body", false);
        serialDesc.l("fmt", true);
        descriptor = serialDesc;
    }

    @Override
    public final Object a(pi.c_2 decoder) {
        g_2 descriptor = EditRequestSerializer.descriptor;
        pi.a_2 input = decoder.a(descriptor);
        boolean decoding = true;
        ri.m_2 jsonElement = null;
        String str = null;
        int i = 0;
        while (decoding) {
            int index = input.B(descriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                str = input.f(descriptor, 0);
                i |= 1;
            } else if (index == 1) {
                // jsonElement starts null and stays null when fmt never appears. Bit 1 of i then
                // stays clear.
                jsonElement = (ri.m_2) input.d(descriptor, 1, ri.o_2.a, jsonElement);
                i |= 2;
            } else {
                throw new j_2(index);
            }
        }
        input.c(descriptor);
        return new EditRequest(i, str, jsonElement, null);
    }

    @Override
    public final g_2 d() {
        return descriptor;
    }

    @Override
    public final mi.a_2[] b() {
        // fmt's serializer is wrapped by a.a_2.H, unlike body, which uses plain qi.j1_2.a.
        return new mi.a_2[]{qi.j1_2.a, a.a_2.H(ri.o_2.a)};
    }

    @Override
    public final void c(pi.d_2 encoder, Object obj) {
        EditRequest value = (EditRequest) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        g_2 descriptor = EditRequestSerializer.descriptor;
        pi.b_2 output = encoder.a(descriptor);
        EditRequest.writeSelf(value, output, descriptor);
        output.c(descriptor);
    }
}
