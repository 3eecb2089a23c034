package app.settings;

/**
 * What the storage section asks to do with this device's data, confirmed first (storageConfirm,
 * in this order): sign out; delete the message history; sign out and wipe the device; delete the
 * downloaded media.
 */
public enum StorageAction {
    LOGOUT,
    CLEAR_HISTORY,
    LOGOUT_AND_WIPE,
    CLEAR_MEDIA
}
