/*
 * Immutable wrapper around a list of spans. Equality and hashing delegate entirely to that list.
 */
package app.richtext;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import app.text.StringTemplate;

public final class RichFmt {
    public final List<app.richtext.Span> spans;

    public RichFmt(List<app.richtext.Span> spans) {
        this.spans = spans;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof RichFmt) && Intrinsics.areEqual(this.spans, ((RichFmt) other).spans);
    }

    public final int hashCode() {
        return this.spans.hashCode();
    }

    public final String toString() {
        // Only the number of spans is passed to the text form, not the spans themselves, so two
        // different formats can print alike.
        return StringTemplate.wrap(this.spans.size(), "RichFmt(spans=", ")");
    }
}
