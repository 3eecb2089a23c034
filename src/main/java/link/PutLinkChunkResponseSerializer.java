package link;

import kotlin.jvm.internal.Intrinsics;

public final class PutLinkChunkResponseSerializer implements qi.z_2 {
    public static final PutLinkChunkResponseSerializer INSTANCE;
    private static final oi.g_2 descriptor;

    static {
        PutLinkChunkResponseSerializer putLinkChunkResponseSerializer = new PutLinkChunkResponseSerializer();
        INSTANCE = putLinkChunkResponseSerializer;
        qi.w0_2 serialDesc = new qi.w0_2("com.example.hams.data.link.PutLinkChunkResponse", putLinkChunkResponseSerializer, 2);
        // acked is index 0 and stored index 1; the decode branches and b() must keep this order.
        serialDesc.l("acked", true);
        serialDesc.l("stored", true);
        descriptor = serialDesc;
    }

    @Override
    public final Object a(pi.c_2 decoder) {
        oi.g_2 desc = descriptor;
        pi.a_2 input = decoder.a(desc);
        // Absent fields leave acked at 0 and stored false, and seen records which arrived so
        // PutLinkChunkResponse can tell them from sent values.
        int acked = 0;
        int seen = 0;
        boolean stored = false;
        boolean reading = true;
        while (reading) {
            int index = input.B(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                acked = input.s(desc, 0);
                seen |= 1;
            } else {
                // Any index other than 0, 1 or -1 throws.
                if (index != 1) {
                    throw new mi.j_2(index);
                }
                stored = input.i(desc, 1);
                seen |= 2;
            }
        }
        input.c(desc);
        return new PutLinkChunkResponse(seen, acked, stored, (qi.f1_2) null);
    }

    @Override
    public final mi.a_2[] b() {
        return new mi.a_2[]{qi.f0_2.a, qi.g_2.a};
    }

    @Override
    public final oi.g_2 d() {
        return descriptor;
    }

    @Override
    public final void c(pi.d_2 encoder, Object value) {
        PutLinkChunkResponse obj = (PutLinkChunkResponse) value;
        Intrinsics.checkNotNullParameter(obj, "value");
        oi.g_2 desc = descriptor;
        pi.b_2 output = encoder.a(desc);
        PutLinkChunkResponse.write$Self$app_debug(obj, output, desc);
        output.c(desc);
    }
}
