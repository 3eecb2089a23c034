/*
 * Holds a title, a text and an optional action as an immutable value. Equality compares the three
 * fields in order with null-aware checks, and the hash folds them together in that same order.
 */
package app.whisper;

import app.dispatch.Bits;
import kotlin.jvm.internal.Intrinsics;

public final class Empty {
    public final String text;
    public final String title;
    public final String action;

    public Empty(String title, String text, String action) {
        this.title = title;
        this.text = text;
        this.action = action;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Empty)) {
            return false;
        }
        Empty empty = (Empty)other;
        if (!Intrinsics.areEqual(this.title, empty.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, empty.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.action, empty.action)) {
            return false;
        }
        return true;
    }

    /**
     * Title is dereferenced directly, so hashing needs a non-null title; a null action adds 0 to
     * the result.
     */
    public final int hashCode() {
        int titleHash = this.title.hashCode() * 31;
        int result = Bits.step(this.text, titleHash, 31);
        String action = this.action;
        return result + (action == null ? 0 : action.hashCode());
    }

    public final String toString() {
        return "Empty(title=" + this.title + ", text=" + this.text + ", action=" + this.action + ")";
    }
}
