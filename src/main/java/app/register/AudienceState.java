package app.register;

/**
 * Where the check of a chosen handle stands: not started (Idle), running (Checking), free
 * (Available), in use (Taken), or the check itself failed (CheckFailed).
 */
public enum AudienceState {
    Idle,
    Checking,
    Available,
    Taken,
    CheckFailed
}
