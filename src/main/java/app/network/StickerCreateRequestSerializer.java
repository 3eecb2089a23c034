package app.network;

/**
 * Reads and writes StickerCreateRequest as data, mime, width and height at indices 0 to 3.
 */
public final class StickerCreateRequestSerializer implements qi.z_2 {
    public static final StickerCreateRequestSerializer INSTANCE;
    private static final oi.g_2 descriptor;

    @Override
    public final Object a(pi.c_2 decoder) {
        oi.g_2 descriptor1 = descriptor;
        pi.a_2 decoder1 = decoder.a(descriptor1);
        int decodedLoop = 1;
        String decodedData = null;
        String decodedMime = null;
        int decodedWidth = 0;
        int decodedHeight = 0;
        // Bits 1, 2, 4 and 8 mark data, mime, width and height as read, so all four gives 15. A
        // missing field stays null or 0 and is passed on with its bit clear.
        int decodedMask = 0;
        // Reads fields in any order until the decoder reports the end (-1).
        while (decodedLoop != 0) {
            int index = decoder1.B(descriptor1);
            switch (index) {
                case -1:
                    decodedLoop = 0;
                    break;
                case 0:
                    decodedData = decoder1.f(descriptor1, 0);
                    decodedMask |= 1;
                    break;
                case 1:
                    decodedMime = decoder1.f(descriptor1, 1);
                    decodedMask |= 2;
                    break;
                case 2:
                    decodedWidth = decoder1.s(descriptor1, 2);
                    decodedMask |= 4;
                    break;
                case 3:
                    decodedHeight = decoder1.s(descriptor1, 3);
                    decodedMask |= 8;
                    break;
                default:
                    // Any index outside -1 to 3 aborts decoding with mi.j_2.
                    throw new mi.j_2(index);
            }
        }
        decoder1.c(descriptor1);
        return new StickerCreateRequest(decodedMask, decodedData, decodedMime, decodedWidth,
            decodedHeight, null);
    }

    @Override
    public final mi.a_2[] b() {
        // One entry per field, in the order data, mime, width, height.
        return new mi.a_2[]{qi.j1_2.a, qi.j1_2.a, qi.f0_2.a, qi.f0_2.a};
    }

    @Override
    public final oi.g_2 d() {
        return descriptor;
    }
    
    @Override
    public final void c(pi.d_2 encoder, Object obj) {
        StickerCreateRequest value = (StickerCreateRequest) obj;
        oi.g_2 descriptor1 = descriptor;
        pi.b_2 encoder1 = encoder.a(descriptor1);
        StickerCreateRequest.write$Self(value, encoder1, descriptor1);
        encoder1.c(descriptor1);
    }
    
    static {
        // INSTANCE is set first because the descriptor below receives it. Swapping the order would
        // pass null.
        INSTANCE = new StickerCreateRequestSerializer();
        // All four fields are required.
        qi.w0_2 pgsd = new qi.w0_2(
                "com.ixsator.hams.data.network.StickerCreateRequest", INSTANCE, 4);
        pgsd.l("data", false);
        pgsd.l("mime", false);
        pgsd.l("width", false);
        pgsd.l("height", false);
        descriptor = pgsd;
    }
}
