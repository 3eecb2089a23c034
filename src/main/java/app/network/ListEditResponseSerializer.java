package app.network;

import kotlin.jvm.internal.Intrinsics;

public final class ListEditResponseSerializer implements qi.z_2 {
    public static final ListEditResponseSerializer INSTANCE = new ListEditResponseSerializer();
    private static final oi.g_2 descriptor;

    @Override
    public final mi.a_2[] b() {
        // The order must match the element indices: 0 feature, 1 count, 2 rejected.
        return new mi.a_2[] {qi.j1_2.a, qi.f0_2.a, qi.f0_2.a};
    }

    @Override
    public final Object a(pi.c_2 decoder) {
        oi.g_2 descriptor2 = ListEditResponseSerializer.descriptor;
        pi.a_2 composite = decoder.a(descriptor2);
        // Bit mask of the fields read so far.
        int i = 0;
        int count = 0;
        int rejected = 0;
        String feature = null;
        boolean z = true;
        while (z) {
            // -1 ends the loop. Any index other than 0, 1 or 2 throws mi.j_2 instead of being
            // skipped.
            int decodeElementIndex = composite.B(descriptor2);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                feature = composite.f(descriptor2, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                count = composite.s(descriptor2, 1);
                i |= 2;
            } else if (decodeElementIndex != 2) {
                throw new mi.j_2(decodeElementIndex);
            } else {
                rejected = composite.s(descriptor2, 2);
                i |= 4;
            }
        }
        composite.c(descriptor2);
        // The mask, not the starting values of the locals, tells ListEditResponse which fields
        // were actually read.
        return new ListEditResponse(i, feature, count, rejected, null);
    }

    @Override
    public final void c(pi.d_2 encoder, Object object) {
        ListEditResponse value = (ListEditResponse) object;
        Intrinsics.checkNotNullParameter(value, "value");
        oi.g_2 descriptor2 = ListEditResponseSerializer.descriptor;
        pi.b_2 output = encoder.a(descriptor2);
        ListEditResponse.writeSelf$app_release(value, output, descriptor2);
        output.c(descriptor2);
    }

    static {
        // The three l calls fix element indices 0–2 in this order. Reordering them breaks both a()
        // and writeSelf.
        qi.w0_2 pluginDescriptor = new qi.w0_2("com.example.hams.data.network.ListEditResponse", INSTANCE, 3);
        pluginDescriptor.l("feature", true);
        pluginDescriptor.l("count", true);
        pluginDescriptor.l("rejected", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final oi.g_2 d() {
        return descriptor;
    }
}
