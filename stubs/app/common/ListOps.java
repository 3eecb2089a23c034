package app.common;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Stand-in for the list steps the minifier lifted into one class: appending one element to a
 * copy of a list and keeping a list's last n elements, handed on to the Kotlin standard library
 * (CollectionsKt.plus and takeLast).
 */
public final class ListOps {
    private ListOps() {
    }

    /** A new list: the elements of list, then element. */
    public static List append(Collection list, Object element) {
        return CollectionsKt.plus(list, element);
    }

    /** The last n elements of list (all of them when there are fewer). */
    public static List keepLast(int n, List list) {
        return CollectionsKt.takeLast(list, n);
    }
}
