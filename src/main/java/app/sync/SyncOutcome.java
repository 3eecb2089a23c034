package app.sync;

/**
 * The result of one sync pass: done, failed or offline.
 */
public interface SyncOutcome {
}
