/*
 * Immutable output settings made of an int edge, an int quality, a long maxBytes and an alpha
 * flag. equals compares all four fields, and hashCode and toString cover the same four.
 */
package editor;

import app.dispatch.Bits;

public final class OutputSpec {
    public final boolean alpha;
    public final int edge;
    public final int quality;

    /**
     * Values are stored as given; this constructor checks no ranges.
     */
    public OutputSpec(int edge, int quality, long maxBytes, boolean alpha) {
        this.edge = edge;
        this.quality = quality;
        this.maxBytes = maxBytes;
        this.alpha = alpha;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OutputSpec)) {
            return false;
        }
        OutputSpec outputSpec = (OutputSpec) obj;
        return this.edge == outputSpec.edge && this.quality == outputSpec.quality && this.maxBytes == outputSpec.maxBytes && this.alpha == outputSpec.alpha;
    }

    @Override
    public final int hashCode() {
        int hash = Bits.step(this.quality, Integer.hashCode(this.edge) * 31, 31);
        long maxBytes = this.maxBytes;
        // maxBytes is folded in after edge and quality, and alpha's hash is added last.
        return Boolean.hashCode(this.alpha) + Bits.step(maxBytes, hash, 31);
    }

    @Override
    public final String toString() {
        int edge = this.edge;
        int quality = this.quality;
        long maxBytes = this.maxBytes;
        boolean alpha = this.alpha;
        StringBuilder builder = Bits.builderOf("OutputSpec(edge=", edge, ", quality=", quality, ", maxBytes=");
        builder.append(maxBytes);
        builder.append(", alpha=");
        builder.append(alpha);
        builder.append(")");
        return builder.toString();
    }

    public final long maxBytes;
}
