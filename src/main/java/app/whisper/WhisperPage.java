/*
 * Pairs a list of Whisper items with a cursor string and gives the pair value-based equals,
 * hashCode and toString. The constructor stores the given list reference as is, so both fields are
 * fixed but the list's contents can change.
 */
package app.whisper;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Result of a paged query.
 */
public final class WhisperPage {
    public final String cursor;
    public final ArrayList<Whisper> items;

    public WhisperPage(String cursor, ArrayList<Whisper> items) {
        this.items = items;
        this.cursor = cursor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof WhisperPage) {
                WhisperPage whisperpage = (WhisperPage)other;
                // items must be non-null because equals and hashCode call its methods directly.
                // cursor may be null, and areEqual treats two null cursors as equal.
                if (this.items.equals(whisperpage.items) && Intrinsics.areEqual(this.cursor, whisperpage.cursor)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = this.items.hashCode() * 31;
        String s = this.cursor;
        int k;
        if (s == null) {
            k = 0;
        } else {
            k = s.hashCode();
        }
        // A null cursor counts as 0, so cursor null gives items.hashCode() * 31.
        return k + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WhisperPage(items=");
        sb.append(this.items);
        sb.append(", cursor=");
        sb.append(this.cursor);
        sb.append(')');
        return sb.toString();
    }
}
