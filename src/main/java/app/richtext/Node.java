package app.richtext;

/**
 * A formatting operation that the composer applies to the selection, such as FlagBlock, which
 * toggles one mark.
 */
public interface Node {
}
