package app.sync;

/**
 * The result of the session check before a sync: failed, or the server account differs from the local one.
 */
public interface SyncAuth {
}
