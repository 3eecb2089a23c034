package app.ui2;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * The key of a lazy list's item by index: the key function applied to the list's element (kinds
 * 2, 3 and 4: the chat, message and people sections of the search results; 11 and 12: the pending
 * whispers and the whispers of the whispers grid; 29: the emoji pager's cells).
 */
public final class IndexedKeySelector implements Function1 {
    public final int kind;
    public final Function1 key;
    public final List items;

    public IndexedKeySelector(int kind, Function1 key, List items) {
        this.kind = kind;
        this.key = key;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        return key.invoke(items.get(((Number) index).intValue()));
    }
}
