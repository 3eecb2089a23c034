package app.network;

import mi.j_2;
import kotlin.jvm.internal.Intrinsics;

public final class WhisperSeenRequestSerializer implements qi.z_2 {

    public static final WhisperSeenRequestSerializer INSTANCE;
    private static final oi.g_2 descriptor;

    static {
        WhisperSeenRequestSerializer whisperSeenRequestSerializer = new WhisperSeenRequestSerializer();
        INSTANCE = whisperSeenRequestSerializer;
        // The element count, 1, must match the number of names registered below and the length of
        // the array from b().
        qi.w0_2 serialDesc = new qi.w0_2("com.ixsator.hams.data.network.WhisperSeenRequest", whisperSeenRequestSerializer, 1);
        serialDesc.l("authorId", false);
        descriptor = serialDesc;
    }

    @Override
    public final Object a(pi.c_2 decoder) {
        oi.g_2 descriptor = WhisperSeenRequestSerializer.descriptor;
        pi.a_2 input = decoder.a(descriptor);
        boolean decoding = true;
        String str = null;
        int i = 0;
        while (decoding) {
            // An index of -1 ends the loop and 0 is authorId. Any other index throws j_2 carrying
            // that index.
            int index = input.B(descriptor);
            if (index == -1) {
                decoding = false;
            } else if (index != 0) {
                throw new j_2(index);
            } else {
                str = input.f(descriptor, 0);
                // Only bit 0 exists, so plain assignment is enough. If authorId never arrives, the
                // mask passed on stays 0.
                i = 1;
            }
        }
        input.c(descriptor);
        return new WhisperSeenRequest(i, str, null);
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
        WhisperSeenRequest value = (WhisperSeenRequest) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        oi.g_2 descriptor = WhisperSeenRequestSerializer.descriptor;
        pi.b_2 output = encoder.a(descriptor);
        WhisperSeenRequest.writeSelf(value, output, descriptor);
        output.c(descriptor);
    }
}
