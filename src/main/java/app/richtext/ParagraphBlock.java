package app.richtext;

/**
 * A paragraph line. There is one instance.
 */
public final class ParagraphBlock implements Block {
    public static final ParagraphBlock INSTANCE = new ParagraphBlock();

    private ParagraphBlock() {
    }

    public final String toString() {
        return "Paragraph";
    }
}
