/*
 * Converts RelayEventsResponse objects using a one-element descriptor whose only element, results,
 * is optional. deserialize accepts only index 0 or the end marker. It decodes the list with the
 * first lazy child serializer from RelayEventsResponse and passes a presence flag to
 * RelayEventsResponse's decode constructor. serialize leaves field writing to
 * RelayEventsResponse.writeSelf, and childSerializers exposes the same lazily created list
 * serializer.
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

public final class EventsResponseSerializer implements GeneratedSerializer {
    public static final EventsResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        EventsResponseSerializer eventsResponseSerializer = new EventsResponseSerializer();
        INSTANCE = eventsResponseSerializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.example.hams.data.network.EventsResponse", eventsResponseSerializer, 1);
        serialDescriptor.addElement("results", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor2);
        // Uses RelayEventsResponse's own child serializers, so decoding uses the same list serializer
        // that b() reports.
        Lazy[] serializers = RelayEventsResponse.getChildSerializers();
        boolean reading = true;
        // seen becomes 1 once results has been read and stays 0 if the input has no results
        // element. The constructor receives it as the presence mask.
        int seen = 0;
        List results = null;
        while (reading) {
            int index = composite.decodeElementIndex(descriptor2);
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                // getValue creates the list serializer on first use. Passing results as the
                // previous value gives a repeated results element what was decoded before.
                results = (List) composite.decodeSerializableElement(descriptor2, 0, (KSerializer) serializers[0].getValue(), results);
                seen = 1;
            }
        }
        composite.endStructure(descriptor2);
        // null fills the SerializationConstructorMarker slot of the decode constructor.
        return new RelayEventsResponse(seen, results, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        RelayEventsResponse value = (RelayEventsResponse) o;
        // A null value passes the cast and is rejected here. Any other type fails at the cast.
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor2);
        RelayEventsResponse.writeSelf(value, composite, descriptor2);
        composite.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Returns a one-entry array holding the value of RelayEventsResponse's first Lazy. Calling
        // this forces that serializer to be created.
        return new KSerializer[]{(KSerializer) RelayEventsResponse.getChildSerializers()[0].getValue()};
    }
}
