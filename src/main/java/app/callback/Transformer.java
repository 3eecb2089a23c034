package app.callback;

/**
 * Maps a TaskResult to an arbitrary value returned as Object.
 */
public interface Transformer {
    Object transform(TaskResult result);
}
