package app.sync3;

/**
 * Outcome of loading one group's details: DetailsLoaded, DetailsGone (the group was dropped
 * locally), or JoinFailed with the message to show.
 */
public interface GroupActionResult {
}
