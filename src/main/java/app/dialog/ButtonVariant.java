package app.dialog;

/**
 * Look of a button: filled with the brand colour, outlined, text only, or for a destructive
 * action.
 */
public enum ButtonVariant {
    Primary,
    Secondary,
    Ghost,
    Danger
}
