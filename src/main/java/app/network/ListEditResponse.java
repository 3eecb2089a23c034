/*
 * Holds a feature name and two counts, which default to an empty string and zeros, with
 * value-style equality and copy helpers. There are three ways to build one. The plain constructor
 * rejects a null feature. The mask constructor swaps in defaults for the bits set in its mask. The
 * seen-mask constructor, used when decoding, swaps in defaults for elements that were not read.
 * writeSelf mirrors those defaults by leaving out fields that still hold them, unless the encoder
 * asks for defaults.
 */
package app.network;

import app.dispatch.Bits;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class ListEditResponse {
    private final String feature;
    private final int count;
    private final int rejected;
    public static final int VERSION = 0;
    public static final ManifestSerializerProvider Companion = new ManifestSerializerProvider();

    public ListEditResponse() {
        // Mask 7 sets all three bits, so this gives feature "", count 0 and rejected 0.
        this(null, 0, 0, 7, null);
    }

    public ListEditResponse(String feature, int count, int rejected) {
        Intrinsics.checkNotNullParameter(feature, "feature");
        this.feature = feature;
        this.count = count;
        this.rejected = rejected;
    }

    public ListEditResponse(String feature, int count, int rejected, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2 and 4 select defaults for feature, count and rejected; mask 2 with ("a", 9, 4)
        // gives ("a", 0, 4).
        this((mask & 1) != 0 ? "" : feature, (mask & 2) != 0 ? 0 : count, (mask & 4) != 0 ? 0 : rejected);
    }

    public static ListEditResponse copy$default(ListEditResponse self, String feature, int count, int rejected,
            int mask, Object unused) {
        // Here a set bit keeps this object's value instead: mask 6 on ("a", 9, 4) with arguments
        // ("b", 1, 2) gives ("b", 9, 4).
        return self.copy((mask & 1) != 0 ? self.feature : feature, (mask & 2) != 0 ? self.count : count,
                (mask & 4) != 0 ? self.rejected : rejected);
    }

    public static final void writeSelf(ListEditResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Each field is written when defaults must be encoded or it differs from its default.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.feature, "")) {
            // For example, ("", 3, 0) writes only count unless defaults are requested, since
            // feature and rejected equal their defaults.
            output.encodeStringElement(serialDesc, 0, self.feature);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.count != 0) {
            output.encodeIntElement(serialDesc, 1, self.count);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.rejected != 0) {
            output.encodeIntElement(serialDesc, 2, self.rejected);
        }
    }

    public final String component1() {
        return feature;
    }

    public final int component2() {
        return count;
    }

    public final int component3() {
        return rejected;
    }

    public final ListEditResponse copy(String feature, int count, int rejected) {
        Intrinsics.checkNotNullParameter(feature, "feature");
        return new ListEditResponse(feature, count, rejected);
    }

    public final int getCount() {
        return count;
    }

    public final String getFeature() {
        return feature;
    }

    public final int getRejected() {
        return rejected;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ListEditResponse)) {
            return false;
        }
        ListEditResponse that = (ListEditResponse) other;
        if (!Intrinsics.areEqual(feature, that.feature)) {
            return false;
        }
        if (count != that.count) {
            return false;
        }
        return rejected == that.rejected;
    }

    @Override
    public int hashCode() {
        // Starts from the feature hash times 31, mixes in count through Bits.mixHash, then adds
        // the rejected hash; it uses the same three fields that equals compares.
        int result = feature.hashCode() * 31;
        int mixed = Bits.mixHash(count, result, 31);
        return Integer.hashCode(rejected) + mixed;
    }

    @Override
    public String toString() {
        String feature = this.feature;
        int count = this.count;
        int rejected = this.rejected;
        return Bits.finish(new StringBuilder("ListEditResponse(feature=").append(feature)
                .append(", count=").append(count).append(", rejected="), rejected, ")");
    }

    /**
     * A clear bit 0, 1 or 2 in seen0 means that element was absent, and the field falls back to
     * the same default as in the other constructors instead of raising an error.
     */
    public ListEditResponse(int seen0, String feature, int count, int rejected,
            SerializationConstructorMarker serializationConstructorMarker) {
        this.feature = (seen0 & 1) == 0 ? "" : feature;
        if ((seen0 & 2) == 0) {
            this.count = 0;
        } else {
            this.count = count;
        }
        if ((seen0 & 4) == 0) {
            this.rejected = 0;
            return;
        }
        this.rejected = rejected;
    }
}
