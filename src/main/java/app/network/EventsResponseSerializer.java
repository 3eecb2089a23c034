package app.network;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

public final class EventsResponseSerializer implements qi.z_2 {
    public static final EventsResponseSerializer INSTANCE;
    private static final oi.g_2 descriptor;

    static {
        EventsResponseSerializer eventsResponseSerializer = new EventsResponseSerializer();
        INSTANCE = eventsResponseSerializer;
        qi.w0_2 serialDescriptor = new qi.w0_2("com.example.hams.data.network.EventsResponse", eventsResponseSerializer, 1);
        serialDescriptor.l("results", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object a(pi.c_2 decoder) {
        oi.g_2 descriptor2 = descriptor;
        pi.a_2 composite = decoder.a(descriptor2);
        // Uses RelayEventsResponse's own child serializers, so decoding uses the same list serializer
        // that b() reports.
        Lazy[] serializers = RelayEventsResponse.getChildSerializers();
        boolean reading = true;
        int seen = 0;
        List results = null;
        while (reading) {
            int index = composite.B(descriptor2);
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    throw new mi.j_2(index);
                }
                // x receives the current results value along with the serializer for index 0.
                results = (List) composite.x(descriptor2, 0, (mi.a_2) serializers[0].getValue(), results);
                // There is only one element, so seen is assigned 1 rather than or-ed.
                seen = 1;
            }
        }
        composite.c(descriptor2);
        // seen = 0 here means results was absent from the input.
        return new RelayEventsResponse(seen, results, null);
    }

    @Override
    public final oi.g_2 d() {
        return descriptor;
    }

    @Override
    public final void c(pi.d_2 encoder, Object o) {
        RelayEventsResponse value = (RelayEventsResponse) o;
        Intrinsics.checkNotNullParameter(value, "value");
        oi.g_2 descriptor2 = descriptor;
        pi.b_2 composite = encoder.a(descriptor2);
        RelayEventsResponse.writeSelf(value, composite, descriptor2);
        composite.c(descriptor2);
    }

    @Override
    public final mi.a_2[] b() {
        return new mi.a_2[]{(mi.a_2) RelayEventsResponse.getChildSerializers()[0].getValue()};
    }
}
