package app.chat;

/**
 * Entry point of the root component for search.
 */
public interface SearchException {
}
