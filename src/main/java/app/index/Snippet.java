/*
 * Holds a text excerpt with its highlight spans and a cut flag. Equality covers all three fields,
 * and toString prints them.
 */
package app.index;

import java.util.ArrayList;

import app.text.StringTemplate;

public final class Snippet {
    public final String text;
    /**
     * The spans are compared by ArrayList.equals, so element order and each element's own equals
     * both count.
     */
    public final ArrayList spans;
    public final boolean cut;

    public Snippet(String text, ArrayList spans, boolean cut) {
        this.text = text;
        this.spans = spans;
        this.cut = cut;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Snippet) {
                Snippet snippet = (Snippet) obj;
                if (this.text.equals(snippet.text) && this.spans.equals(snippet.spans) && this.cut == snippet.cut) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Combines text, spans and cut with the multiplier 31, the same fields that equals checks.
     */
    public final int hashCode() {
        int textHash = this.text.hashCode() * 31;
        int spansHash = (this.spans.hashCode() + textHash) * 31;
        Boolean cutValue = Boolean.valueOf(this.cut);
        return cutValue.hashCode() + spansHash;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Snippet(text=");
        sb.append(this.text);
        sb.append(", spans=");
        sb.append(this.spans);
        sb.append(", cut=");
        return StringTemplate.appendEnd(sb, this.cut, ")");
    }
}
