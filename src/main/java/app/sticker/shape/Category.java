/*
 * Holds a label with its list of items as an immutable value whose equality, hash and text form
 * all depend on both fields, so two categories with equal labels and equal lists compare equal.
 */
package app.sticker.shape;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Category {
    public final String label;
    public final List items;

    public Category(String label, List items) {
        this.label = label;
        this.items = items;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof Category))
            return false;
        Category category = (Category) o;
        if (!Intrinsics.areEqual(this.label, category.label))
            return false;
        if (!Intrinsics.areEqual(this.items, category.items))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null here; e.g. label "x" (hash 120) with an empty list (hash 1)
        // gives 31 * 120 + 1 = 3721.
        int result = this.label.hashCode();
        return this.items.hashCode() + (31 * result);
    }

    @Override
    public final String toString() {
        return "Category(label=" + this.label + ", items=" + this.items + ")";
    }
}
