package result;

/**
 * What an appeal call gives back: OkResult with the appeal's status, or FailedResult with the
 * message to show.
 */
public interface Result {
}
