/*
 * Serializable page of whispers: an item list, a nullable cursor and a hasMore flag. Code builds
 * instances through the public constructor or copy, while decoding goes through the marker
 * constructor, which checks a bitmask of decoded fields. writeSelf encodes the three fields in
 * order, using a lazily built list serializer kept in the shared $childSerializers array. equals,
 * hashCode and toString use all three fields.
 */
package app.whisper;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class WhisperFeedSnap {
    /**
     * Per-field serializers indexed like the encoded elements; only slot 0 (items) is filled,
     * since cursor and hasMore are written with fixed string and boolean encoders.
     */
    private static final Lazy[] $childSerializers;
    public static final WhisperFeedSnapCompanion Companion = new WhisperFeedSnapCompanion();
    // Compose stability marker
    public static final int $stable = 8;

    private final List<Whisper> items;
    private final String cursor;
    private final boolean hasMore;

    static {
        // PUBLICATION lets concurrent threads each run the initializer, but all of them then see
        // the first stored value.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        $childSerializers = new Lazy[]{LazyKt.lazy(mode, () -> itemsSerializer()), null, null};
    }

    public WhisperFeedSnap(List<Whisper> items, String cursor, boolean hasMore) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
        this.cursor = cursor;
        this.hasMore = hasMore;
    }

    public WhisperFeedSnap(int seen, List items, String cursor, boolean hasMore, SerializationConstructorMarker marker) {
        // All three bits must be set: for example seen = 5 (items and hasMore, no cursor) gives 5
        // & 7 = 5 and throws, so even the nullable cursor has to be present.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, WhisperFeedSnapSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.items = items;
        this.cursor = cursor;
        this.hasMore = hasMore;
    }

    public static KSerializer itemsSerializer() {
        return createItemsSerializer();
    }

    private static final KSerializer createItemsSerializer() {
        return new ArrayListSerializer(WhisperSerializer.INSTANCE);
    }

    public static final Lazy[] childSerializers() {
        return $childSerializers;
    }

    /**
     * Bits of mask pick which values come from snap: 1 items, 2 cursor, 4 hasMore; mask 6 keeps
     * the given list and copies cursor and hasMore.
     */
    public static WhisperFeedSnap copy$default(WhisperFeedSnap snap, List list, String cursor, boolean hasMore, int mask, Object unused) {
        if ((mask & 1) != 0) {
            list = snap.items;
        }
        if ((mask & 2) != 0) {
            cursor = snap.cursor;
        }
        if ((mask & 4) != 0) {
            hasMore = snap.hasMore;
        }
        // Dereferences snap so a null snap fails here even when no bit is set.
        snap.getClass();
        Intrinsics.checkNotNullParameter(list, "items");
        return new WhisperFeedSnap(list, cursor, hasMore);
    }

    public static final void writeSelf(WhisperFeedSnap snap, CompositeEncoder output, SerialDescriptor serialDescriptor) {
        // The list goes through the serializer in slot 0; getValue creates it on first use.
        output.encodeSerializableElement(serialDescriptor, 0, (KSerializer) $childSerializers[0].getValue(), snap.items);
        // Nullable encoding lets a null cursor be written rather than rejected.
        output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, snap.cursor);
        output.encodeBooleanElement(serialDescriptor, 2, snap.hasMore);
    }

    public final List<Whisper> component1() {
        return items;
    }

    public final String component2() {
        return cursor;
    }

    public final boolean component3() {
        return hasMore;
    }

    public final WhisperFeedSnap copy(List<Whisper> items, String cursor, boolean hasMore) {
        Intrinsics.checkNotNullParameter(items, "items");
        return new WhisperFeedSnap(items, cursor, hasMore);
    }

    public final String getCursor() {
        return cursor;
    }

    public final boolean getHasMore() {
        return hasMore;
    }

    public final List<Whisper> getItems() {
        return items;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WhisperFeedSnap)) {
            return false;
        }
        WhisperFeedSnap other = (WhisperFeedSnap) obj;
        if (!Intrinsics.areEqual(this.items, other.items)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cursor, other.cursor)) {
            return false;
        }
        if (this.hasMore != other.hasMore) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = this.items.hashCode() * 31;
        String str = this.cursor;
        // Computes (items.hashCode() * 31 + cursorHash) * 31 + Boolean.hashCode(hasMore), where a
        // null cursor counts as 0.
        return Boolean.hashCode(this.hasMore) + ((hashCode + (str == null ? 0 : str.hashCode())) * 31);
    }

    public final String toString() {
        return "WhisperFeedSnap(items=" + this.items + ", cursor=" + this.cursor + ", hasMore=" + this.hasMore + ")";
    }
}
