/*
 * Fixed-size List view of Integer over the half-open range start to end of a shared int array.
 * Every read indexes values[start + i], and set writes into the same array, so changes are visible
 * to the owner of the array and to any other view over it. subList does not copy; it makes a new
 * view whose bounds are shifted by this start, so nested views all point at the original array.
 * Lookups accept only Integer arguments and report positions relative to start.
 */
package app.collections;

import app.util2.AppHelpers;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class IntArraySublist extends AbstractList implements RandomAccess, Serializable {
    public final int[] values;
    /**
     * Inclusive lower bound into values; end is exclusive, so size() is end - start.
     */
    public final int start;
    public final int end;

    public IntArraySublist(int i, int i2, int[] iArr) {
        this.values = iArr;
        this.start = i;
        this.end = i2;
    }

    @Override
    public final boolean contains(Object obj) {
        // Only Integer matches; a Long or Short with the same numeric value returns false.
        if (!(obj instanceof Integer)) {
            return false;
        }
        int intValue = ((Number) obj).intValue();
        int[] iArr = this.values;
        int i = this.end;
        int i2 = -1;
        // Scans the range once and returns true at the first element equal to the value.
        for (int i3 = this.start; i3 < i; i3++) {
            if (iArr[i3] == intValue) {
                i2 = i3;
            }
            if (i2 != -1) {
                return true;
            }
        }
        return i2 != -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            // Two views are compared element by element through their own offsets, so views at
            // different starts over different arrays can still be equal.
            if (obj instanceof IntArraySublist) {
                IntArraySublist intArraySublist = (IntArraySublist) obj;
                if (intArraySublist.size() != size()) {
                    return false;
                }
                int size = size();
                for (int i = 0; i < size; i++) {
                    if (this.values[this.start + i] != intArraySublist.values[intArraySublist.start + i]) {
                        return false;
                    }
                }
            } else {
                // Any other object falls back to AbstractList.equals, which compares against other
                // lists by iteration.
                return super.equals(obj);
            }
        }
        return true;
    }

    @Override
    public final Object get(int i) {
        // The index is checked against the view size, not the array length; with start 2, get(1)
        // reads values[3].
        AppHelpers.requireValidIndex(i, size());
        return Integer.valueOf(this.values[this.start + i]);
    }

    @Override
    public final int hashCode() {
        int i = 1;
        int i2 = this.start;
        // Same formula as IntArray.hashCode, so a view and an IntArray with equal contents hash
        // alike, e.g. [1, 2] gives 994.
        for (int i3 = i2; i3 < this.end; i3++) {
            i = (i * 31) + this.values[i3];
        }
        return i;
    }

    @Override
    public final int indexOf(Object obj) {
        int i;
        int i2;
        if (obj instanceof Integer) {
            int intValue = ((Number) obj).intValue();
            int[] iArr = this.values;
            int i3 = this.end;
            int i4 = this.start;
            int i5 = -1;
            int i6 = i4;
            while (true) {
                if (i6 >= i3) {
                    i = i5;
                    break;
                }
                // Forward scan from start; the first matching array position stops the loop.
                if (iArr[i6] == intValue) {
                    i2 = i6;
                } else {
                    i2 = i5;
                }
                if (i2 != -1) {
                    i = i2;
                    break;
                }
                i6++;
            }
            if (i >= 0) {
                // Converts the array position to a view position; with start 2 and a match at
                // values[4] it returns 2.
                return i - i4;
            }
            return -1;
        }
        return -1;
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        int i;
        int i2;
        if (obj instanceof Integer) {
            int intValue = ((Number) obj).intValue();
            int[] iArr = this.values;
            int i3 = this.start;
            int i4 = this.end;
            int i5 = -1;
            // Backward scan from the last element of the view down to start, so the last
            // occurrence is found first.
            int i6 = i4 - 1;
            while (true) {
                if (i6 < i3) {
                    i = i5;
                    break;
                }
                if (iArr[i6] == intValue) {
                    i2 = i6;
                } else {
                    i2 = i5;
                }
                if (i2 != -1) {
                    i = i2;
                    break;
                }
                i6--;
            }
            if (i >= 0) {
                return i - i3;
            }
            return -1;
        }
        return -1;
    }

    @Override
    public final Object set(int i, Object obj) {
        // The cast and unboxing throw on a null or non-Integer argument before anything is
        // written.
        Integer integer = (Integer) obj;
        AppHelpers.requireValidIndex(i, size());
        int i2 = this.start + i;
        int[] iArr = this.values;
        int i3 = iArr[i2];
        // Writes through to the shared array and returns the value that was replaced.
        iArr[i2] = integer;
        return Integer.valueOf(i3);
    }

    @Override
    public final int size() {
        return this.end - this.start;
    }

    @Override
    public final List subList(int i, int i2) {
        // Bounds are checked against this view's size, so a sublist can never reach outside the
        // parent view.
        AppHelpers.requireRangeBounds(i, i2, size());
        if (i == i2) {
            return Collections.EMPTY_LIST;
        }
        int i3 = this.start;
        // Offsets both bounds by this start; with start 3, subList(1, 4) covers array positions 4
        // to 6.
        return new IntArraySublist(i + i3, i3 + i2, this.values);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(size() * 5);
        sb.append('[');
        // Output has the form "[a, b, c]", the first element written before the separator loop.
        sb.append(this.values[this.start]);
        for (int i = this.start + 1; i < this.end; i++) {
            sb.append(", ");
            sb.append(this.values[i]);
        }
        sb.append(']');
        return sb.toString();
    }
}
