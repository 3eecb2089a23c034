package lambdas;

import app.richtext.Span;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonElementKt;

/**
 * The one-argument lambdas of the rich-text code, chosen by kind: sort keys for spans and ranges,
 * and the JSON form of a span.
 */
public final class CaseFunction implements Function1 {
    public final int kind;

    public CaseFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 8:
                // a (start, end) range: its end
                return (Comparable) ((Pair) obj).getSecond();
            case 9: {
                // one format entry as [start,end,"mark"], the form parseFormatJson reads
                Span span = (Span) obj;
                return "[" + span.start + "," + span.end + "," + JsonElementKt.JsonPrimitive(span.mark) + "]";
            }
            case 13:
                return Integer.valueOf(((Span) obj).start);
            case 14:
                return Integer.valueOf(((Span) obj).end);
            case 15:
                // a (start, end) range: its start
                return (Comparable) ((Pair) obj).getFirst();
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
