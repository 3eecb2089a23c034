package app.network;

import mi.j_2;
import kotlin.jvm.internal.Intrinsics;

public final class BlockRequestSerializer implements qi.z_2 {

    public static final BlockRequestSerializer INSTANCE;
    private static final oi.g_2 descriptor;

    static {
        BlockRequestSerializer blockRequestSerializer = new BlockRequestSerializer();
        INSTANCE = blockRequestSerializer;
        // The element count, 2, matches the two names below. Their order fixes indices 0 and 1,
        // which the decode branches and b() both use.
        qi.w0_2 serialDesc = new qi.w0_2("com.ixsator.hams.data.network.BlockRequest", blockRequestSerializer, 2);
        serialDesc.l("handle", false);
        serialDesc.l("block", false);
        descriptor = serialDesc;
    }

    @Override
    public final Object a(pi.c_2 decoder) {
        oi.g_2 descriptor = BlockRequestSerializer.descriptor;
        pi.a_2 input = decoder.a(descriptor);
        boolean decoding = true;
        boolean block = false;
        int i = 0;
        String str = null;
        while (decoding) {
            int index = input.B(descriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                str = input.f(descriptor, 0);
                // Each field sets its own bit, so a complete input gives i = 3. A missing block
                // element leaves bit 1 clear and block false.
                i |= 1;
            } else if (index == 1) {
                block = input.i(descriptor, 1);
                i |= 2;
            } else {
                throw new j_2(index);
            }
        }
        input.c(descriptor);
        return new BlockRequest(i, str, block, null);
    }

    @Override
    public final oi.g_2 d() {
        return descriptor;
    }

    @Override
    public final mi.a_2[] b() {
        // Serializers must follow the element indices: handle first, then block.
        return new mi.a_2[]{qi.j1_2.a, qi.g_2.a};
    }

    @Override
    public final void c(pi.d_2 encoder, Object obj) {
        BlockRequest value = (BlockRequest) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        oi.g_2 descriptor = BlockRequestSerializer.descriptor;
        pi.b_2 output = encoder.a(descriptor);
        BlockRequest.writeSelf(value, output, descriptor);
        output.c(descriptor);
    }
}
