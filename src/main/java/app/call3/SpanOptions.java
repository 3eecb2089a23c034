package app.call3;

/**
 * The marks that a rich-text renderer leaves out: bit i for the i-th of RichText.styleTags (b, i,
 * u, s, p). The composer's field (LinkifyTransformer) leaves hidden text ("p", bit 4) uncovered.
 */
public final class SpanOptions {
    public final int skipped;

    public SpanOptions(int skipped) {
        this.skipped = skipped;
    }

    public final boolean draws(int tag) {
        return (this.skipped & (1 << tag)) == 0;
    }
}
