package app.dialog;

/**
 * Height of a button: the regular one, or the compact one of rows and dialogs.
 */
public enum ButtonSize {
    Regular,
    Compact
}
