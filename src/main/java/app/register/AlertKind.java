package app.register;

/**
 * The tone of a status line or field: Neutral (muted text), Ok (gold) or Error (the error colour).
 */
public enum AlertKind {
    Neutral,
    Ok,
    Error
}
