package app.util3;

/**
 * The outcome of one remote-service call, as handed to app.async.ResultListener.
 */
public interface ApiResult {
}
