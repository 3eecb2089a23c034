/*
 * A value type pairing a page number with a list of rectangles. Equality, hash code and string
 * form all use both fields.
 */
package app.ui4;

import java.util.ArrayList;

public final class Hit {
    public final int page;
    public final ArrayList rects;

    public Hit(int page, ArrayList rects) {
        this.page = page;
        this.rects = rects;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Hit) {
                Hit hit = (Hit) other;
                // Hits are equal only when the pages match and the lists are equal element by
                // element in order. The same rectangles in a different order are not equal.
                if (this.page != hit.page || !this.rects.equals(hit.rects)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the page hash plus the list hash, which stays consistent with
        // equals. A null rects list throws here and in equals.
        return this.rects.hashCode() + (Integer.hashCode(this.page) * 31);
    }

    @Override
    public final String toString() {
        return "Hit(page=" + this.page + ", rects=" + this.rects + ")";
    }
}
