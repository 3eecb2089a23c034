/*
 * Appeal case holding the NotificationText, a non-null kind and an int count named pulls. Equals,
 * hashCode and toString use all three fields, so two failures that differ only in pulls are
 * unequal.
 */
package app.push2;

import kotlin.jvm.internal.Intrinsics;

public final class LocalFailure implements Appeal {
    public final String kind;
    public final int pulls;
    public final NotificationText text;

    public LocalFailure(NotificationText notificationText, String kind, int i) {
        // Only kind is null-checked; text and pulls are stored as given.
        Intrinsics.checkNotNullParameter(kind, "kind");
        this.text = notificationText;
        this.kind = kind;
        this.pulls = i;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocalFailure)) {
            return false;
        }
        LocalFailure localFailure = (LocalFailure) other;
        return Intrinsics.areEqual(this.text, localFailure.text) && Intrinsics.areEqual(this.kind, localFailure.kind) && this.pulls == localFailure.pulls;
    }

    public int hashCode() {
        // For example, a text hash of 1, a kind hash of 2 and pulls of 3 give (1*31+2)*31+3 =
        // 1026.
        return (((this.text.hashCode() * 31) + this.kind.hashCode()) * 31) + this.pulls;
    }

    public String toString() {
        return "Local(text=" + this.text + ", kind=" + this.kind + ", pulls=" + this.pulls + ")";
    }
}
