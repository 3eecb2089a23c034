/*
 * Holds a load flag, an item list, a peer name and a name map as an immutable record with
 * hand-written equality, hashing and text form. The int constructor builds the empty starting
 * value.
 */
package app.ui4;

import app.dispatch.Bits;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public record ViewerUiState(boolean loaded, List items, String peerName, Map names) {

    // Bit 0 of the flags marks the state as not yet loaded.
    public ViewerUiState(int flags) {
        // For example, flags 0 gives loaded true and flags 1 gives loaded false. Both start with
        // an empty list, an empty peer name and an empty map.
        this((flags & 1) == 0, EmptyList.INSTANCE, "", MapsKt.emptyMap());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ViewerUiState)) {
            return false;
        }
        ViewerUiState other = (ViewerUiState) o;
        // Fields are compared in declaration order and the check stops at the first difference.
        // Intrinsics.areEqual treats two nulls as equal.
        if (loaded != other.loaded) {
            return false;
        }
        if (!Intrinsics.areEqual(items, other.items)) {
            return false;
        }
        if (!Intrinsics.areEqual(peerName, other.peerName)) {
            return false;
        }
        if (!Intrinsics.areEqual(names, other.names)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the loaded flag times 31 and folds items, then peerName, through
        // Bits.combineHash with 31. The names hash is added last without a further multiply.
        int result = Boolean.hashCode(loaded) * 31;
        result = Bits.combineHash(items, result, 31);
        result = Bits.combineHash(peerName, result, 31);
        return names.hashCode() + result;
    }

    @Override
    public String toString() {
        // Replaces the record's generated text with one labelled ViewerUi, listing all four
        // fields.
        return "ViewerUi(loaded=" + loaded + ", items=" + items + ", peerName=" + peerName + ", names=" + names + ")";
    }
}
