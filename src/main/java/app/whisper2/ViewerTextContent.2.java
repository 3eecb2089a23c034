// Piece of ViewerTextContent.java: its lines that are not in the build (kinds that nothing in the
// program constructs: library copies under minified names), kept verbatim until they stand in it.
    /**
     * Takes the arguments in a different order but fills the same fields; only kind differs.
     */
    public /* synthetic */ ViewerTextContent(final boolean enabled, final Function0 onClick, final Modifier modifier, final boolean visible, final String text, final int flags, final int changedFlags) {
        this.kind = 1;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.visible = visible;
        this.text = text;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }
// ----
