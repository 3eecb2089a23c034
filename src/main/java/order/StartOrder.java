/*
 * Acts as a raw Comparator whose behaviour is picked by kind at construction. Kind 12 casts both
 * arguments to HighlightSpan and compares their starts, giving 0 for equal starts. Any other kind
 * throws only when compare is first called.
 */
package order;

import app.index.HighlightSpan;
import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

/**
 * Orders ranges by where they start. Kind 12 orders highlight spans of search results.
 */
public final class StartOrder implements Comparator {
    public final int kind;

    public StartOrder(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 12:
                return ComparisonsKt.compareValues(Integer.valueOf(((HighlightSpan) a).start), Integer.valueOf(((HighlightSpan) b).start));
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
