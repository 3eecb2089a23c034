package image.editor;

import app.sticker.shape.Category;
import java.util.ArrayList;
import java.util.List;

/**
 * The editor's emoji sheet: the same categories as the chat's emoji pager
 * (app.sticker.shape.EmojiCategories), as the sheet's EmojiCategory values, in the same order.
 */
public final class EmojiCategories {
    public static final List all;

    static {
        ArrayList list = new ArrayList();
        for (Object item : app.sticker.shape.EmojiCategories.categories) {
            Category category = (Category) item;
            list.add(new EmojiCategory(category.label, category.items));
        }
        all = list;
    }

    private EmojiCategories() {
    }
}
