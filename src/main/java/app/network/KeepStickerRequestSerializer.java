package app.network;

import kotlin.jvm.internal.Intrinsics;

public final class KeepStickerRequestSerializer implements qi.z_2 {
    public static final KeepStickerRequestSerializer INSTANCE;
    private static final oi.g_2 descriptor;

    static {
        KeepStickerRequestSerializer keepStickerRequestSerializer = new KeepStickerRequestSerializer();
        INSTANCE = keepStickerRequestSerializer;
        // There is one field, fromMessage, at index 0.
        qi.w0_2 serialDescriptor = new qi.w0_2("com.example.hams.data.network.KeepStickerRequest", keepStickerRequestSerializer, 1);
        serialDescriptor.l("fromMessage", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object a(pi.c_2 decoder) {
        oi.g_2 descriptor2 = d();
        pi.a_2 composite = decoder.a(descriptor2);
        int reading = 1;
        String fromMessage = null;
        // One bit per field that was present in the input.
        int seenMask = 0;
        while (reading != 0) {
            // Index -1 ends the loop; anything other than 0 throws.
            int index = composite.B(descriptor2);
            if (index == -1) {
                reading = 0;
            } else {
                if (index != 0) {
                    throw new mi.j_2(index);
                }
                fromMessage = composite.f(descriptor2, 0);
                // Plain assignment is enough with one field, because the mask can only be 0 or 1.
                seenMask = 1;
            }
        }
        composite.c(descriptor2);
        // Mask 0 means the key was absent. It is passed on unchanged with fromMessage still null.
        return new KeepStickerRequest(seenMask, fromMessage, null);
    }

    @Override
    public final oi.g_2 d() {
        return descriptor;
    }

    @Override
    public final mi.a_2[] b() {
        return new mi.a_2[]{qi.j1_2.a};
    }

    @Override
    public final void c(pi.d_2 encoder, Object obj) {
        KeepStickerRequest keepStickerRequest = (KeepStickerRequest) obj;
        Intrinsics.checkNotNullParameter(keepStickerRequest, "value");
        oi.g_2 descriptor2 = d();
        pi.b_2 composite = encoder.a(descriptor2);
        KeepStickerRequest.write$Self(keepStickerRequest, composite, descriptor2);
        composite.c(descriptor2);
    }
}
