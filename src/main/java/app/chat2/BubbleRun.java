/*
 * Immutable pair of flags, first and last, with value equality: two instances are equal exactly
 * when both flags match, and the hash multiplies first's hash by 31 and adds last's.
 */
package app.chat2;

public final class BubbleRun {
    public final boolean first;
    public final boolean last;

    public BubbleRun(boolean first, boolean last) {
        this.first = first;
        this.last = last;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof BubbleRun)) {
            return false;
        }
        BubbleRun bubbleRun = (BubbleRun) object;
        if (this.first != bubbleRun.first) {
            return false;
        }
        return this.last == bubbleRun.last;
    }

    @Override
    public final int hashCode() {
        // With first true and last false this gives 1231 * 31 + 1237 = 39398, using the fixed
        // values Boolean.hashCode returns for true and false.
        int result = Boolean.hashCode(this.first) * 31;
        return Boolean.hashCode(this.last) + result;
    }

    @Override
    public final String toString() {
        return "BubbleRun(first=" + this.first + ", last=" + this.last + ")";
    }
}
