package app.sorting;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

/**
 * A Comparator over a two-argument compare function that returns an Int, as sortedWith takes it.
 * kind tells the call sites apart; the contacts list uses 5.
 */
public final class ComparatorAdapter implements Comparator {
    public final int kind;
    public final Function2 compare;

    public ComparatorAdapter(int kind, Function2 compare) {
        this.kind = kind;
        this.compare = compare;
    }

    @Override
    public final int compare(Object a, Object b) {
        return ((Number) this.compare.invoke(a, b)).intValue();
    }
}
