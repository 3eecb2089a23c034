/*
 * Success case of FindResult, wrapping the FoundGroup that was located; equality and the hash
 * delegate to that group.
 */
package app.sync3;

import kotlin.jvm.internal.Intrinsics;

public final class Found implements FindResult {

    public final FoundGroup group;

    public Found(FoundGroup group) {
        // group is not checked here, yet hashCode calls group.hashCode(), so a non-null group is
        // required.
        this.group = group;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Found)) {
            return false;
        }
        Found found = (Found) obj;
        if (!Intrinsics.areEqual(this.group, found.group)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.group.hashCode();
    }

    public final String toString() {
        return "Found(group=" + this.group + ")";
    }
}
