package app.network;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

public final class EventsRequestSerializer implements qi.z_2 {
    public static final EventsRequestSerializer INSTANCE;
    private static final oi.g_2 descriptor;

    static {
        INSTANCE = new EventsRequestSerializer();
        final qi.w0_2 serialDescriptor = new qi.w0_2("com.example.hams.data.network.EventsRequest", INSTANCE, 1);
        // The false flag marks events as not optional, unlike names in ContactNamesResponse.
        serialDescriptor.l("events", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object a(final pi.c_2 decoder) {
        final oi.g_2 descriptor = EventsRequestSerializer.descriptor;
        final pi.a_2 composite = decoder.a(descriptor);
        final Lazy[] childSerializers = EventsRequest.getChildSerializers();
        boolean run = true;
        List events = null;
        int seen = 0;
        while (run) {
            // Index -1 ends the loop. Any other index but 0 is rejected, since only one element is
            // declared.
            final int index = composite.B(descriptor);
            if (index != -1) {
                if (index != 0) {
                    throw new mi.j_2(index);
                }
                events = (List) composite.x(descriptor, 0, (mi.a_2) childSerializers[0].getValue(), events);
                // If events never appears, seen stays 0 and events stays null when handed to the
                // constructor.
                seen = 1;
            }
            else {
                run = false;
            }
        }
        composite.c(descriptor);
        return new EventsRequest(seen, events, null);
    }

    @Override
    public final mi.a_2[] b() {
        return new mi.a_2[] { (mi.a_2) EventsRequest.getChildSerializers()[0].getValue() };
    }

    @Override
    public final oi.g_2 d() {
        return EventsRequestSerializer.descriptor;
    }

    @Override
    public final void c(final pi.d_2 encoder, final Object value) {
        final EventsRequest request = (EventsRequest) value;
        Intrinsics.checkNotNullParameter(request, "value");
        final oi.g_2 descriptor = EventsRequestSerializer.descriptor;
        final pi.b_2 composite = encoder.a(descriptor);
        EventsRequest.writeSelf(request, composite, descriptor);
        composite.c(descriptor);
    }
}
