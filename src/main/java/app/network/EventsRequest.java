/*
 * Wraps the list of OutgoingEvent values sent in one request and serializes it as a single
 * required events element. The static lazy child serializer is created on first use and shared by
 * writeSelf, which always encodes the list, and by getChildSerializers. The serialization
 * constructor rejects input that lacks events. Equality, hashing and copying all delegate to the
 * list.
 */
package app.network;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class EventsRequest {
    public static final int SIZE_LIMIT = 8;
    private final List<OutgoingEvent> events;
    private static final Lazy[] childSerializers;
    public static final DeviceViewDtoSerializerProvider Companion = new DeviceViewDtoSerializerProvider();
    static {
        // PUBLICATION mode may run the initializer on several threads at once but publishes one
        // value, which writeSelf then reuses.
        childSerializers = new Lazy[]{kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new app.lambda.SerializerLambda(5))};
    }

    public static KSerializer serializer() {
        // Returns a fresh list serializer over OutgoingEventSerializer on each call, built by
        // buildSerializer.
        return buildSerializer();
    }

    public EventsRequest(int seen1, List<OutgoingEvent> events, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 0 of seen1 records events; with seen1 = 0, the missing field is reported against
        // EventsRequestSerializer's descriptor and events is never assigned.
        if ((seen1 & 1) == 0) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, EventsRequestSerializer.INSTANCE.getDescriptor());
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

    private static final KSerializer buildSerializer() {
        return new ArrayListSerializer(OutgoingEventSerializer.INSTANCE);
    }

    public static Lazy[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * With bit 0 of mask set, the list argument is ignored and this request's list is reused.
     */
    public static EventsRequest copy$default(EventsRequest eventsRequest, List list, int mask, Object obj) {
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

    public static final void writeSelf(EventsRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // events is written without a shouldEncodeElementDefault check, because it has no default,
        // unlike the optional fields elsewhere in this package.
        output.encodeSerializableElement(serialDesc, 0, (KSerializer) childSerializers[0].getValue(), self.events);
    }
}
