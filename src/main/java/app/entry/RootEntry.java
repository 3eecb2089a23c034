package app.entry;

/**
 * The root component of the application.
 */
public interface RootEntry {
}
