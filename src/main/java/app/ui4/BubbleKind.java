package app.ui4;

/**
 * Which side of the conversation a voice message bubble stands on, which picks its colours: MINE
 * for the user's own messages, THEIRS for received ones, NEUTRAL for bubbles of neither side.
 */
public enum BubbleKind {
    MINE,
    THEIRS,
    NEUTRAL
}
