package app.network;

import java.util.List;
import mi.g_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

@g_2
public final class EventsRequest {
    public static final int SIZE_LIMIT = 8;
    private final List<OutgoingEvent> events;
    private static final Lazy[] childSerializers;
    public static final DeviceViewDtoSerializerProvider Companion = new DeviceViewDtoSerializerProvider();
    static {
        childSerializers = new Lazy[]{x9.x_2.k0(LazyThreadSafetyMode.PUBLICATION, new app.lambda.SerializerLambda(5))};
    }

    public static mi.a_2 serializer() {
        return buildSerializer();
    }

    public EventsRequest(int seen1, List<OutgoingEvent> events, qi.f1_2 serializationConstructorMarker) {
        // Bit 0 marks events as present. Without it the branch ends in a throw, so no instance is
        // built with events unset.
        if ((seen1 & 1) == 0) {
            qi.u0_2.i(seen1, 1, EventsRequestSerializer.INSTANCE.d());
            throw null;
        }
        this.events = events;
    }

    public EventsRequest(List<OutgoingEvent> events) {
        Intrinsics.checkNotNullParameter(events, "events");
        this.events = events;
    }

    public final List<OutgoingEvent> getEvents() {
        return this.events;
    }

    public final List<OutgoingEvent> component1() {
        return this.events;
    }

    private static final mi.a_2 buildSerializer() {
        // This is built over OutgoingEventSerializer, the element type of events.
        return new qi.d_2(OutgoingEventSerializer.INSTANCE, 0);
    }

    public static Lazy[] getChildSerializers() {
        return childSerializers;
    }

    public static EventsRequest copy$default(EventsRequest eventsRequest, List list, int mask, Object obj) {
        // Bit 0 of mask keeps the current events list.
        if ((mask & 1) != 0) {
            list = eventsRequest.events;
        }
        return eventsRequest.copy(list);
    }

    public final EventsRequest copy(List<OutgoingEvent> events) {
        Intrinsics.checkNotNullParameter(events, "events");
        return new EventsRequest(events);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventsRequest)) {
            return false;
        }
        EventsRequest eventsRequest = (EventsRequest) obj;
        if (Intrinsics.areEqual(this.events, eventsRequest.events)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return this.events.hashCode();
    }

    public String toString() {
        return "EventsRequest(events=" + this.events + ")";
    }

    public static final void writeSelf(EventsRequest self, pi.b_2 output, oi.g_2 serialDesc) {
        // events is always written, with no default-value check, matching the required field on
        // decode.
        output.y(serialDesc, 0, (mi.a_2) childSerializers[0].getValue(), self.events);
    }
}
