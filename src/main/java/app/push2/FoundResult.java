/*
 * Value object for a resolved notification, holding the NotificationText and a non-null kind
 * string. Equality, hash and text are built from both fields, and it is one of the
 * ResolutionOutcome cases.
 */
package app.push2;

import kotlin.jvm.internal.Intrinsics;

public final class FoundResult implements ResolutionOutcome {
    public final String kind;
    public final NotificationText text;

    public FoundResult(NotificationText notificationText, String kind) {
        // A null kind fails here with an exception, but text is not checked.
        Intrinsics.checkNotNullParameter(kind, "kind");
        this.text = notificationText;
        this.kind = kind;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FoundResult)) {
            return false;
        }
        FoundResult foundResult = (FoundResult) other;
        return Intrinsics.areEqual(this.text, foundResult.text) && Intrinsics.areEqual(this.kind, foundResult.kind);
    }

    public int hashCode() {
        // For example, a text hash of 2 and a kind hash of 5 give 2*31+5 = 67.
        return (this.text.hashCode() * 31) + this.kind.hashCode();
    }

    public String toString() {
        return "Found(text=" + this.text + ", kind=" + this.kind + ")";
    }
}
