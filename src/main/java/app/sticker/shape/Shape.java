package app.sticker.shape;

/**
 * One drawing step of an emoticon (see EmoticonUtils.emoticonPaths): the face, a dot, a line, a
 * filled path, an oval or a box, each drawn on a 32-unit square.
 */
public interface Shape {
}
