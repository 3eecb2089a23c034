package app.settings;

/**
 * The account action a settings confirmation dialog is open for, in the order the dialog's confirm
 * branch reads them: sign out, clear the history, sign out and wipe this device, and drop the
 * stored media (the dialog's own callback).
 */
public enum SessionAction {
    LOGOUT,
    CLEAR,
    WIPE,
    MEDIA
}
