package app.network;

import kotlin.jvm.internal.Intrinsics;

public final class OutgoingMediaPayloadSerializer implements qi.z_2 {

    public static final OutgoingMediaPayloadSerializer INSTANCE;

    private static final oi.g_2 descriptor;

    static {
        OutgoingMediaPayloadSerializer obj = new OutgoingMediaPayloadSerializer();
        INSTANCE = obj;
        // Seven elements, of which only "kind", "body" and "mediaId" are registered with false.
        // Indices follow this order and must match b() and a().
        qi.w0_2 classDesc = new qi.w0_2("com.ixsator.hams.data.network.OutgoingMediaPayload", obj, 7);
        classDesc.l("type", true);
        classDesc.l("kind", false);
        classDesc.l("body", false);
        classDesc.l("mediaId", false);
        classDesc.l("thumb", true);
        classDesc.l("peaks", true);
        classDesc.l("replyTo", true);
        descriptor = classDesc;
    }

    @Override
    public final mi.a_2[] b() {
        qi.j1_2 stringSerializer = qi.j1_2.a;
        // The last three entries, for thumb, peaks and replyTo, are wrapped with a.a_2.H, and a()
        // reads them through input.d instead of input.f.
        return new mi.a_2[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, a.a_2.H(stringSerializer), a.a_2.H(stringSerializer), a.a_2.H(OutgoingReplySerializer.INSTANCE)};
    }

    @Override
    public final oi.g_2 d() {
        return descriptor;
    }

    @Override
    public final void c(pi.d_2 encoder, Object value) {
        OutgoingMediaPayload self = (OutgoingMediaPayload) value;
        Intrinsics.checkNotNullParameter(self, "value");
        oi.g_2 serialDesc = descriptor;
        pi.b_2 output = encoder.a(serialDesc);
        OutgoingMediaPayload.write(self, output, serialDesc);
        output.c(serialDesc);
    }

    @Override
    public final Object a(pi.c_2 decoder) {
        oi.g_2 serialDesc = descriptor;
        pi.a_2 input = decoder.a(serialDesc);
        // Each field read sets bit 1 << index: "type" at index 0 is bit 1, and replyTo at index 6
        // is bit 64. All seven present gives 127.
        int seen = 0;
        String type = null;
        String kind = null;
        String body = null;
        String mediaId = null;
        String thumb = null;
        String peaks = null;
        OutgoingReply replyTo = null;
        boolean shouldDecode = true;
        while (shouldDecode) {
            int index = input.B(serialDesc);
            switch (index) {
                case -1:
                    shouldDecode = false;
                    break;
                case 0:
                    type = input.f(serialDesc, 0);
                    seen |= 1;
                    break;
                case 1:
                    kind = input.f(serialDesc, 1);
                    seen |= 2;
                    break;
                case 2:
                    body = input.f(serialDesc, 2);
                    seen |= 4;
                    break;
                case 3:
                    mediaId = input.f(serialDesc, 3);
                    seen |= 8;
                    break;
                case 4:
                    thumb = (String) input.d(serialDesc, 4, qi.j1_2.a, thumb);
                    seen |= 16;
                    break;
                case 5:
                    peaks = (String) input.d(serialDesc, 5, qi.j1_2.a, peaks);
                    seen |= 32;
                    break;
                case 6:
                    replyTo = (OutgoingReply) input.d(serialDesc, 6, OutgoingReplySerializer.INSTANCE, replyTo);
                    seen |= 64;
                    break;
                default:
                    // Indices outside 0..6 throw with the offending index.
                    throw new mi.j_2(index);
            }
        }
        input.c(serialDesc);
        // For thumb, peaks and replyTo, a key sent as null and a missing key both leave null here;
        // only seen tells them apart.
        return new OutgoingMediaPayload(seen, type, kind, body, mediaId, thumb, peaks, replyTo, null);
    }
}
