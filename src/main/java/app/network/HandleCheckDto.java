/*
 * Holds the result of a handle check: an availability flag, optional reason and error texts, and a
 * list of suggested strings. It supports kotlinx.serialization through a decoding constructor
 * keyed by a presence mask, and through a write$Self$shared_release method that skips fields equal
 * to their defaults. It also acts as a Kotlin data class through componentN, copy, copy$default,
 * equals, hashCode and toString. The defaults false, null, null and an empty list are shared by
 * the no-argument constructor, the decoding constructor and the skip checks, so changing one means
 * changing all three.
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
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.lambda.SerializerLambda;
import kotlin.collections.EmptyList;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class HandleCheckDto {

    public static final int STABLE_LIMIT = 8;

    public static final GroupMemberDtoSerializerHolder Companion = new GroupMemberDtoSerializerHolder();

    /**
     * Only index 3 holds a lazy; the other fields are written with serializers named directly.
     * PUBLICATION mode lets concurrent first readers each compute a value, while all of them see
     * the one that is published.
     */
    private static final Lazy[] $childSerializers = {null, null, null, kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerLambda(12))};

    private final boolean available;

    private final String reason;

    private final String error;

    private final List<String> suggestions;

    /**
     * The mask 15 sets all four default bits. This yields available false, reason and error null,
     * and an empty suggestions list.
     */
    public HandleCheckDto() {
        this(false, (String) null, (String) null, (List) null, 15, (DefaultConstructorMarker) null);
    }

    public HandleCheckDto(boolean available, String reason, String error, List<String> suggestions) {
        // suggestions must not be null; the absent case is expressed by an empty list instead.
        Intrinsics.checkNotNullParameter(suggestions, "suggestions");
        this.available = available;
        this.reason = reason;
        this.error = error;
        this.suggestions = suggestions;
    }

    /**
     * Each set mask bit keeps the matching field from handleCheckDto instead of the passed
     * argument. For example, mask 14 keeps reason, error and suggestions and takes only the new
     * available value.
     */
    public static HandleCheckDto copy$default(HandleCheckDto handleCheckDto, boolean available, String reason, String error, List list, int mask, Object obj) {
        if ((mask & 1) != 0) {
            available = handleCheckDto.available;
        }
        if ((mask & 2) != 0) {
            reason = handleCheckDto.reason;
        }
        if ((mask & 4) != 0) {
            error = handleCheckDto.error;
        }
        if ((mask & 8) != 0) {
            list = handleCheckDto.suggestions;
        }
        return handleCheckDto.copy(available, reason, error, list);
    }

    public static KSerializer suggestionsSerializer() {
        return createSerializer();
    }

    /**
     * Builds a new ArrayListSerializer of strings on each call.
     */
    private static final KSerializer createSerializer() {
        return new ArrayListSerializer(StringSerializer.INSTANCE);
    }

    public static final void write$Self$shared_release(HandleCheckDto self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Lazy[] childSerializers = $childSerializers;
        // A field is written when output.shouldEncodeElementDefault(serialDesc, 0) is true or when it differs from the default
        // the decoding constructor fills in. Skipped fields therefore read back unchanged.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.available) {
            output.encodeBooleanElement(serialDesc, 0, self.available);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.reason != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.reason);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.error != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.error);
        }
        // The comparison uses equals against EmptyList, so any empty list counts as the default
        // and is skipped, not only EmptyList itself.
        if (output.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual(self.suggestions, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(serialDesc, 3, (KSerializer) childSerializers[3].getValue(), self.suggestions);
        }
    }

    public final boolean component1() {
        return this.available;
    }

    public final String component2() {
        return this.reason;
    }

    public final String component3() {
        return this.error;
    }

    public final List<String> component4() {
        return this.suggestions;
    }

    public final HandleCheckDto copy(boolean available, String reason, String error, List<String> suggestions) {
        Intrinsics.checkNotNullParameter(suggestions, "suggestions");
        return new HandleCheckDto(available, reason, error, suggestions);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HandleCheckDto)) {
            return false;
        }
        HandleCheckDto handleCheckDto = (HandleCheckDto) obj;
        if (this.available != handleCheckDto.available || !Intrinsics.areEqual(this.reason, handleCheckDto.reason) || !Intrinsics.areEqual(this.error, handleCheckDto.error) || !Intrinsics.areEqual(this.suggestions, handleCheckDto.suggestions)) {
            return false;
        }
        return true;
    }

    public final String getError() {
        return this.error;
    }

    public final String getReason() {
        return this.reason;
    }

    public final List<String> getSuggestions() {
        return this.suggestions;
    }

    /**
     * Folds the fields in declaration order with multiplier 31, counting a null string as 0 and
     * letting int overflow wrap. With the defaults, 1237 * 31 = 38347; times 31 is 1188757; times
     * 31 is 36851467; plus the empty list's hash of 1 gives 36851468.
     */
    public int hashCode() {
        int availableHash = Boolean.hashCode(this.available) * 31;
        String reason = this.reason;
        int reasonHash = (availableHash + (reason == null ? 0 : reason.hashCode())) * 31;
        String error = this.error;
        return this.suggestions.hashCode() + ((reasonHash + (error != null ? error.hashCode() : 0)) * 31);
    }

    public final boolean isAvailable() {
        return this.available;
    }

    public String toString() {
        return "HandleCheckDto(available=" + this.available + ", reason=" + this.reason + ", error=" + this.error + ", suggestions=" + this.suggestions + ")";
    }

    // Bit i of seenMask is set when field i was present in the decoded input.
    public HandleCheckDto(int seenMask, boolean available, String reason, String error, List suggestions, SerializationConstructorMarker serializationConstructorMarker) {
        // A missing field takes the same default the no-argument constructor uses, so an empty
        // input decodes equal to new HandleCheckDto().
        if ((seenMask & 1) == 0) {
            this.available = false;
        } else {
            this.available = available;
        }
        if ((seenMask & 2) == 0) {
            this.reason = null;
        } else {
            this.reason = reason;
        }
        if ((seenMask & 4) == 0) {
            this.error = null;
        } else {
            this.error = error;
        }
        if ((seenMask & 8) == 0) {
            this.suggestions = EmptyList.INSTANCE;
        } else {
            this.suggestions = suggestions;
        }
    }

    // Bit i of defaultsMask replaces argument i with its default value.
    public HandleCheckDto(boolean available, String reason, String error, List suggestions, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        // The substituted defaults match those of the decoding constructor, and EmptyList passes
        // the non-null check in the delegate even when the suggestions argument is null.
        this((defaultsMask & 1) != 0 ? false : available, (defaultsMask & 2) != 0 ? null : reason, (defaultsMask & 4) != 0 ? null : error,
                (defaultsMask & 8) != 0 ? EmptyList.INSTANCE : suggestions);
    }

    /**
     * Returns the shared array itself, so callers read the same lazies that
     * write$Self$shared_release uses.
     */
    public static final Lazy[] getChildSerializers() {
        return $childSerializers;
    }
}
