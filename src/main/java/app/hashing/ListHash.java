package app.hashing;

import java.util.List;

/**
 * The step of a generated hashCode for a list field: (acc + list.hashCode()) * factor. The list
 * must not be null.
 */
public final class ListHash {
    private ListHash() {
    }

    public static int combine(List list, int acc, int factor) {
        return (acc + list.hashCode()) * factor;
    }

    public static int mixList(List list, int acc, int factor) {
        return combine(list, acc, factor);
    }
}
