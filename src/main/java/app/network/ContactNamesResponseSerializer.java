package app.network;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

/**
 * Reads and writes ContactNamesResponse, which has a single element, "names", at index 0.
 */
public final class ContactNamesResponseSerializer implements qi.z_2 {
    public static final ContactNamesResponseSerializer INSTANCE;
    private static final oi.g_2 descriptor;

    static {
        INSTANCE = new ContactNamesResponseSerializer();
        final qi.w0_2 serialDescriptor = new qi.w0_2("com.example.hams.data.network.ContactNamesResponse", INSTANCE, 1);
        // The true flag marks names as optional, so an input without it still decodes, with seen
        // left at 0.
        serialDescriptor.l("names", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object a(final pi.c_2 decoder) {
        final oi.g_2 descriptor = ContactNamesResponseSerializer.descriptor;
        final pi.a_2 composite = decoder.a(descriptor);
        final Lazy[] childSerializers = ContactNamesResponse.getChildSerializers();
        boolean run = true;
        Map names = null;
        int seen = 0;
        while (run) {
            // Index -1 ends the element loop. Any index but 0 is rejected, because the descriptor
            // declares only one element.
            final int index = composite.B(descriptor);
            if (index != -1) {
                if (index != 0) {
                    throw new mi.j_2(index);
                }
                names = (Map) composite.x(descriptor, 0, (mi.a_2) childSerializers[0].getValue(), names);
                // Bit 0 of seen tells the constructor that names came from the input rather than
                // needing its default.
                seen = 1;
            }
            else {
                run = false;
            }
        }
        composite.c(descriptor);
        return new ContactNamesResponse(seen, names, null);
    }

    @Override
    public final mi.a_2[] b() {
        return new mi.a_2[] { (mi.a_2) ContactNamesResponse.getChildSerializers()[0].getValue() };
    }

    @Override
    public final oi.g_2 d() {
        return ContactNamesResponseSerializer.descriptor;
    }

    @Override
    public final void c(final pi.d_2 encoder, final Object value) {
        final ContactNamesResponse response = (ContactNamesResponse) value;
        Intrinsics.checkNotNullParameter(response, "value");
        final oi.g_2 descriptor = ContactNamesResponseSerializer.descriptor;
        final pi.b_2 composite = encoder.a(descriptor);
        ContactNamesResponse.writeSelf(response, composite, descriptor);
        composite.c(descriptor);
    }
}
