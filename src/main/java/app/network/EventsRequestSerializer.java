/*
 * Reads and writes an EventsRequest through kotlinx.serialization, using a descriptor with one
 * element, "events". deserialize loops over the element indexes the decoder reports, decodes the
 * list with the first lazy child serializer from EventsRequest, and records in seen whether the
 * list appeared. serialize delegates the field output to EventsRequest.writeSelf inside one
 * structure.
 */
package app.network;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class EventsRequestSerializer implements GeneratedSerializer {
    public static final EventsRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new EventsRequestSerializer();
        final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.example.hams.data.network.EventsRequest", INSTANCE, 1);
        // The false flag tells the descriptor that "events" is not optional.
        serialDescriptor.addElement("events", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = EventsRequestSerializer.descriptor;
        final CompositeDecoder composite = decoder.beginStructure(descriptor);
        final Lazy[] childSerializers = EventsRequest.getChildSerializers();
        boolean run = true;
        List events = null;
        int seen = 0;
        while (run) {
            // -1 means there are no more elements. Only index 0 exists, so any other index throws
            // UnknownFieldException.
            final int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                // The list read so far is passed back as the previous value, so a repeated
                // "events" key is decoded together with the earlier list.
                events = (List) composite.decodeSerializableElement(descriptor, 0, (KSerializer) childSerializers[0].getValue(), events);
                seen = 1;
            }
            else {
                run = false;
            }
        }
        composite.endStructure(descriptor);
        // seen is 1 only when "events" was read. Input without that key gives seen 0 and a null
        // list, and the EventsRequest constructor decides what happens next.
        return new EventsRequest(seen, events, null);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[] { (KSerializer) EventsRequest.getChildSerializers()[0].getValue() };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return EventsRequestSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        final EventsRequest request = (EventsRequest) value;
        Intrinsics.checkNotNullParameter(request, "value");
        final SerialDescriptor descriptor = EventsRequestSerializer.descriptor;
        final CompositeEncoder composite = encoder.beginStructure(descriptor);
        // writeSelf writes into the structure opened just above, and endStructure closes it
        // afterwards.
        EventsRequest.writeSelf(request, composite, descriptor);
        composite.endStructure(descriptor);
    }
}
