/*
 * Holds a list of UserDto search results, defaulting to an empty list, as a Kotlin data class with
 * kotlinx.serialization support. The results serializer is an ArrayListSerializer over
 * UserDtoSerializer, created lazily on first access through resultsSerializer and
 * createSerializer, and shared via getChildSerializers. Absent results decode to EmptyList, and
 * write$Self$shared_release skips an empty list unless the encoder asks for defaults.
 */
package app.network;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class UserSearchResponse {

    public static final int STABLE_LIMIT = 8;

    public static final ResponseSerializerProvider2 Companion = new ResponseSerializerProvider2();

    /**
     * PUBLICATION mode allows concurrent first readers to compute the serializer, but all of them
     * then see the single published value.
     */
    private static final Lazy[] $childSerializers = {kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, UserSearchResponse::resultsSerializer)};
    private final List<UserDto> results;

    /**
     * Mask 1 selects the default for results, giving EmptyList.
     */
    public UserSearchResponse() {
        this((List) null, 1, (DefaultConstructorMarker) null);
    }

    public UserSearchResponse(List<UserDto> results) {
        Intrinsics.checkNotNullParameter(results, "results");
        this.results = results;
    }

    public static KSerializer resultsSerializer() {
        return createSerializer();
    }

    /**
     * Mask bit 0 keeps the current results; otherwise the given list is passed to copy, which
     * rejects null.
     */
    public static UserSearchResponse copy$default(UserSearchResponse userSearchResponse, List list, int mask, Object obj) {
        if ((mask & 1) != 0) {
            list = userSearchResponse.results;
        }
        return userSearchResponse.copy(list);
    }

    private static final KSerializer createSerializer() {
        return new ArrayListSerializer(UserDtoSerializer.INSTANCE);
    }

    public final List<UserDto> component1() {
        return this.results;
    }

    public static final void write$Self$shared_release(UserSearchResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Lazy[] childSerializers = $childSerializers;
        // results is skipped when it equals the default and output.shouldEncodeElementDefault(serialDesc, 0) is false, so
        // decoding restores the same value.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.results, EmptyList.INSTANCE)) {
            // Because the check uses equals, any empty list, not just EmptyList, is treated as the
            // default and left out.
            output.encodeSerializableElement(serialDesc, 0, (KSerializer) childSerializers[0].getValue(), self.results);
        }
    }

    public final UserSearchResponse copy(List<UserDto> results) {
        Intrinsics.checkNotNullParameter(results, "results");
        return new UserSearchResponse(results);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserSearchResponse)) {
            return false;
        }
        return Intrinsics.areEqual(this.results, ((UserSearchResponse) obj).results);
    }

    public final List<UserDto> getResults() {
        return this.results;
    }

    public int hashCode() {
        return this.results.hashCode();
    }

    public String toString() {
        return "UserSearchResponse(results=" + this.results + ")";
    }

    // Bit 0 of seenMask is set when results was present in the decoded input.
    public UserSearchResponse(int seenMask, List list, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seenMask & 1) == 0) {
            // An absent key yields EmptyList rather than null, keeping results non-null as the
            // checked constructor requires.
            this.results = EmptyList.INSTANCE;
        } else {
            this.results = list;
        }
    }

    /**
     * Bit 0 of defaultsMask swaps in EmptyList before the delegate's null check, so passing a null
     * list with mask 1 is allowed.
     */
    public UserSearchResponse(List list, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        this((defaultsMask & 1) != 0 ? EmptyList.INSTANCE : list);
    }

    /**
     * Returns the array itself, so the lazy inside is shared with write$Self$shared_release.
     */
    public static final Lazy[] getChildSerializers() {
        return $childSerializers;
    }
}
