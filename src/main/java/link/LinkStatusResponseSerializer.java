package link;

import kotlin.jvm.internal.Intrinsics;

public final class LinkStatusResponseSerializer implements qi.z_2 {
    public static final LinkStatusResponseSerializer INSTANCE;
    private static final oi.g_2 descriptor;

    static {
        LinkStatusResponseSerializer linkStatusResponseSerializer = new LinkStatusResponseSerializer();
        INSTANCE = linkStatusResponseSerializer;
        qi.w0_2 serialDesc = new qi.w0_2("com.example.hams.data.link.LinkStatusResponse", linkStatusResponseSerializer, 2);
        // link is index 0 and side index 1; the decode branches below depend on this order.
        serialDesc.l("link", false);
        serialDesc.l("side", true);
        descriptor = serialDesc;
    }

    @Override
    public final Object a(pi.c_2 decoder) {
        oi.g_2 desc = descriptor;
        pi.a_2 input = decoder.a(desc);
        boolean reading = true;
        int seen = 0;
        Object link = null;
        Object side = null;
        while (reading) {
            int index = input.B(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                link = input.x(desc, 0, LinkViewDtoSerializer.instance, link);
                seen |= 1;
            } else {
                // Any index other than 0, 1 or -1 throws; bits 1 and 2 of seen record which fields
                // arrived, and LinkStatusResponse decides which are required.
                if (index != 1) {
                    throw new mi.j_2(index);
                }
                side = input.d(desc, 1, qi.j1_2.a, side);
                seen |= 2;
            }
        }
        input.c(desc);
        // The casts rely on the branches storing only a LinkViewDto and a String; either stays
        // null if never read.
        return new LinkStatusResponse(seen, (LinkViewDto) link, (String) side, (qi.f1_2) null);
    }

    @Override
    public final mi.a_2[] b() {
        return new mi.a_2[]{LinkViewDtoSerializer.instance, a.a_2.H(qi.j1_2.a)};
    }

    @Override
    public final oi.g_2 d() {
        return descriptor;
    }

    @Override
    public final void c(pi.d_2 encoder, Object value) {
        LinkStatusResponse obj = (LinkStatusResponse) value;
        Intrinsics.checkNotNullParameter(obj, "value");
        oi.g_2 desc = descriptor;
        pi.b_2 output = encoder.a(desc);
        LinkStatusResponse.write$Self$app_debug(obj, output, desc);
        output.c(desc);
    }
}
