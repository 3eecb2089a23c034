// Stand-in for a comparator that Kotlin's comparison helpers compile into (a lambda class shared by
// several call sites, told apart by kind): it orders by the comparator it wraps. The gallery wraps
// its newest-first message order in two of them (kinds 7 and 8).
package h4;

import java.util.Comparator;

public final class AudienceFilter implements Comparator {
    public final int kind;
    public final Comparator inner;

    public AudienceFilter(int kind, Comparator inner) {
        this.kind = kind;
        this.inner = inner;
    }

    @Override
    public final int compare(Object a, Object b) {
        return this.inner.compare(a, b);
    }
}
