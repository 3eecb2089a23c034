package app.call2;

/**
 * The tone a line of the call history is shown in (CallLine): a call that went through, a muted
 * line for one that did not, and the missed-call line.
 */
public enum SettingsState {
    OK,
    MUTED,
    MISSED
}
