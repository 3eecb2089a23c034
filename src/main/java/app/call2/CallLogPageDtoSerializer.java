package app.call2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

/**
 * Reads and writes CallLogPageDto. Both fields are declared optional: calls at index 0 and next at
 * index 1.
 */
public final class CallLogPageDtoSerializer implements qi.z_2 {
    public static final CallLogPageDtoSerializer INSTANCE = new CallLogPageDtoSerializer();
    private static final oi.g_2 descriptor;

    static {
        qi.w0_2 pluginGeneratedSerialDescriptor = new qi.w0_2("com.ixsator.hams.calls.CallLogPageDto", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.l("calls", true);
        pluginGeneratedSerialDescriptor.l("next", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final mi.a_2[] b() {
        return new mi.a_2[]{(mi.a_2) CallLogPageDto.getChildSerializers()[0].getValue(), a.a_2.H(qi.j1_2.a)};
    }

    @Override
    public final oi.g_2 d() {
        return descriptor;
    }

    @Override
    public final Object a(pi.c_2 decoder) {
        oi.g_2 descriptor = INSTANCE.d();
        pi.a_2 composite = decoder.a(descriptor);
        Lazy[] serializers = CallLogPageDto.getChildSerializers();
        List list = null;
        String next = null;
        boolean reading = true;
        int seen = 0;
        // Fields can arrive in any order, and index -1 ends the loop. Each field read sets its bit
        // in seen, and any index other than 0 or 1 throws mi.j_2.
        while (reading) {
            int index = composite.B(descriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The value read so far is passed in as well.
                list = (List) composite.x(descriptor, 0, (mi.a_2) serializers[0].getValue(), list);
                seen |= 1;
            } else {
                if (index != 1) {
                    throw new mi.j_2(index);
                }
                next = (String) composite.d(descriptor, 1, qi.j1_2.a, next);
                seen |= 2;
            }
        }
        // The composite is ended before the page is built.
        composite.c(descriptor);
        // Defaults for missing fields come from seen. With seen 0, calls becomes ch.s_2.U and next
        // becomes null.
        return new CallLogPageDto(seen, list, next, null);
    }

    @Override
    public final void c(pi.d_2 encoder, Object value) {
        CallLogPageDto page = (CallLogPageDto) value;
        Intrinsics.checkNotNullParameter(page, "value");
        oi.g_2 descriptor = INSTANCE.d();
        pi.b_2 composite = encoder.a(descriptor);
        CallLogPageDto.write$Self$Hams_release(page, composite, descriptor);
        composite.c(descriptor);
    }
}
