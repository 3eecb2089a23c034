package app.richtext;

/**
 * A quote line. There is one instance.
 */
public final class QuoteBlock implements Block {
    public static final QuoteBlock INSTANCE = new QuoteBlock();

    private QuoteBlock() {
    }

    public final String toString() {
        return "Quote";
    }
}
