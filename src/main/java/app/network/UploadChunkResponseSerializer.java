package app.network;

import kotlin.jvm.internal.Intrinsics;

public final class UploadChunkResponseSerializer implements qi.z_2 {
    public static final UploadChunkResponseSerializer INSTANCE;
    private static final oi.g_2 descriptor;

    static {
        UploadChunkResponseSerializer uploadChunkResponseSerializer = new UploadChunkResponseSerializer();
        INSTANCE = uploadChunkResponseSerializer;
        qi.w0_2 serialDescriptor = new qi.w0_2("com.example.hams.data.network.UploadChunkResponse", uploadChunkResponseSerializer, 2);
        serialDescriptor.l("received", true);
        serialDescriptor.l("chunks", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object a(pi.c_2 decoder) {
        oi.g_2 descriptor2 = d();
        pi.a_2 composite = decoder.a(descriptor2);
        int reading = 1;
        // Both counts are Integer rather than int, so an absent field stays null instead of 0.
        Integer received = null;
        Integer chunks = null;
        // One bit per field that was present in the input.
        int seenMask = 0;
        // Reads until index -1. Any index other than 0 or 1 throws.
        while (reading != 0) {
            int index = composite.B(descriptor2);
            if (index == -1) {
                reading = 0;
            } else if (index == 0) {
                received = (Integer) composite.d(descriptor2, 0, qi.f0_2.a, received);
                seenMask |= 1;
            } else {
                if (index != 1) {
                    throw new mi.j_2(index);
                }
                chunks = (Integer) composite.d(descriptor2, 1, qi.f0_2.a, chunks);
                seenMask |= 2;
            }
        }
        composite.c(descriptor2);
        // For example, only "chunks" present gives seenMask 2, with received still null.
        return new UploadChunkResponse(seenMask, received, chunks, null);
    }

    @Override
    public final oi.g_2 d() {
        return descriptor;
    }

    @Override
    public final mi.a_2[] b() {
        qi.f0_2 intSerializer = qi.f0_2.a;
        // One int serializer backs both entries, in descriptor order: received, then chunks.
        return new mi.a_2[]{a.a_2.H(intSerializer), a.a_2.H(intSerializer)};
    }

    @Override
    public final void c(pi.d_2 encoder, Object obj) {
        UploadChunkResponse uploadChunkResponse = (UploadChunkResponse) obj;
        Intrinsics.checkNotNullParameter(uploadChunkResponse, "value");
        oi.g_2 descriptor2 = d();
        pi.b_2 composite = encoder.a(descriptor2);
        UploadChunkResponse.write$Self(uploadChunkResponse, composite, descriptor2);
        composite.c(descriptor2);
    }
}
