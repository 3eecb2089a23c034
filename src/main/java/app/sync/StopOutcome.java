package app.sync;

/**
 * Why a sync loop stopped.
 */
public interface StopOutcome {
}
