package app.network;

/**
 * Fields missing from the input are passed on as false and 0, with their bits left clear in the
 * mask.
 */
public final class MediaDoneResponseSerializer implements qi.z_2 {
    public static final MediaDoneResponseSerializer INSTANCE;
    private static final oi.g_2 descriptor;

    @Override
    public final Object a(pi.c_2 decoder) {
        oi.g_2 descriptor = MediaDoneResponseSerializer.descriptor;
        pi.a_2 decoder1 = decoder.a(descriptor);
        int decodedIter = 1;
        // Bit 1 marks ok as read and bit 2 marks done, so reading both gives 3.
        int decodedMask = 0;
        boolean decodedOk = false;
        int decodedDone = 0;

        // Reads fields in any order until the decoder reports the end (-1).
        while (decodedIter != 0) {
            int index = decoder1.B(descriptor);
            switch (index) {
                case -1:
                    decodedIter = 0;
                    break;
                case 0:
                    decodedOk = decoder1.i(descriptor, 0);
                    decodedMask |= 1;
                    break;
                case 1:
                    decodedDone = decoder1.s(descriptor, 1);
                    decodedMask |= 2;
                    break;
                default:
                    // Any index other than -1, 0 or 1 aborts decoding with mi.j_2.
                    throw new mi.j_2(index);
            }
        }
        decoder1.c(descriptor);
        return new MediaDoneResponse(decodedMask, decodedOk, decodedDone, null);
    }

    @Override
    public final mi.a_2[] b() {
        // One entry per field, in the order ok, done, matching indices 0 and 1.
        return new mi.a_2[]{qi.g_2.a, qi.f0_2.a};
    }

    @Override
    public final void c(pi.d_2 encoder, Object obj) {
        MediaDoneResponse value = (MediaDoneResponse) obj;
        oi.g_2 descriptor = MediaDoneResponseSerializer.descriptor;
        pi.b_2 encoder1 = encoder.a(descriptor);
        MediaDoneResponse.write$Self(value, encoder1, descriptor);
        encoder1.c(descriptor);
    }

    @Override
    public final oi.g_2 d() {
        return descriptor;
    }
    
    static {
        // INSTANCE is set first because the descriptor below receives it. Swapping the order would
        // pass null.
        INSTANCE = new MediaDoneResponseSerializer();
        // Both fields are optional.
        qi.w0_2 pgsd = new qi.w0_2(
                "com.ixsator.hams.data.network.MediaDoneResponse", INSTANCE, 2);
        pgsd.l("ok", true);
        pgsd.l("done", true);
        descriptor = pgsd;
    }
}
