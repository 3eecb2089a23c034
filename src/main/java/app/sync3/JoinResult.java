package app.sync3;

/**
 * Outcome of joining a group: Joined with its id, Refused by the server, or JoinFailed with the
 * message to show.
 */
public interface JoinResult {
}
