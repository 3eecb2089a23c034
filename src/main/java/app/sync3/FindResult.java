package app.sync3;

/**
 * Outcome of a group search: Found with the group, NotFound, or Failed with the message to show.
 */
public interface FindResult {
}
