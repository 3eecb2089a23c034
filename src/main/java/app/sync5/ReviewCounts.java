/*
 * Immutable pair of a count and a rejected count, compared and hashed on both ints.
 */
package app.sync5;

public final class ReviewCounts {
    public final int count;
    public final int rejected;

    public ReviewCounts(int count, int rejected) {
        this.count = count;
        this.rejected = rejected;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ReviewCounts)) return false;
        ReviewCounts other = (ReviewCounts) o;
        if (this.count != other.count) return false;
        if (this.rejected != other.rejected) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Order matters: (1, 2) hashes to 1*31+2 = 33 but (2, 1) hashes to 63.
        int result = Integer.hashCode(count);
        result = result * 31 + Integer.hashCode(rejected);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The text starts with ListSaved rather than the class name, e.g. ListSaved(count=3,
        // rejected=1).
        sb.append("ListSaved(");
        sb.append("count=");
        sb.append(count);
        sb.append(", rejected=");
        sb.append(rejected);
        sb.append(")");
        return sb.toString();
    }
}
