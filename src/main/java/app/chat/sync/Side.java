/*
 * Immutable holder for the list's side inputs, whose five fields match requests through selection
 * of the list UI state one for one. StateConstructorRef places it first in its Triple. equals and
 * hashCode compare and fold all five fields in the same order, so the two must change together.
 */
package app.chat.sync;

import app.dispatch.Bits;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

/** Side inputs of the list: requests, display names, presence, typing and selection. */
public final class Side {
    public final List requests;
    public final Map names;
    public final Map presence;
    public final Map typing;
    public final List selection;

    /**
     * requests and the three maps must not be null, but selection may be.
     */
    public Side(List requests, Map names, Map presence, Map typing, List selection) {
        Intrinsics.checkNotNullParameter(requests, "requests");
        Intrinsics.checkNotNullParameter(names, "names");
        Intrinsics.checkNotNullParameter(presence, "presence");
        Intrinsics.checkNotNullParameter(typing, "typing");
        this.requests = requests;
        this.names = names;
        this.presence = presence;
        this.typing = typing;
        this.selection = selection;
    }

    /**
     * Compares field by field with the null-safe Intrinsics.areEqual and stops at the first
     * difference.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Side)) {
            return false;
        }
        Side side = (Side) obj;
        if (!Intrinsics.areEqual(requests, side.requests)) {
            return false;
        }
        if (!Intrinsics.areEqual(names, side.names)) {
            return false;
        }
        if (!Intrinsics.areEqual(presence, side.presence)) {
            return false;
        }
        if (!Intrinsics.areEqual(typing, side.typing)) {
            return false;
        }
        if (!Intrinsics.areEqual(selection, side.selection)) {
            return false;
        }
        return true;
    }

    /**
     * A 31-based fold in field order, in which a null selection adds 0 instead of throwing.
     */
    public final int hashCode() {
        int hashCode = requests.hashCode() * 31;
        int namesHash = Bits.hashCombine(names, hashCode, 31);
        int presenceHash = Bits.hashCombine(presence, namesHash, 31);
        int typingHash = Bits.hashCombine(typing, presenceHash, 31);
        List list = selection;
        return typingHash + (list == null ? 0 : list.hashCode());
    }

    public final String toString() {
        return "Side(requests=" + requests + ", names=" + names + ", presence=" + presence + ", typing=" + typing + ", selection=" + selection + ")";
    }
}
