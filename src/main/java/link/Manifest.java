/*
 * Holds a version number v, an optional from, the strings app, account and createdAt, a Counts
 * value and an int total. Its equals, hashCode and toString cover all seven fields. from is the
 * only nullable one, and areEqual lets two null values match. All fields are public and final, so
 * the references cannot be reassigned after construction.
 */
package link;

public final class Manifest implements LinkPayload {
    
    /**
     * v is compared first in equals and hashed first in hashCode.
     */
    public final int v;
    
    @org.jetbrains.annotations.Nullable
    public final java.lang.String from;
    
    @org.jetbrains.annotations.NotNull
    public final java.lang.String app;
    
    @org.jetbrains.annotations.NotNull
    public final java.lang.String account;
    
    @org.jetbrains.annotations.NotNull
    public final java.lang.String createdAt;
    
    @org.jetbrains.annotations.NotNull
    public final link.Counts counts;
    
    public final int total;
    
    public Manifest(int v, @org.jetbrains.annotations.Nullable
    java.lang.String from, @org.jetbrains.annotations.NotNull
    java.lang.String app, @org.jetbrains.annotations.NotNull
    java.lang.String account, @org.jetbrains.annotations.NotNull
    java.lang.String createdAt, @org.jetbrains.annotations.NotNull
    link.Counts counts, int total) {
        this.v = v;
        this.from = from;
        this.app = app;
        this.account = account;
        this.createdAt = createdAt;
        this.counts = counts;
        this.total = total;
    }
    
    @java.lang.Override
    public final boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof link.Manifest)) {
            return false;
        }
        link.Manifest manifest = (link.Manifest) other;
        if (v != manifest.v) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(from, manifest.from)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(app, manifest.app)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(account, manifest.account)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(createdAt, manifest.createdAt)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(counts, manifest.counts)) {
            return false;
        }
        return total == manifest.total;
    }
    
    @java.lang.Override
    public final int hashCode() {
        // Accumulates in field order with multiplier 31, so v 1 starts result at 31 before from is
        // added. The null guards fold in 0 for any null string, which keeps hashCode consistent
        // with areEqual in equals.
        int result = Integer.hashCode(v) * 31;
        result = (result + (from == null ? 0 : from.hashCode())) * 31;
        result = (result + (app == null ? 0 : app.hashCode())) * 31;
        result = (result + (account == null ? 0 : account.hashCode())) * 31;
        result = (result + (createdAt == null ? 0 : createdAt.hashCode())) * 31;
        result = (counts.hashCode() + result) * 31;
        return Integer.hashCode(total) + result;
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public final java.lang.String toString() {
        // Builds the text in field order. For example, a manifest with v 1 and no from starts
        // "Manifest(v=1, from=null, app=".
        StringBuilder builder = new StringBuilder("Manifest(v=");
        builder.append(v);
        builder.append(", from=");
        builder.append(from);
        builder.append(", app=");
        builder.append(app).append(", account=").append(account).append(", createdAt=");
        builder.append(createdAt).append(", counts=").append(counts).append(", total=");
        return builder.append(total).append(")").toString();
    }
}
