/*
 * An immutable value pairing a category label with its list of items, with equality over both.
 */
package image.editor;

import java.util.List;
import java.util.Objects;

public final class EmojiCategory {
    public final String label;
    public final List items;

    public EmojiCategory(String str, List list) {
        this.label = str;
        this.items = list;
    }

    @Override
    public final String toString() {
        return "EmojiCategory(label=" + this.label + ", items=" + this.items + ")";
    }

    @Override
    public final int hashCode() {
        // Both hashCode calls are made directly, so label and items must not be null. Because it
        // uses the list's own hashCode, the order of the items counts.
        return (this.label.hashCode() * 31) + this.items.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmojiCategory)) {
            return false;
        }
        EmojiCategory emojiCategory = (EmojiCategory) obj;
        if (Objects.equals(this.label, emojiCategory.label)) {
            return Objects.equals(this.items, emojiCategory.items);
        }
        return false;
    }
}
