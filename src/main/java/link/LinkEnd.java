/*
 * A LinkPayload variant carrying only a Counts value. Equality and hashing go through that Counts
 * object, so two LinkEnd values are equal exactly when their counts are equal.
 */
package link;

public final class LinkEnd implements LinkPayload {
    
    @org.jetbrains.annotations.NotNull
    public final link.Counts counts;
    
    public LinkEnd(@org.jetbrains.annotations.NotNull
    link.Counts counts) {
        this.counts = counts;
    }
    
    @java.lang.Override
    public final boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof link.LinkEnd)) {
            return false;
        }
        link.LinkEnd end = (link.LinkEnd) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(counts, end.counts)) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override
    public final int hashCode() {
        return counts.hashCode();
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public final java.lang.String toString() {
        // The text starts with "End(", not the class name, so this payload appears as End in logs
        // and debug output.
        return "End(counts=" + counts + ")";
    }
}
