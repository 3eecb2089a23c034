package app.network;

import kotlin.jvm.internal.Intrinsics;

public final class StickerDtoSerializer implements qi.z_2 {
    public static final StickerDtoSerializer INSTANCE = new StickerDtoSerializer();
    private static final oi.g_2 descriptor;

    static {
        // Element indices follow the order of these calls: id 0, width 1, height 2, bytes 3. The
        // decode loop, b() and writeSelf all rely on this numbering.
        qi.w0_2 serialDescriptor = new qi.w0_2("com.ixsator.hams.data.network.StickerDto", INSTANCE, 4);
        serialDescriptor.l("id", false);
        serialDescriptor.l("width", true);
        serialDescriptor.l("height", true);
        serialDescriptor.l("bytes", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object a(pi.c_2 decoder) {
        oi.g_2 desc = descriptor;
        pi.a_2 input = decoder.a(desc);
        boolean reading = true;
        String id = null;
        int seen = 0;
        Object width = null;
        Object height = null;
        // This stays 0 when bytes is absent from the input.
        long bytes = 0;
        while (reading) {
            // -1 ends the loop, and any index outside 0..3 throws.
            int index = input.B(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                id = input.f(desc, 0);
                // Each read sets its own bit. For example, id and bytes alone give seen = 1 | 8 =
                // 9, which is what the StickerDto constructor receives.
                seen |= 1;
            } else if (index == 1) {
                width = input.d(desc, 1, qi.f0_2.a, width);
                seen |= 2;
            } else if (index == 2) {
                height = input.d(desc, 2, qi.f0_2.a, height);
                seen |= 4;
            } else if (index == 3) {
                bytes = input.v(desc, 3);
                seen |= 8;
            } else {
                throw new mi.j_2(index);
            }
        }
        input.c(desc);
        return new StickerDto(seen, id, (Integer) width, (Integer) height, bytes, null);
    }

    @Override
    public final mi.a_2[] b() {
        qi.f0_2 intSerializer = qi.f0_2.a;
        mi.a_2 nullableWidth = a.a_2.H(intSerializer);
        mi.a_2 nullableHeight = a.a_2.H(intSerializer);
        // The order must match the descriptor indices. Only width and height go through a.a_2.H.
        return new mi.a_2[]{qi.j1_2.a, nullableWidth, nullableHeight, qi.l0_2.a};
    }

    @Override
    public final void c(pi.d_2 encoder, Object value) {
        StickerDto stickerDto = (StickerDto) value;
        Intrinsics.checkNotNullParameter(stickerDto, "value");
        oi.g_2 desc = descriptor;
        pi.b_2 output = encoder.a(desc);
        StickerDto.writeSelf(stickerDto, output, desc);
        output.c(desc);
    }

    @Override
    public final oi.g_2 d() {
        return descriptor;
    }
}
