package app.network;

import kotlin.jvm.internal.Intrinsics;

public final class OpenRelayMediaResponseSerializer implements qi.z_2 {
    public static final OpenRelayMediaResponseSerializer INSTANCE;
    private static final oi.g_2 descriptor;

    static {
        OpenRelayMediaResponseSerializer openRelayMediaResponseSerializer = new OpenRelayMediaResponseSerializer();
        INSTANCE = openRelayMediaResponseSerializer;
        // Four elements in index order. Indices 1 and 3 are registered with true, and the branches
        // in a() must match these positions.
        qi.w0_2 classDesc = new qi.w0_2("com.example.hams.data.network.OpenRelayMediaResponse", openRelayMediaResponseSerializer, 4);
        classDesc.l("id", false);
        classDesc.l("kind", true);
        classDesc.l("chunks", false);
        classDesc.l("chunkSize", true);
        descriptor = classDesc;
    }

    @Override
    public final Object a(pi.c_2 decoder) {
        oi.g_2 desc = d();
        pi.a_2 input = decoder.a(desc);
        int seenMask = 0;
        // chunks is a primitive, so 0 here cannot show absence; only bit 4 in seenMask does.
        int chunks = 0;
        String id = null;
        String kind = null;
        Integer chunkSize = null;
        boolean next = true;
        while (next) {
            int index = input.B(desc);
            if (index == -1) {
                next = false;
            } else if (index == 0) {
                id = input.f(desc, 0);
                seenMask |= 1;
            } else if (index == 1) {
                kind = (String) input.d(desc, 1, qi.j1_2.a, kind);
                seenMask |= 2;
            } else if (index == 2) {
                chunks = input.s(desc, 2);
                seenMask |= 4;
            } else {
                if (index != 3) {
                    throw new mi.j_2(index);
                }
                chunkSize = (Integer) input.d(desc, 3, qi.f0_2.a, chunkSize);
                seenMask |= 8;
            }
        }
        input.c(desc);
        // Example: a body with only id and chunks gives seenMask 1|4 = 5.
        return new OpenRelayMediaResponse(seenMask, id, kind, chunks, chunkSize, null);
    }

    @Override
    public final mi.a_2[] b() {
        // The order must follow the descriptor: id as a string, kind as a nullable string, chunks
        // as an int, and chunkSize as a nullable int.
        mi.a_2 nullableString = a.a_2.H(qi.j1_2.a);
        qi.f0_2 intSerializer = qi.f0_2.a;
        return new mi.a_2[]{qi.j1_2.a, nullableString, intSerializer, a.a_2.H(intSerializer)};
    }

    @Override
    public final void c(pi.d_2 encoder, Object obj) {
        OpenRelayMediaResponse openRelayMediaResponse = (OpenRelayMediaResponse) obj;
        Intrinsics.checkNotNullParameter(openRelayMediaResponse, "value");
        oi.g_2 desc = d();
        pi.b_2 output = encoder.a(desc);
        OpenRelayMediaResponse.write$Self$shared_release(openRelayMediaResponse, output, desc);
        output.c(desc);
    }

    @Override
    public final oi.g_2 d() {
        return descriptor;
    }
}
