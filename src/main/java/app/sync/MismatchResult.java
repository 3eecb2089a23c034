/*
 * SyncAuth variant reporting a mismatch with a group count; equality and hash depend only on that
 * count, so Mismatch(groups=3) equals any other with 3.
 */
package app.sync;

public final class MismatchResult implements SyncAuth {

    public final int groups;

    public MismatchResult(int groups) {
        this.groups = groups;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof MismatchResult && this.groups == ((MismatchResult) obj).groups);
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(groups);
    }

    @Override
    public final String toString() {
        return "Mismatch(groups=" + groups + ")";
    }
}
