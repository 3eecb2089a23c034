package app.inject;

/**
 * Entry point of the root component for the application's start.
 */
public interface MatchKind {
}
