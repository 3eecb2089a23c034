package app.network;

/**
 * Reads and writes VerificationRequest as kind then text, at indices 0 and 1.
 */
public final class VerificationRequestSerializer implements qi.z_2 {
    public static final VerificationRequestSerializer INSTANCE;
    private static final oi.g_2 descriptor;

    @Override
    public final Object a(pi.c_2 decoder) {
        oi.g_2 descriptor1 = descriptor;
        pi.a_2 decoder1 = decoder.a(descriptor1);
        String decodedKind = null;
        int decodedLoop = 1;
        String decodedText = null;
        // Bit 1 marks kind as read and bit 2 marks text, so reading both gives 3. A missing field
        // stays null and its bit stays clear.
        int decodedMask = 0;
        // Reads fields in any order until the decoder reports the end (-1).
        while (decodedLoop != 0) {
            int index = decoder1.B(descriptor1);
            switch (index) {
                case -1:
                    decodedLoop = 0;
                    break;
                case 0:
                    decodedKind = decoder1.f(descriptor1, 0);
                    decodedMask |= 1;
                    break;
                case 1:
                    decodedText = decoder1.f(descriptor1, 1);
                    decodedMask |= 2;
                    break;
                default:
                    // Any index other than -1, 0 or 1 aborts decoding with mi.j_2.
                    throw new mi.j_2(index);
            }
        }
        decoder1.c(descriptor1);
        return new VerificationRequest(decodedMask, decodedKind, decodedText, null);
    }

    @Override
    public final mi.a_2[] b() {
        return new mi.a_2[]{qi.j1_2.a, qi.j1_2.a};
    }

    @Override
    public final oi.g_2 d() {
        return descriptor;
    }
    
    @Override
    public final void c(pi.d_2 encoder, Object obj) {
        VerificationRequest value = (VerificationRequest) obj;
        oi.g_2 descriptor1 = descriptor;
        pi.b_2 encoder1 = encoder.a(descriptor1);
        VerificationRequest.write$Self(value, encoder1, descriptor1);
        encoder1.c(descriptor1);
    }
    
    static {
        // INSTANCE is set first because the descriptor below receives it. Swapping the order would
        // pass null.
        INSTANCE = new VerificationRequestSerializer();
        // Both fields are required.
        qi.w0_2 pgsd = new qi.w0_2(
                "com.ixsator.hams.data.network.VerificationRequest", INSTANCE, 2);
        pgsd.l("kind", false);
        pgsd.l("text", false);
        descriptor = pgsd;
    }
}
