/*
 * Pairs a section letter with the list of items filed under it, compared and hashed by both
 * values.
 */
package app.contacts;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ContactSection {
    public final String letter;
    public final List items;

    public ContactSection(String letter, List items) {
        this.letter = letter;
        this.items = items;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result;
        boolean sameLetter;
        boolean sameItems;
        if (this == obj) {
            result = true;
        } else if (obj instanceof ContactSection) {
            ContactSection contactSection = (ContactSection) obj;
            sameLetter = Intrinsics.areEqual(this.letter, contactSection.letter);
            if (sameLetter) {
                sameItems = Intrinsics.areEqual(this.items, contactSection.items);
                if (sameItems) {
                    return true;
                }
            }
            result = false;
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Requires letter and items to be non-null, or this throws NullPointerException, whereas
        // equals tolerates nulls. List equality and hashing depend on element order, so the same
        // items in another order form a different section.
        return this.items.hashCode() + (this.letter.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ContactSection(letter=" + this.letter + ", items=" + this.items + ")";
    }
}
