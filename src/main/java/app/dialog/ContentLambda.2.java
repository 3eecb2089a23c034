// Piece of ContentLambda.java: its lines that are not in the build (kinds that nothing in the
// program constructs: library copies under minified names), kept verbatim until they stand in it.
    /**
     * The int argument is never read; it only selects this constructor, so kind becomes 1.
     */
    public ContentLambda(Loader icon, Modifier modifier, long text, int _discard) {
        kind = 1;
        this.first = icon;
        this.second = modifier;
        this.color = text;
    }

// ----
