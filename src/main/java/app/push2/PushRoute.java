/*
 * Identifies where a push belongs by a RouteType and an id string, as built by
 * PushRouting.parseRoute. Equality compares kind by enum identity and id by string equality.
 */
package app.push2;

import kotlin.jvm.internal.Intrinsics;

public final class PushRoute {
    public final String id;
    public final RouteType kind;

    public PushRoute(RouteType routeType, String str) {
        this.kind = routeType;
        this.id = str;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PushRoute)) {
            return false;
        }
        PushRoute pushRoute = (PushRoute) other;
        return this.kind == pushRoute.kind && Intrinsics.areEqual(this.id, pushRoute.id);
    }

    public int hashCode() {
        // The hash combines kind first, so a kind hash k and an id hash h give k*31+h.
        return (this.kind.hashCode() * 31) + this.id.hashCode();
    }

    public String toString() {
        return "PushRoute(kind=" + this.kind + ", id=" + this.id + ")";
    }
}
