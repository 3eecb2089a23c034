package app.entry;

/**
 * Entry point of the retained component through which the activity component is reached.
 */
public interface ScopedAccess {
}
