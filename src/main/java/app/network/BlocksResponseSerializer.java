package app.network;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

public final class BlocksResponseSerializer implements qi.z_2 {

    public static final BlocksResponseSerializer INSTANCE;

    private static final oi.g_2 descriptor;

    static {
        BlocksResponseSerializer obj = new BlocksResponseSerializer();
        INSTANCE = obj;
        qi.w0_2 classDesc = new qi.w0_2("com.ixsator.hams.data.network.BlocksResponse", obj, 1);
        classDesc.l("blocked", true);
        descriptor = classDesc;
    }

    @Override
    public final mi.a_2[] b() {
        // Uses element 0 of BlocksResponse.getChildSerializers(), the same entry a() decodes with,
        // so encoding and decoding share one list serializer.
        return new mi.a_2[]{(mi.a_2) BlocksResponse.getChildSerializers()[0].getValue()};
    }

    @Override
    public final oi.g_2 d() {
        return descriptor;
    }

    @Override
    public final void c(pi.d_2 encoder, Object value) {
        BlocksResponse self = (BlocksResponse) value;
        Intrinsics.checkNotNullParameter(self, "value");
        oi.g_2 serialDesc = descriptor;
        pi.b_2 output = encoder.a(serialDesc);
        BlocksResponse.writeSelf(self, output, serialDesc);
        output.c(serialDesc);
    }

    @Override
    public final Object a(pi.c_2 decoder) {
        oi.g_2 serialDesc = descriptor;
        pi.a_2 input = decoder.a(serialDesc);
        Lazy[] childSerializers = BlocksResponse.getChildSerializers();
        int seen0 = 1;
        List blocked = null;
        int seen = 0;
        while (seen0 != 0) {
            int index = input.B(serialDesc);
            if (index == -1) {
                seen0 = 0;
            } else if (index != 0) {
                // Any index other than -1 or 0 throws with that index.
                throw new mi.j_2(index);
            } else {
                blocked = (List) input.x(serialDesc, 0, (mi.a_2) childSerializers[0].getValue(), blocked);
                // Plain assignment has the same effect as seen |= 1, because "blocked" is the only
                // element.
                seen = 1;
            }
        }
        input.c(serialDesc);
        // If blocked never appeared, seen is 0 and blocked is still null.
        return new BlocksResponse(seen, blocked, null);
    }
}
