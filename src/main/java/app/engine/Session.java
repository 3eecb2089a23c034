package app.engine;

/**
 * What one step of an outbox run ends with; Halt stops the run and says, through its RetryState,
 * when to try again.
 */
public interface Session {
}
