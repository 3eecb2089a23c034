package app.callback;

/**
 * Turns an arbitrary value into a TaskResult; kind 4 ListenerDispatcher holds one.
 */
public interface Converter {
    TaskResult convert(Object obj);
}
