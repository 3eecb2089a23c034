/*
 * One page of a whisper listing, as returned by WhispersApi.listWhispers: a list of WhisperDto
 * items and a nullable cursor. The static childSerializers array holds a lazily built list
 * serializer for items at index 0. Both elements are optional: the bitmask constructor substitutes
 * the empty list for a missing items and null for a missing cursor. write$Self$0 leaves out each
 * element while it still equals that default.
 */
package app.network;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * One page of whispers and the cursor of the next page (null on the last page).
 */
@Serializable
public final class WhisperPageDto {
    public static final SerializersHolderI Companion = new SerializersHolderI();
    /**
     * Slot index equals element index; cursor's slot is null because it is encoded with
     * StringSerializer directly. PUBLICATION mode lets concurrent first calls each build a
     * ListSerializer, but only one value is kept.
     */
    private static final Lazy[] childSerializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, WhisperPageDto::Serializable0), null};
    private final List<WhisperDto> items;
    private final String cursor;

    public WhisperPageDto(List<WhisperDto> items, String cursor) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
        this.cursor = cursor;
    }

    /**
     * Deserialization constructor: bit 1 << i of seen is set when element i was read; a missing
     * optional element takes its default.
     */
    public WhisperPageDto(int seen, List<WhisperDto> items, String cursor, SerializationConstructorMarker marker) {
        // There is no missing-field check, so even seen = 0 yields a page with no items and a null
        // cursor.
        this.items = (seen & 1) == 0 ? EmptyList.INSTANCE : items;
        this.cursor = (seen & 2) == 0 ? null : cursor;
    }

    public static final void write$Self$0(WhisperPageDto self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Lazy[] serializers = childSerializers;
        // Left out when it holds its default, unless the format encodes defaults.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.items, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(serialDesc, 0, (KSerializer) serializers[0].getValue(), self.items);
        }
        // Left out when it holds its default, unless the format encodes defaults.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.cursor != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.cursor);
        }
    }

    /**
     * Returns the shared array itself, so the lazy serializer is built once for all readers.
     */
    public static final Lazy[] getChildSerializers() {
        return childSerializers;
    }

    /** The element serializer of items, made once through childSerializers. */
    public static KSerializer Serializable0() {
        return BuiltinSerializersKt.ListSerializer(WhisperDtoSerializer.INSTANCE);
    }

    public static final Lazy[] access$get$childSerializers$cp() {
        return childSerializers;
    }

    public final List<WhisperDto> getItems() {
        return this.items;
    }

    public final String getCursor() {
        return this.cursor;
    }

    public final List<WhisperDto> component1() {
        return this.items;
    }

    public final String component2() {
        return this.cursor;
    }

    public final WhisperPageDto copy(List<WhisperDto> items, String cursor) {
        return new WhisperPageDto(items, cursor);
    }

    @Override
    public String toString() {
        return "WhisperPageDto(items=" + this.items + ", cursor=" + this.cursor + ")";
    }

    @Override
    public int hashCode() {
        // items is hashed directly; a null cursor contributes 0.
        int result = this.items.hashCode();
        result = (result * 31) + (this.cursor == null ? 0 : this.cursor.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WhisperPageDto)) {
            return false;
        }
        WhisperPageDto that = (WhisperPageDto) other;
        // items lists are compared element by element through their own equals.
        return Intrinsics.areEqual(this.items, that.items) && Intrinsics.areEqual(this.cursor, that.cursor);
    }
}
