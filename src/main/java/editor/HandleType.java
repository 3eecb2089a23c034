package editor;

/**
 * Which crop handle a drag holds: a corner (NW, NE, SW, SE) moves two edges, a side (N, S, W, E)
 * moves one.
 */
public enum HandleType {
    NW,
    NE,
    SW,
    SE,
    N,
    S,
    W,
    E
}
