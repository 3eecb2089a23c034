/*
 * Pairs a normalized string with per-char offset arrays that point back into the source text. A
 * match found in value can then be turned into positions in the original text.
 */
package app.index;

import java.util.Arrays;

import app.dispatch.Bits;
import kotlin.jvm.internal.Intrinsics;
import app.text.StringTemplate;

public final class NormalizedText {
    public final String value;
    /**
     * For each char of value, this gives the offset in the original text where that char starts.
     * highlight reads starts[i] for a match that begins at i.
     */
    public final int[] starts;
    /**
     * For each char of value, this gives the exclusive end offset in the original text. highlight
     * reads ends[j - 1] for a match that ends before j.
     */
    public final int[] ends;

    public NormalizedText(String value, int[] starts, int[] ends) {
        this.value = value;
        this.starts = starts;
        this.ends = ends;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NormalizedText)) {
            return false;
        }
        NormalizedText normalizedText = (NormalizedText) obj;
        // The two offset arrays are compared by reference through Object.equals, while hashCode
        // hashes their contents.
        if (!Intrinsics.areEqual(this.value, normalizedText.value)
                || !Intrinsics.areEqual(this.starts, normalizedText.starts)
                || !Intrinsics.areEqual(this.ends, normalizedText.ends)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int valueHash = this.value.hashCode() * 31;
        int startsHash = (Arrays.hashCode(this.starts) + valueHash) * 31;
        return Arrays.hashCode(this.ends) + startsHash;
    }

    public final String toString() {
        String startsText = Arrays.toString(this.starts);
        String endsText = Arrays.toString(this.ends);
        StringBuilder sb = StringTemplate.builderOf("NormalizedText(value=", this.value, ", starts=", startsText, ", ends=");
        return Bits.finish(sb, endsText, ")");
    }
}
