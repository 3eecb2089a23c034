package app.call2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

/**
 * Serializer for CallLogSnap. It declares entries at index 0 and next at index 1, and decoding
 * matches on these indices.
 */
public final class CallLogSnapSerializer implements qi.z_2 {
    public static final CallLogSnapSerializer instance;
    private static final oi.g_2 descriptor;

    static {
        CallLogSnapSerializer callLogSnapSerializer = new CallLogSnapSerializer();
        instance = callLogSnapSerializer;
        qi.w0_2 descriptorBuilder = new qi.w0_2("com.ixsator.hams.calls.CallLogSnap", callLogSnapSerializer, 2);
        descriptorBuilder.l("entries", false);
        descriptorBuilder.l("next", false);
        descriptor = descriptorBuilder;
    }

    @Override
    public final oi.g_2 d() {
        return descriptor;
    }

    @Override
    public final mi.a_2[] b() {
        // The order must match the declared indices. entries comes from CallLogSnap's shared
        // table; next uses its own serializer.
        return new mi.a_2[]{(mi.a_2) CallLogSnap.getChildSerializers()[0].getValue(), a.a_2.H(qi.j1_2.a)};
    }

    @Override
    public final void c(pi.d_2 encoder, Object value) {
        CallLogSnap self = (CallLogSnap) value;
        Intrinsics.checkNotNullParameter(self, "value");
        oi.g_2 serialDesc = descriptor;
        pi.b_2 output = encoder.a(serialDesc);
        CallLogSnap.writeSelf(self, output, serialDesc);
        output.c(serialDesc);
    }

    /**
     * Reads fields in whatever order the input gives, until index -1. Each field read sets its bit
     * in mask: 1 for entries, 2 for next. Any other index throws. The constructor then rejects a
     * mask that lacks either bit.
     */
    @Override
    public final Object a(pi.c_2 decoder) {
        oi.g_2 serialDesc = descriptor;
        pi.a_2 composite = decoder.a(serialDesc);
        Lazy[] childSerializers = CallLogSnap.getChildSerializers();
        boolean decoding = true;
        int mask = 0;
        List list = null;
        String next = null;
        while (decoding) {
            int index = composite.B(serialDesc);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                list = (List) composite.x(serialDesc, 0, (mi.a_2) childSerializers[0].getValue(), list);
                mask |= 1;
            } else {
                if (index != 1) {
                    throw new mi.j_2(index);
                }
                next = (String) composite.d(serialDesc, 1, qi.j1_2.a, next);
                mask |= 2;
            }
        }
        composite.c(serialDesc);
        return new CallLogSnap(mask, list, next, null);
    }
}
