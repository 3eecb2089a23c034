/*
 * Bundles four lists of imported sync data (conversations, messages, marks and gaps) into one
 * immutable value with field-by-field equality, a combined hash and a readable string. The
 * constructor lets a caller blank any of the four lists through a bit mask instead of passing
 * every list.
 */
package app.sync4;

import app.dispatch.Bits;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

public final class ImportedPart {
    public final List convs;
    public final List messages;
    public final List marks;
    public final List gaps;

    /**
     * Bit 1 blanks convs, 2 messages, 4 marks and 8 gaps, and higher bits are ignored. For
     * example, mask 5 (1 + 4) stores EmptyList for convs and marks and keeps the given messages
     * and gaps, while mask 0 keeps all four as passed.
     */
    public ImportedPart(ArrayList convs, ArrayList messages, ArrayList marks, ArrayList gaps, int mask) {
        // Each set bit in mask replaces the matching list with the empty list.
        EmptyList empty = EmptyList.INSTANCE;
        List convsValue = (mask & 1) != 0 ? empty : convs;
        List messagesValue = (mask & 2) != 0 ? empty : messages;
        List marksValue = (mask & 4) != 0 ? empty : marks;
        List gapsValue = (mask & 8) != 0 ? empty : gaps;
        this.convs = convsValue;
        this.messages = messagesValue;
        this.marks = marksValue;
        this.gaps = gapsValue;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImportedPart)) {
            return false;
        }
        ImportedPart other = (ImportedPart)o;
        if (!Intrinsics.areEqual(this.convs, other.convs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messages, other.messages)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.marks, other.marks)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gaps, other.gaps)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains the hashes in field order: it seeds with the convs hash times 31, folds messages
        // and then marks through Bits.step with 31, and finally adds the gaps hash.
        int result = this.convs.hashCode() * 31;
        int hash = Bits.step(this.messages, result, 31);
        int hash1 = Bits.step(this.marks, hash, 31);
        return this.gaps.hashCode() + hash1;
    }

    @Override
    public final String toString() {
        return "ImportedPart(convs=" + this.convs + ", messages=" + this.messages + ", marks=" + this.marks + ", gaps=" + this.gaps + ")";
    }
}
