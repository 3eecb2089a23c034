/*
 * Maps an Integer position to a list value: kind 0 returns the key of the ViewerItem there, and
 * any other kind returns the element itself; List.get fails for an index outside the list.
 */
package app.ui4;

import java.util.List;

import app.media3.ViewerItem;
import kotlin.jvm.functions.Function1;

public final class ListItemGetter implements Function1 {
    public final int kind;
    public final List items;

    public ListItemGetter(List list, int i) {
        this.kind = i;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        int iIntValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                return ((ViewerItem) this.items.get(iIntValue)).key;
            default:
                return this.items.get(iIntValue);
        }
    }
}
