package sorting;

import app.richtext.Span;
import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

/**
 * A comparator that applies a first comparator and breaks its ties by a further key. Kind 6 orders
 * spans that the first comparator finds equal by their mark.
 */
public final class ChainedComparator implements Comparator {
    public final int kind;
    public final Comparator first;

    public ChainedComparator(int kind, Comparator first) {
        this.kind = kind;
        this.first = first;
    }

    @Override
    public final int compare(Object a, Object b) {
        int result = this.first.compare(a, b);
        if (result != 0) {
            return result;
        }
        switch (this.kind) {
            case 6:
                return ComparisonsKt.compareValues(((Span) a).mark, ((Span) b).mark);
            default:
                return 0;
        }
    }
}
