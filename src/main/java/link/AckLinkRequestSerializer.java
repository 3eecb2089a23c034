package link;

import kotlin.jvm.internal.Intrinsics;

public final class AckLinkRequestSerializer implements qi.z_2 {
    public static final AckLinkRequestSerializer INSTANCE;
    private static final oi.g_2 descriptor;

    static {
        AckLinkRequestSerializer ackLinkRequestSerializer = new AckLinkRequestSerializer();
        INSTANCE = ackLinkRequestSerializer;
        qi.w0_2 serialDesc = new qi.w0_2("com.example.hams.data.link.AckLinkRequest", ackLinkRequestSerializer, 1);
        // upTo at index 0 is the only field, so decoding any other index throws.
        serialDesc.l("upTo", false);
        descriptor = serialDesc;
    }

    @Override
    public final Object a(pi.c_2 decoder) {
        oi.g_2 desc = descriptor;
        pi.a_2 input = decoder.a(desc);
        int upTo = 0;
        int seen = 0;
        boolean reading = true;
        while (reading) {
            // Reads indices until -1; seen records whether upTo arrived so the AckLinkRequest
            // constructor can reject its absence.
            int index = input.B(desc);
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    throw new mi.j_2(index);
                }
                upTo = input.s(desc, 0);
                seen = 1;
            }
        }
        input.c(desc);
        return new AckLinkRequest(seen, upTo, (qi.f1_2) null);
    }

    @Override
    public final mi.a_2[] b() {
        return new mi.a_2[]{qi.f0_2.a};
    }

    @Override
    public final oi.g_2 d() {
        return descriptor;
    }

    @Override
    public final void c(pi.d_2 encoder, Object value) {
        AckLinkRequest obj = (AckLinkRequest) value;
        // value must be a non-null AckLinkRequest; any other type fails the cast above.
        Intrinsics.checkNotNullParameter(obj, "value");
        oi.g_2 desc = descriptor;
        pi.b_2 output = encoder.a(desc);
        AckLinkRequest.write$Self$app_debug(obj, output, desc);
        output.c(desc);
    }
}
