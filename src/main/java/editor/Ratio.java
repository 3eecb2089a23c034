/*
 * A named ratio choice with a key, a display label and a nullable Float value. Equality and
 * hashing cover all three fields, and a null value hashes as 0.
 */
package editor;

import app.dispatch.Bits;
import app.dispatch.Bits;
import kotlin.jvm.internal.Intrinsics;

public final class Ratio {
    public final String key;
    public final String label;
    public final Float value;

    /**
     * value may be null, and equals then matches only another Ratio whose value is also null.
     */
    public Ratio(String key, String label, Float value) {
        this.key = key;
        this.label = label;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Ratio)) {
            return false;
        }
        Ratio ratio = (Ratio) obj;
        return Intrinsics.areEqual(this.key, ratio.key) && Intrinsics.areEqual(this.label, ratio.label) && Intrinsics.areEqual(this.value, ratio.value);
    }

    @Override
    public final int hashCode() {
        // Starts from key's hash times 31 and folds in label, then adds value's hash.
        int hash = Bits.step(this.label, this.key.hashCode() * 31, 31);
        Float value = this.value;
        return hash + (value == null ? 0 : value.hashCode());
    }

    @Override
    public final String toString() {
        String key = this.key;
        String label = this.label;
        Float value = this.value;
        StringBuilder builder = Bits.builderOf("Ratio(key=", key, ", label=", label, ", value=");
        builder.append(value);
        builder.append(")");
        return builder.toString();
    }
}
