package app.network;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

public final class ListEditRequestSerializer implements qi.z_2 {

    public static final ListEditRequestSerializer INSTANCE = new ListEditRequestSerializer();

    private static final oi.g_2 descriptor;

    @Override
    public final mi.a_2[] b() {
        // Entries must follow element index order: feature at 0, then the child serializers for
        // add at 1 and remove at 2.
        Lazy[] lazySerializers = ListEditRequest.getChildSerializers();
        return new mi.a_2[]{qi.j1_2.a, (mi.a_2) lazySerializers[1].getValue(), (mi.a_2) lazySerializers[2].getValue()};
    }

    @Override
    public final oi.g_2 d() {
        return descriptor;
    }

    @Override
    public final Object a(pi.c_2 decoder) {
        oi.g_2 desc = descriptor;
        pi.a_2 composite = decoder.a(desc);
        Lazy[] lazySerializers = ListEditRequest.getChildSerializers();
        int seen = 0;
        String feature = null;
        List add = null;
        List remove = null;
        boolean reading = true;
        // Reading stops at index -1. Each field read sets its seen bit (1, 2, 4), and any other
        // index throws mi.j_2.
        while (reading) {
            int index = composite.B(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                feature = composite.f(desc, 0);
                seen |= 1;
            } else if (index == 1) {
                // The previously read add value is passed back in, so a repeated element receives
                // its earlier value.
                add = (List) composite.x(desc, 1, (mi.a_2) lazySerializers[1].getValue(), add);
                seen |= 2;
            } else {
                if (index != 2) {
                    throw new mi.j_2(index);
                }
                remove = (List) composite.x(desc, 2, (mi.a_2) lazySerializers[2].getValue(), remove);
                seen |= 4;
            }
        }
        composite.c(desc);
        return new ListEditRequest(seen, feature, add, remove, (qi.f1_2) null);
    }

    @Override
    public final void c(pi.d_2 encoder, Object value) {
        ListEditRequest request = (ListEditRequest) value;
        Intrinsics.checkNotNullParameter(request, "value");
        oi.g_2 desc = descriptor;
        pi.b_2 output = encoder.a(desc);
        ListEditRequest.writeSelf(request, output, desc);
        output.c(desc);
    }

    static {
        // Registration order fixes indices 0 to 2 used by a() and writeSelf. Reordering changes
        // which field each index decodes.
        qi.w0_2 builder = new qi.w0_2("com.example.hams.data.network.ListEditRequest", INSTANCE, 3);
        builder.l("feature", false);
        builder.l("add", true);
        builder.l("remove", true);
        descriptor = builder;
    }
}
