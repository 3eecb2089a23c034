/*
 * Holds a string-to-string map and makes it serializable with kotlinx.serialization. An absent
 * names element means an empty map in both directions: the serialization constructor substitutes
 * an empty map on decode, and writeSelf leaves an empty map out on encode. writeSelf reads the
 * lazily built child serializer from the static array. Equality, hashing and copying all go
 * through the single map field.
 */
package app.network;

import java.util.Map;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.MapsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class ContactNamesResponse {

    private final Map<String, String> names;
    public static final int SIZE_LIMIT = 8;

    public final Map<String, String> getNamesMap() {
        return names;
    }

    public static final BannerDtoSerializerProvider Companion = new BannerDtoSerializerProvider();
    /**
     * PUBLICATION mode lets concurrent threads each run the initializer but keeps only the first
     * result, so all readers see one serializer instance.
     */
    private static final Lazy[] childSerializers = {kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new app.lambda.SerializerLambda(3))};

    // Used by the generated serializer; a missing "names" element falls back to an empty map.
    public ContactNamesResponse(int seen, Map names, SerializationConstructorMarker marker) {
        // For example, seen = 0 yields emptyMap(), and seen = 1 keeps the decoded map as given.
        if ((seen & 1) == 0) {
            this.names = MapsKt.emptyMap();
        } else {
            this.names = names;
        }
    }

    /**
     * Passing mask 1 makes the defaults constructor ignore the null map and use an empty one, so
     * new ContactNamesResponse().getNames() is empty.
     */
    public ContactNamesResponse() {
        this(null, 1, null);
    }

    public static final void writeSelf(ContactNamesResponse self, CompositeEncoder output, SerialDescriptor descriptor) {
        Lazy[] serializers = childSerializers;

        // names is skipped when it equals the default ch.t_2.U, unless output.shouldEncodeElementDefault(descriptor, 0)
        // returns true. The decode side restores that same default.
        if (output.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(self.names, MapsKt.emptyMap())) {
            output.encodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), self.names);
        }
    }

    public final Map<String, String> getNames() {
        return names;
    }

    private static final KSerializer buildSerializer() {
        // Keys and values both use StringSerializer.INSTANCE, the serializer this package uses for its String
        // fields.
        return new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE);
    }

    public ContactNamesResponse(Map<String, String> names) {
        Intrinsics.checkNotNullParameter(names, "names");
        this.names = names;
    }

    /**
     * Each call builds a new map serializer through buildSerializer rather than returning a cached
     * instance.
     */
    public static KSerializer serializer() {
        return buildSerializer();
    }

    public static Lazy[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * Bit 0 of mask replaces the map argument with this object's current map, so mask 1 produces
     * an equal copy.
     */
    public static ContactNamesResponse copy$default(ContactNamesResponse contactNamesResponse, Map map, int mask, Object obj) {
        if ((mask & 1) != 0) {
            map = contactNamesResponse.names;
        }
        return contactNamesResponse.copy(map);
    }

    public final ContactNamesResponse copy(Map<String, String> names) {
        Intrinsics.checkNotNullParameter(names, "names");
        return new ContactNamesResponse(names);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactNamesResponse)) {
            return false;
        }
        ContactNamesResponse contactNamesResponse = (ContactNamesResponse) obj;
        if (Intrinsics.areEqual(this.names, contactNamesResponse.names)) {
            return true;
        }
        return false;
    }

    /**
     * Consistent with equals, which compares only the map.
     */
    public int hashCode() {
        return this.names.hashCode();
    }

    public String toString() {
        return "ContactNamesResponse(names=" + this.names + ")";
    }

    /**
     * Kotlin default-argument entry point: with bit 0 of mask set, the map argument is dropped in
     * favour of an empty map.
     */
    public ContactNamesResponse(Map map, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? MapsKt.emptyMap() : map);
    }
}
