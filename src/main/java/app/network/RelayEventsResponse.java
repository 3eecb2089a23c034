/*
 * Serializable wrapper around a list of EventVerdictDto results, which defaults to the empty list
 * when the element is absent or omitted. The list serializer is built lazily once and kept in
 * childSerializers, where writeSelf uses it and getChildSerializers hands it out. Instances come
 * from the decoding constructor, the plain constructor or the default bridge. The plain
 * constructor and the default bridge reject a null list, while the decoding constructor stores the
 * list without a check. Equality, hashing and copy all work on the single results field.
 */
package app.network;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class RelayEventsResponse {

    public static final int VERSION = 8;
    public static final EditRequestCompanion Companion = new EditRequestCompanion();
    /**
     * PUBLICATION mode may run the initializer on several threads at once, but every caller sees
     * the first value that was stored.
     */
    private static final Lazy[] childSerializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> resultsSerializer())};

    private final List<EventVerdictDto> results;

    public static KSerializer resultsSerializer() {
        return createResultsSerializer();
    }

    /**
     * Wraps the element serializer in an ArrayListSerializer, so decoded results are lists of
     * EventVerdictDto.
     */
    private static final KSerializer createResultsSerializer() {
        return new ArrayListSerializer(EventVerdictDtoSerializer.INSTANCE);
    }

    /**
     * No-arg constructor: mask 1 selects the empty-list default.
     */
    public RelayEventsResponse() {
        this((List) null, 1, (DefaultConstructorMarker) null);
    }

    /**
     * Mask bit 1 keeps the source's results; otherwise the passed list goes through copy's null
     * check.
     */
    public static RelayEventsResponse copy$default(RelayEventsResponse source, List list, int mask, Object marker) {
        if ((mask & 1) != 0) {
            list = source.results;
        }
        return source.copy(list);
    }

    public static final Lazy[] getChildSerializers() {
        return childSerializers;
    }

    public static final void writeSelf(RelayEventsResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // An empty list of any kind equals EmptyList, since list equality compares elements. Empty
        // results are skipped unless output.shouldEncodeElementDefault(serialDesc, 0) is true, and decoding then restores the
        // empty default.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.results, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(serialDesc, 0, (KSerializer) childSerializers[0].getValue(), self.results);
        }
    }

    public final RelayEventsResponse copy(List<EventVerdictDto> results) {
        Intrinsics.checkNotNullParameter(results, "results");
        return new RelayEventsResponse(results);
    }

    public final List<EventVerdictDto> getResults() {
        return this.results;
    }

    public final List<EventVerdictDto> component1() {
        return this.results;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof RelayEventsResponse) {
            return Intrinsics.areEqual(this.results, ((RelayEventsResponse) other).results);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Delegates to the list's hash, so any empty list hashes to 1, the same as EmptyList.
        return this.results.hashCode();
    }

    @Override
    public String toString() {
        return "EventsResponse(results=" + this.results + ")";
    }

    /**
     * When seen bit 1 is clear, results becomes EmptyList; a present element is stored without a
     * null check.
     */
    public RelayEventsResponse(int seen, List list, SerializationConstructorMarker marker) {
        if ((seen & 1) == 0) {
            this.results = EmptyList.INSTANCE;
        } else {
            this.results = list;
        }
    }

    public RelayEventsResponse(List<EventVerdictDto> results) {
        Intrinsics.checkNotNullParameter(results, "results");
        this.results = results;
    }

    /**
     * Mask 1 substitutes EmptyList for the passed list.
     */
    public RelayEventsResponse(List list, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? EmptyList.INSTANCE : list);
    }
}
