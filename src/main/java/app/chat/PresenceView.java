/*
 * Immutable pair of an online flag and a display label, with value equality over both fields.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;

public final class PresenceView {
    public final boolean online;
    public final String label;

    public PresenceView(boolean online, String label) {
        // label must be non-null. The presence builder passes an empty string when there is
        // nothing to show.
        Intrinsics.checkNotNullParameter(label, "label");
        this.online = online;
        this.label = label;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PresenceView)) return false;
        PresenceView other = (PresenceView) obj;
        if (this.online != other.online) return false;
        return Intrinsics.areEqual(this.label, other.label);
    }

    @Override
    public int hashCode() {
        int result = Boolean.hashCode(this.online);
        result = (result * 31) + this.label.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "PresenceView(online=" + this.online + ", label=" + this.label + ")";
    }
}
