/*
 * Immutable-size wrapper around an int array with value-based equality. The array passed in is
 * stored as is and its length fixes size, so later writes to that array show through. equals,
 * hashCode and toString all walk positions 0 to size-1, and the hash uses the same formula as
 * IntArraySublist, so equal contents give equal hashes in both types.
 */
package app.collections;

import app.util2.AppHelpers;

import java.io.Serializable;

public final class IntArray implements Serializable {
    public static final int EMPTY = 0;
    public final int size;
    public final int[] values;

    static {
        int[] iArr = new int[0];
        new IntArray(iArr);
    }

    public IntArray(int[] iArr) {
        int length = iArr.length;
        this.values = iArr;
        this.size = length;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IntArray)) {
            return false;
        }
        IntArray intArray = (IntArray) obj;
        int i = intArray.size;
        int i2 = this.size;
        // Sizes are compared first, so inside the loop i3 is below both sizes and the index checks
        // always pass.
        if (i2 != i) {
            return false;
        }
        for (int i3 = 0; i3 < i2; i3++) {
            AppHelpers.requireValidIndex(i3, i2);
            int[] iArr = this.values;
            int i4 = iArr[i3];
            AppHelpers.requireValidIndex(i3, i);
            if (i4 != intArray.values[i3]) {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int i = 1;
        for (int i2 = 0; i2 < this.size; i2++) {
            // Same polynomial as List.hashCode over the values; for [1, 2] it gives 1 → 32 →
            // 32*31+2 = 994.
            i = (i * 31) + this.values[i2];
        }
        return i;
    }

    @Override // java.lang.Object
    public final String toString() {
        int i = this.size;
        // The empty case returns early because the loop below reads values[0] unconditionally.
        if (i == 0) {
            return "[]";
        }
        // Capacity of five chars per element is only a sizing hint; the builder grows if numbers
        // are longer.
        StringBuilder sb = new StringBuilder(i * 5);
        sb.append('[');
        sb.append(this.values[0]);
        for (int i2 = 1; i2 < i; i2++) {
            sb.append(", ");
            sb.append(this.values[i2]);
        }
        sb.append(']');
        return sb.toString();
    }
}
