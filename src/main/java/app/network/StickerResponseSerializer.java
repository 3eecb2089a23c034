package app.network;

import kotlin.jvm.internal.Intrinsics;

public final class StickerResponseSerializer implements qi.z_2 {
    public static final StickerResponseSerializer INSTANCE;
    private static final oi.g_2 descriptor;

    @Override
    public final mi.a_2[] b() {
        return new mi.a_2[]{a.a_2.H(StickerDtoSerializer.INSTANCE)};
    }

    @Override
    public final Object a(pi.c_2 decoder) {
        oi.g_2 descriptor2 = d();
        pi.a_2 composite = decoder.a(descriptor2);
        // The loop reads element indices until -1. Index 0 is the only field, and any other index
        // throws mi.j_2 instead of being skipped.
        boolean running = true;
        boolean stickerPresent = false;
        Object sticker = null;
        while (running) {
            int index = composite.B(descriptor2);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                sticker = composite.d(descriptor2, 0, StickerDtoSerializer.INSTANCE, sticker);
                stickerPresent = true;
            } else {
                throw new mi.j_2(index);
            }
        }
        composite.c(descriptor2);
        // The presence flag becomes the seen mask: 1 when the sticker element was read, 0
        // otherwise, in which case sticker stays null.
        return new StickerResponse(stickerPresent ? 1 : 0, (StickerDto) sticker, (qi.f1_2) null);
    }

    @Override
    public final oi.g_2 d() {
        return descriptor;
    }

    @Override
    public final void c(pi.d_2 encoder, Object value) {
        StickerResponse stickerResponse = (StickerResponse) value;
        Intrinsics.checkNotNullParameter(stickerResponse, "value");
        oi.g_2 descriptor2 = d();
        pi.b_2 output = encoder.a(descriptor2);
        StickerResponse.writeSelf(stickerResponse, output, descriptor2);
        output.c(descriptor2);
    }

    static {
        // INSTANCE is set before the descriptor is built because the descriptor is given this
        // instance. The count 1 must match the single element named below.
        StickerResponseSerializer stickerResponseSerializer = new StickerResponseSerializer();
        INSTANCE = stickerResponseSerializer;
        qi.w0_2 generatedDescriptor = new qi.w0_2("com.example.hams.data.network.StickerResponse", stickerResponseSerializer, 1);
        generatedDescriptor.l("sticker", true);
        descriptor = generatedDescriptor;
    }
}
