package app.richtext;

/**
 * The kind of a text line, as splitLines finds it from the line's leading marker: paragraph,
 * quote, bullet, checkbox or numbered item.
 */
public interface Block {
}
