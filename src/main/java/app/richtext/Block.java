package app.richtext;

/**
 * The kind of a text line, as splitLines finds it from the line's leading marker: paragraph,
 * quote, bullet, checkbox or numbered item. Sent to the composer (FormatToggleAction, ModeSetter),
 * a block is the operation that gives the selected lines that kind.
 */
public interface Block extends Node {
}
